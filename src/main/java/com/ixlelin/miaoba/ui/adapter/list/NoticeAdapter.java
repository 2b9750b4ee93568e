/*
 * Binds MainNoticeModel.LISTBean notices into rows through CommonListAdapter, passing the type
 * argument straight to it. convert writes the title into notice_text and colours it blue when
 * getIsClick() is true, otherwise deep_text.
 */
package com.ixlelin.miaoba.ui.adapter.list;

import android.content.Context;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.CommonListAdapter;
import com.ixlelin.miaoba.base.CommonViewHolder;
import com.ixlelin.miaoba.ui.model.MainNoticeModel;

import java.util.List;

public class NoticeAdapter extends CommonListAdapter<MainNoticeModel.LISTBean> {

    public NoticeAdapter(Context context, List<MainNoticeModel.LISTBean> listBeen,int type) {
        super(context,listBeen,type);
    }

    @Override
    public void convert(CommonViewHolder mHolder, MainNoticeModel.LISTBean noticeModel) {
        mHolder.setText(R.id.notice_text, noticeModel.getTitle());
        // Both branches set a colour, so the row always ends with the colour matching the current
        // notice.
        if (noticeModel.getIsClick()) {
            mHolder.setTextColor(R.id.notice_text, mContext.getResources().getColor(R.color.blue));
        } else {
            mHolder.setTextColor(R.id.notice_text, mContext.getResources().getColor(R.color.deep_text));
        }
    }
}
