/*
 * Binds rows of held stocks: each issuer's avatar, name and work, plus which action controls show
 * and what they open. The young flag hides both chat and offline order. Otherwise, status "1"
 * shows only chat and any other status shows only offline order. Every row's stroke_linear area
 * opens a detail screen through StrokeDetailClickListener.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Context;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.CommonListAdapter;
import com.ixlelin.miaoba.base.CommonViewHolder;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.model.HaveCodeModel;

import java.util.List;

/**
 * 描述:已持有股票适配器
 */

public class HaveCodeAdapter extends CommonListAdapter<HaveCodeModel.LISTBean> {

    private String status;

    /**
     * Package-visible so StrokeDetailClickListener can choose between the young and the regular
     * detail screen.
     */
    boolean young;

    public HaveCodeAdapter(Context context,List<HaveCodeModel.LISTBean> list, int layoutId,String status,boolean giveOrBuy) {
        super(context, list,layoutId);
        this.status=status;
        this.young = giveOrBuy;
    }

    @Override
    public void convert(CommonViewHolder vh, HaveCodeModel.LISTBean bean) {
        vh.setImageUrl(R.id.person_avatar, AppConfig.imageBaseUrl + bean.getInvestorsAvatar());
        vh.setText(R.id.person_name, bean.getInvestorsName());
        vh.setText(R.id.person_work, bean.getInvestorsWork());

        if(young){
            //年轻人
            vh.setVisible(R.id.offline_order,false);
            vh.setVisible(R.id.chat,false);
        }else {
            vh.setVisible(R.id.offline_order,true);
            vh.setVisible(R.id.chat,true);

            // This listener is attached in both status branches, though the button stays hidden
            // when status is "1".
            vh.setOnClickListener(R.id.offline_order, new OfflineOrderClickListener(this, bean));

            if ("1".equals(status)) {
                //显示秒说
                vh.setVisible(R.id.chat, true);
                vh.setVisible(R.id.offline_order, false);
                vh.setOnClickListener(R.id.chat , new ChatClickListener(this, bean));
            } else {
                //不显示秒说
                vh.setVisible(R.id.chat, false);
                vh.setVisible(R.id.offline_order, true);
            }
        }
        vh.setOnClickListener(R.id.stroke_linear, new StrokeDetailClickListener(this, bean));
    }
}
