/*
 * Sets a remind for the first mDatas entry after calling b_2.H with a fixed key. For a logged-in
 * user, it asks the presenter to set the remind flag to "y" for that entry's investor code. It
 * then switches prestatus to the cancel label with white text and a gray rounded background. A
 * user who is not logged in goes to LoginActivity with fromPager naming MainActivity.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.c.a.b_2;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.model.MainInformationModel;
import com.ixlelin.miaoba.ui.presenter2.InformationPresenter;

import java.util.List;

class InformationNotifyOnClickListener implements View.OnClickListener {
    final InformationFragment informationFragment;
    final List dataList;

    InformationNotifyOnClickListener(InformationFragment informationFragment, List dataList) {
        this.informationFragment = informationFragment;
        this.dataList = dataList;
    }

    @Override
    public void onClick(View view) {
        b_2.H(informationFragment.getContext(), "mainNewNotify");
        Intent intent = new Intent();
        if (MyApplication.getInstance().isLoggedIn()) {
            // The restyle below does not wait for setRemind's outcome; mDatas must start with a
            // PreListBean, or get(0) or the cast throws.
            informationFragment.presenter.setRemind(((MainInformationModel.OBJECTBean.PreListBean) informationFragment.mDatas.get(0)).getInvestorsCode(), "y", dataList);
            informationFragment.prestatus.setText("取消提醒");
            informationFragment.prestatus.setTextColor(informationFragment.getResources().getColor(R.color.white));
            informationFragment.prestatus.setBackgroundDrawable(informationFragment.getResources().getDrawable(R.drawable.boder_solid_gruy_20));
        } else {
            intent.putExtra("fromPager", MainActivity.class.getName());
            intent.setClass(informationFragment.getContext(), LoginActivity.class);
            informationFragment.startActivity(intent);
        }
    }
}
