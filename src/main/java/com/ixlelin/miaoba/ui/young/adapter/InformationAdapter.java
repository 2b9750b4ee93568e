/*
 * Feeds a ListView with one row per YoungHomeModel.LISTBean news item. getView inflates the row
 * only when no recycled view is offered, and keeps its thumbnail, title and source views in a
 * holder stored as the view's tag. It then loads a rounded, cross-faded thumbnail and fills in the
 * title and channel for the position. The list reference is the caller's own, so edits to it
 * appear after the adapter is notified.
 */
package com.ixlelin.miaoba.ui.young.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.young.model.YoungHomeModel;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.miaoba.widget.GlideRoundTransform;

import java.util.List;

/**
 * 资讯列表Adapter
 * */
public class InformationAdapter extends BaseAdapter {

    private Context context;// 运行上下文
    private List<YoungHomeModel.LISTBean> items;// 资讯集合
    private LayoutInflater inflater;// 界面生成器
    /**
     * Holds only the holder of the row most recently handled by getView; each call reassigns it
     * before use.
     */
    private InformationViewHolder holder;

    /**
     * 资讯ADAPTER构造函数
     * */
    public InformationAdapter(List<YoungHomeModel.LISTBean> items, Context context) {
        super();
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);

    }

    /**
     * 获得数据大小
     *
     * @return 返回数据大小
     */
    @Override
    public int getCount() {
        // A null list reports zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getInformation(position);
    }

    public YoungHomeModel.LISTBean getInformation(int position){
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id changes when items are inserted or removed before
        // it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {

            convertView = inflater.inflate(R.layout.list_item_information, null);

            holder = new InformationViewHolder();

            holder.coverImage = (ImageView) convertView.findViewById(R.id.information_img);

            holder.titleText = (TextView) convertView.findViewById(R.id.information_text);

            holder.sourceText = (TextView) convertView.findViewById(R.id.laiyuan);

            convertView.setTag(holder);
        } else {

            holder = (InformationViewHolder) convertView.getTag();
        }
        // Unlike the video adapters, this one uses imageBaseUrlAlt, cross-fades the image in and
        // rounds its corners with GlideRoundTransform given a value of 2; fail_image covers both
        // loading and error.
        ImageLoaderOptions options = new ImageLoaderOptions.Builder(holder.coverImage
                ,
                AppConfig.imageBaseUrlAlt + items.get(position).getImageUrl()).isCrossFade(true).transformation(new GlideRoundTransform(context, 2)).placeholder(R.mipmap.fail_image).error(R.mipmap.fail_image)
                .build();
        ImageLoaderManager.INSTANCE.showImage(options);
        holder.titleText.setText(items.get(position).getTitle());
        // The source line shows the item's channel field.
        holder.sourceText.setText(items.get(position).getChannel());

        return convertView;
    }

    /**
     * 资讯ViewHolder
     * */
    private static class InformationViewHolder {

        /**
         * 缩略图
         */
        ImageView coverImage;
        /**
         * 标题
         */
        TextView titleText;
        /**
         * 内容来源
         * */
        TextView sourceText;
    }
}
