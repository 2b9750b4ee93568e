/*
 * Calls b_2.H with a fixed key, then opens NewPersonActivity for the first entry in
 * InformationFragment's mDatas. It passes that entry's investor code, investor name and getInAWord
 * value as the extras code, name and aWord.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.c.a.b_2;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.NewPersonActivity;
import com.ixlelin.miaoba.ui.model.MainInformationModel;

class InformationOtherClickListener implements View.OnClickListener {
    final InformationFragment informationFragment;

    InformationOtherClickListener(InformationFragment informationFragment) {
        this.informationFragment = informationFragment;
    }

    @Override
    public void onClick(View view) {
        b_2.H(informationFragment.getContext(), "mainNewOther");
        Intent intent = new Intent();
        // mDatas must hold a PreListBean at index 0; an empty list makes get(0) throw.
        intent.putExtra("code", ((MainInformationModel.OBJECTBean.PreListBean) informationFragment.mDatas.get(0)).getInvestorsCode());
        intent.putExtra("name", ((MainInformationModel.OBJECTBean.PreListBean) informationFragment.mDatas.get(0)).getInvestorsName());
        intent.putExtra("aWord", ((MainInformationModel.OBJECTBean.PreListBean) informationFragment.mDatas.get(0)).getInAWord());
        intent.setClass(informationFragment.getActivity(), NewPersonActivity.class);
        informationFragment.startActivity(intent);
    }
}
