/*
 * Click handler that InformationCountDownListener installs on prestatus when the countdown ends.
 * It calls b_2.H with a fixed key first. A logged-in user makes MainActivity refresh its trade
 * fragments with the name and code of the first mDatas entry. Anyone else is sent to LoginActivity
 * with fromPager naming MainActivity.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.c.a.b_2;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.model.MainInformationModel;

class InformationBuyClickListener implements View.OnClickListener {
    final InformationCountDownListener countDownListener;

    InformationBuyClickListener(InformationCountDownListener countDownListener) {
        this.countDownListener = countDownListener;
    }

    @Override
    public void onClick(View view) {
        b_2.H(countDownListener.informationFragment.getContext(), "mainNewBuy");
        Intent intent = new Intent();
        // The host activity must be a MainActivity, and mDatas must start with a PreListBean, or
        // the casts and get(0) throw.
        if (MyApplication.getInstance().isLoggedIn()) {
            ((MainActivity) countDownListener.informationFragment.getActivity()).refreshTradeFragments(((MainInformationModel.OBJECTBean.PreListBean) countDownListener.informationFragment.mDatas.get(0)).getInvestorsName(), ((MainInformationModel.OBJECTBean.PreListBean) countDownListener.informationFragment.mDatas.get(0)).getInvestorsCode());
        } else {
            intent.putExtra("fromPager", MainActivity.class.getName());
            intent.setClass(countDownListener.informationFragment.getContext(), LoginActivity.class);
            countDownListener.informationFragment.startActivity(intent);
        }
    }
}
