/*
 * Feeds a ListView with one row per YoungHomeModel.OBJECTBean.YoungVideoListBean. getView inflates
 * the row layout only when no recycled view is offered, and keeps the cover and title views in a
 * holder stored as the view's tag. It then loads the cover from the image base address and sets
 * the video name for the position.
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

import java.util.List;

/**
 * 视频列表Adapter
 * */
public class YoungVideoAdapter extends BaseAdapter {

    private Context context;// 运行上下文
    private List<YoungHomeModel.OBJECTBean.YoungVideoListBean> videos;// 视频集合
    private LayoutInflater inflater;// 界面生成器
    /**
     * Reassigned on every getView call to the holder of the row being filled; it carries no state
     * between calls.
     */
    private YoungVideoViewHolder holder;

    /**
     * 视频ADAPTER构造函数
     * */
    public YoungVideoAdapter(List<YoungHomeModel.OBJECTBean.YoungVideoListBean> videos, Context context) {
        super();
        this.videos = videos;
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
        // A null list reports zero rows, so ListView never requests a row from it.
        return videos != null ? videos.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getVideo(position);
    }

    public YoungHomeModel.OBJECTBean.YoungVideoListBean getVideo(int position){
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {

            convertView = inflater.inflate(R.layout.list_item_young_video, null);

            holder = new YoungVideoViewHolder();

            holder.coverImage = (ImageView) convertView.findViewById(R.id.video_img);

            holder.title = (TextView) convertView.findViewById(R.id.title);

            convertView.setTag(holder);
        } else {

            // A recycled row takes back the holder saved in its tag, skipping the findViewById
            // lookups.
            holder = (YoungVideoViewHolder) convertView.getTag();
        }
        // The cover URL is AppConfig.imageBaseUrl followed by the item's cover path, with
        // fail_image as both placeholder and error image.
        ImageLoaderOptions options = new ImageLoaderOptions.Builder(holder.coverImage
                ,
                AppConfig.imageBaseUrl + videos.get(position).getVideoCover()).placeholder(R.mipmap.fail_image).error(R.mipmap.fail_image)
                .build();
        ImageLoaderManager.INSTANCE.showImage(options);
        holder.title.setText(videos.get(position).getVideoName());

        return convertView;
    }

    /**
     * 视频ViewHolder
     * */
    private static class YoungVideoViewHolder {

        /**
         * 视频缩略图
         */
        ImageView coverImage;
        /**
         * 视频标题
         */
        TextView title;
    }
}
