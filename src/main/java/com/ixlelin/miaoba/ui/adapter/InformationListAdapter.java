/*
 * Adapts MainInformationModel entries to a ListView of list_item_information rows, each with a
 * rounded thumbnail, a title and a channel label. getView recycles rows by keeping an
 * InformationViewHolder in the view's tag. On every bind it builds new image options and hands
 * them to ImageLoaderManager.INSTANCE, which loads the image into the holder's ImageView.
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
import com.ixlelin.miaoba.ui.model.MainInformationModel;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.miaoba.widget.GlideRoundTransform;

import java.util.List;

public class InformationListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<MainInformationModel.LISTBean> items;

    public InformationListAdapter(List<MainInformationModel.LISTBean> items, Context context) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        // A null list is treated as empty.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    public MainInformationModel.LISTBean getListItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public Object getItem(int position) {
        return getListItem(position);
    }

    /**
     * Reused by every getView call; it is reassigned from the tag or to a new holder before any of
     * its fields is read.
     */
    private InformationViewHolder holder;

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A null parent means the root's layout parameters are not resolved against the
            // ListView.
            convertView = inflater.inflate(R.layout.list_item_information, null);

            holder = new InformationViewHolder();
            //获取控件
            holder.imageView = (ImageView) convertView.findViewById(R.id.information_img);
            holder.titleText = (TextView) convertView.findViewById(R.id.information_text);
            holder.sourceText = (TextView) convertView.findViewById(R.id.laiyuan);

            convertView.setTag(holder);
        } else {
            holder = (InformationViewHolder) convertView.getTag();
        }
        //各种数据绑定
        ImageLoaderOptions options = new ImageLoaderOptions.Builder(holder.imageView,AppConfig.imageBaseUrlAlt+items.get(position).getImageUrl())
                .isCrossFade(true)
                .transformation(new GlideRoundTransform(context, 2))
                .placeholder(R.mipmap.fail_image)
                .error(R.mipmap.fail_image)
                .build();
        // The options built above use a URL made of imageBaseUrlAlt followed by the item's image
        // path. They round the image with a radius argument of 2, cross-fade it in, and show the
        // same fail_image drawable both while loading and on error.
        ImageLoaderManager.INSTANCE.showImage(options);

        // The text is set on the same recycled holder after the image request, so each bind
        // overwrites the values left by the previous row.
        holder.titleText.setText(items.get(position).getTitle());
        holder.sourceText.setText(items.get(position).getChannel());
        return convertView;
    }

    private static class InformationViewHolder {
        ImageView imageView;
        TextView titleText;
        TextView sourceText;
    }
}
