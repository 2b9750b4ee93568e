/*
 * Feeds a ListView with one row per AllVideoModel.LISTBean. getView inflates the row layout only
 * when no recycled view is offered, and keeps its avatar, name and count views in a holder stored
 * as the view's tag. It then loads the avatar through ImageLoaderManager and fills the text for
 * the given position. The adapter keeps a reference to the caller's list, so changes to that list
 * show after the adapter is notified.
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
import com.ixlelin.miaoba.ui.young.model.AllVideoModel;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;

import java.util.List;

/**
 * 全部视频
 */
public class AllVideoAdapter extends BaseAdapter {

    private Context context;// 运行上下文
    private List<AllVideoModel.LISTBean> videos;// 视频集合
    private LayoutInflater inflater;// 界面生成器
    private AllVideoViewHolder holder;

    /**
     * 视频ADAPTER构造函数
     * */
    public AllVideoAdapter(List<AllVideoModel.LISTBean> videos, Context context) {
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
        // A null list reports zero rows, so ListView asks for no positions in that case.
        return videos != null ? videos.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getAllVideo(position);
    }

    public AllVideoModel.LISTBean getAllVideo(int position){
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {

            convertView = inflater.inflate(R.layout.list_item_young_allvideo, null);

            holder = new AllVideoViewHolder();

            holder.coverImage = (ImageView) convertView.findViewById(R.id.img);

            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.num = (TextView) convertView.findViewById(R.id.num);

            convertView.setTag(holder);
        } else {

            // A recycled row reuses the holder stored in its tag, so the findViewById lookups run
            // only once per row view.
            holder = (AllVideoViewHolder) convertView.getTag();
        }
        // The avatar URL is the image base address plus the item's avatar path; fail_image shows
        // while loading and on error.
        ImageLoaderOptions options = new ImageLoaderOptions.Builder(holder.coverImage
                ,
                AppConfig.imageBaseUrl + videos.get(position).getInvestorsAvatar()).placeholder(R.mipmap.fail_image).error(R.mipmap.fail_image)
                .build();
        ImageLoaderManager.INSTANCE.showImage(options);
        holder.name.setText(videos.get(position).getInvestorsName());
        // The count is followed by the suffix 个视频; a count of 3, for example, reads 3个视频.
        holder.num.setText(videos.get(position).getNum()+"个视频");

        return convertView;
    }

    /**
     * 视频ViewHolder
     * */
    private static class AllVideoViewHolder {

        /**
         * 投顾头像
         */
        ImageView coverImage;
        /**
         * 投顾名字
         */
        TextView name;
        /**
         * 投顾视频数量
         */
        TextView num;
    }
}
