/*
 * Backs a list of free coupons: each row shows the coupon name, the expiry date and a select
 * marker that appears only when the item's isSelect flag is "1". getView builds rows with a
 * ViewHolder kept in the view tag, so recycled views skip the findViewById lookups. getItem and
 * getListItem both read straight from the list given to the constructor.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.model.FreeListModel;

import java.util.List;

public class FreeCouponAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied, so callers who change it must call notifyDataSetChanged; it
     * must not be null, because getCount reads its size without a check.
     */
    private List<FreeListModel.LISTBean> items;
    /**
     * Holder of the row currently being bound; it is reassigned on every getView call.
     */
    private ViewHolder holder;
    private Context context;

    @Override
    public Object getItem(int position) {
        return getListItem(position);
    }

    public FreeCouponAdapter(Context context,
                             List<FreeListModel.LISTBean> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * 获取一项数据
     *
     * @param position 下标
     * @return 一项数据
     */
    public FreeListModel.LISTBean getListItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_item_free, null);
            holder = new ViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.free_title);
            holder.timeView = (TextView) convertView.findViewById(R.id.free_time);
            holder.selectImg = (ImageView) convertView.findViewById(R.id.free_select_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // INVISIBLE rather than GONE keeps the marker's space, so selected and unselected rows
        // line up; a null flag counts as not selected.
        if("1".equals(items.get(position).getIsSelect())){
            holder.selectImg.setVisibility(View.VISIBLE);
        }else{
            holder.selectImg.setVisibility(View.INVISIBLE);
        }
        holder.titleView.setText(items.get(position).getCouponName());
        holder.timeView.setText(items.get(position).getExpiryDate());
        return convertView;
    }

    private static class ViewHolder {
        TextView titleView;
        TextView timeView;
        ImageView selectImg;
    }

}
