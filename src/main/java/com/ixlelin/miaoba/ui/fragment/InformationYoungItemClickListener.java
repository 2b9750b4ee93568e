/*
 * Opens NewPersonActivity for one entry of a NewYoungListBean list, passing that entry's investor
 * code and name as the extras code and name.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.ui.activity.main.revisionMain.NewPersonActivity;
import com.ixlelin.miaoba.ui.model.MainInformationModel;

import java.util.List;

class InformationYoungItemClickListener implements View.OnClickListener {
    final InformationFragment informationFragment;
    final List dataList;
    /**
     * Index fixed when the listener is built; at click time dataList must still hold a
     * NewYoungListBean there, or get or the cast throws.
     */
    final int position;

    InformationYoungItemClickListener(InformationFragment informationFragment, List dataList, int position) {
        this.informationFragment = informationFragment;
        this.dataList = dataList;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("code", ((MainInformationModel.OBJECTBean.NewYoungListBean) dataList.get(position)).getInvestorsCode());
        intent.putExtra("name", ((MainInformationModel.OBJECTBean.NewYoungListBean) dataList.get(position)).getInvestorsName());
        intent.setClass(informationFragment.getActivity(), NewPersonActivity.class);
        informationFragment.startActivity(intent);
    }
}
