/*
 * Adapts a list of MoreDeviceModel entries to a ListView, showing each device's name and
 * description in a listview_item_protect row. Rows are recycled through convertView. A
 * DeviceViewHolder is kept as the view's tag, so the two TextViews are looked up only when a row
 * is first inflated.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.model.MoreDeviceModel;

import java.util.List;

public class DeviceListAdapter extends BaseAdapter {


    private Context context;
    private LayoutInflater inflater;
    private List<MoreDeviceModel.LISTBean> items;

    public DeviceListAdapter(List<MoreDeviceModel.LISTBean> items, Context context) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows instead of failing.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    public MoreDeviceModel.LISTBean getListItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public Object getItem(int position) {
        return getListItem(position);
    }

    /**
     * Shared across getView calls; each call reassigns it before reading it, so it only refers to
     * the holder of the row being bound.
     */
    private DeviceViewHolder holder;
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with a null parent, so the root's layout parameters are not resolved
            // against the ListView.
            convertView = inflater.inflate(R.layout.listview_item_protect, null);
            holder = new DeviceViewHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.phone_name);
            holder.descriptionText = (TextView) convertView.findViewById(R.id.phone_text);
            convertView.setTag(holder);
        } else {
            holder = (DeviceViewHolder) convertView.getTag();
        }
        holder.nameText.setText(items.get(position).getDeviceName());
        holder.descriptionText.setText(items.get(position).getDeviceDescription());
        return convertView;
    }

    static class DeviceViewHolder {
        TextView nameText;
        TextView descriptionText;
    }
}
