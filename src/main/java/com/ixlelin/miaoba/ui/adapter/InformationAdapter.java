/*
 * Shows a list of information articles, each row with a thumbnail, a title and a source channel.
 * The inflater is created once in the constructor, and getView reuses a ViewHolder stored in the
 * row tag so recycled rows skip findViewById. Thumbnails load through ImageLoaderManager from
 * AppConfig.imageBaseUrlAlt plus the item's image path, with fail_image as both placeholder and
 * error image.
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
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.model.InformationModel;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;

import java.util.List;

public class InformationAdapter extends BaseAdapter {

    private ViewHolder holder;
    private LayoutInflater inflater;

    /**
     * Held by reference; getCount treats null as empty, but getListItem and getView index into it
     * directly.
     */
    private List<InformationModel.LISTBean> items;
    private Context context;

    @Override
    public Object getItem(int position) {
        return getListItem(position);
    }

    public InformationAdapter(List<InformationModel.LISTBean> items, Context context) {
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * 获取一项数据
     *
     * @param position 下标
     * @return 一项数据
     */
    public InformationModel.LISTBean getListItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // Inflating with a null parent means the inflater does not apply the layout params of
            // the row's XML root.
            convertView = inflater.inflate(R.layout.list_item_information, null);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.information_img);
            holder.titleView = (TextView) convertView.findViewById(R.id.information_text);
            holder.sourceView = (TextView) convertView.findViewById(R.id.laiyuan);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The image request is issued on every bind, including for recycled rows, so each reused
        // ImageView gets the current item's picture.
        ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(holder.imageView,AppConfig.imageBaseUrlAlt + items.get(position).getImgurl())
                .placeholder(R.mipmap.fail_image)
                .error(R.mipmap.fail_image)
                .build());
        holder.titleView.setText(items.get(position).getTitle());
        holder.sourceView.setText(items.get(position).getChannel());
        return convertView;
    }

    private static class ViewHolder {
        TextView sourceView;
        TextView titleView;
        ImageView imageView;
    }
}
