/*
 * Feeds a list of DoWhatDetailBean.OBJECTBean.MoreBean entries to an AdapterView, one
 * listview_item_remen row per entry. Each row shows the entry's title and its seconds value
 * followed by the character 秒. getView reuses recycled rows through a ViewHolder stored as the
 * row's tag, so the findViewById lookups run only when a row is first inflated.
 */
package com.ixlelin.miaoba.ui.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.model.DoWhatDetailBean;

import java.util.List;

public class DoWhatDetailAdapter extends BaseAdapter {
    /**
     * Kept by reference as passed in. getCount treats null as an empty list, but getBean indexes
     * it directly.
     */
    private List<DoWhatDetailBean.OBJECTBean.MoreBean> items;
    /**
     * Reassigned on every getView call, so it holds no state from one call to the next.
     */
    private ViewHolder holder;
    private Context context;
    private LayoutInflater inflater;
    public DoWhatDetailAdapter(List<DoWhatDetailBean.OBJECTBean.MoreBean> items, Context context) {
        this.items=items;
        this.context=context;
        inflater=LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return items!=null?items.size():0;
    }

    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    /**
     * Typed form of getItem; position must lie in 0 to getCount()-1.
     */
    public DoWhatDetailBean.OBJECTBean.MoreBean getBean(int position){
        return items.get(position);
    }
    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so an id follows the slot and not the entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView==null){
            // Inflated with a null parent, so the root's layout_ attributes are not resolved
            // against the list.
            convertView=inflater.inflate(R.layout.listview_item_remen,null);
            holder=new ViewHolder();
            holder.time= (TextView) convertView.findViewById(R.id.time);
            holder.title= (TextView) convertView.findViewById(R.id.title);
            // The tag carries the holder so a recycled row skips both lookups in the else branch.
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        holder.title.setText(items.get(position).getTitle());
        // For example, getSeconds() returning 30 shows "30秒".
        holder.time.setText(items.get(position).getSeconds()+"秒");

        return convertView;
    }
    private static class ViewHolder {
        TextView time;
        TextView title;
    }

}
