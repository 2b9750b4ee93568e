/*
 * Adapts PreSaleModel reservations to a ListView of listview_item_presale rows, each showing a
 * title and a duration in seconds. Rows are recycled through a PreSaleViewHolder kept in each
 * view's tag, so findViewById runs only when a row is first inflated.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.model.PreSaleModel;

import java.util.List;

public class PreSaleListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<PreSaleModel.LISTBean> items;

    public PreSaleListAdapter(List<PreSaleModel.LISTBean> items, Context context) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        // A null list gives zero rows.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    public PreSaleModel.LISTBean getListItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public Object getItem(int position) {
        return getListItem(position);
    }

    /**
     * One field shared by all getView calls and reassigned before each use.
     */
    private PreSaleViewHolder holder;
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent, so the root's layout parameters are not resolved against
            // the ListView.
            convertView=inflater.inflate(R.layout.listview_item_presale, null);

            holder = new PreSaleViewHolder();

            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.title = (TextView) convertView.findViewById(R.id.title);


            convertView.setTag(holder);
        } else {
            holder = (PreSaleViewHolder) convertView.getTag();
        }

        holder.title.setText(items.get(position).getReservationTitle());
        // The seconds value is joined with the suffix 秒, so 30 is shown as "30秒".
        holder.time.setText(items.get(position).getReservationSecond()+"秒");
        return convertView;
    }
    private static class PreSaleViewHolder {
        TextView title;
        TextView time;
    }
}
