/*
 * Binds rows for choosing a person: a selected or unselected image chosen by isShowBootom, the
 * avatar from AppConfig.imageBaseUrl, and the name. It also shows a caption that wraps
 * getBuyerOrderNum between two fixed text pieces; for example, 30 gives 可用时间30秒.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Context;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.CommonListAdapter;
import com.ixlelin.miaoba.base.CommonViewHolder;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.model.DepositoryModel;

import java.util.List;

public class SelectPersonAdapter extends CommonListAdapter<DepositoryModel.LISTBean>{


    public SelectPersonAdapter(Context context, List<DepositoryModel.LISTBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder vh, DepositoryModel.LISTBean bean) {
        if(bean.isShowBootom()){
            // Both branches set the image explicitly, so a recycled row never keeps the previous
            // item's state.
            vh.setImageDrawable(R.id.select_image,mContext.getResources().getDrawable(R.mipmap.rechgre_pay_selected_image));
        }else{
            vh.setImageDrawable(R.id.select_image,mContext.getResources().getDrawable(R.mipmap.rechgre_pay_no_select_image));
        }
        vh.setImageUrl(R.id.person_avatar, AppConfig.imageBaseUrl + bean.getInvestorsAvatar());
        vh.setText(R.id.person_name, bean.getInvestorsName());
        vh.setText(R.id.person_work, "可用时间" + bean.getBuyerOrderNum() + "秒");
    }
}
