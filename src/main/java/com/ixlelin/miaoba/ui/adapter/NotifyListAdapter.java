/*
 * Binds NotifyModel entries into a CommonListAdapter layout with two text lines, a time and an
 * avatar image.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Context;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.CommonListAdapter;
import com.ixlelin.miaoba.base.CommonViewHolder;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.model.NotifyModel;

import java.util.List;

public class NotifyListAdapter extends CommonListAdapter<NotifyModel.LISTBean> {

    public NotifyListAdapter(Context context, List<NotifyModel.LISTBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, NotifyModel.LISTBean bean) {
        // notify_text receives the notice title, while notify_title receives the notice content.
        holder.setText(R.id.notify_text, bean.getNoticeTitle());
        holder.setText(R.id.notify_time, bean.getMiaochatTime());
        holder.setText(R.id.notify_title, bean.getNoticeContent());
        // The avatar URL is imageBaseUrl followed by the bean's avatar path.
        holder.setImageUrl(R.id.notify_img, AppConfig.imageBaseUrl + bean.getNotifyAvatar());
    }
}
