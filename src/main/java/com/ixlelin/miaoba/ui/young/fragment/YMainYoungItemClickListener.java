/*
 * Opens YoungDetailActivity for one entry of the YMainFragment's youngList, passing that entry's
 * investor name and code.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.ui.young.activity.YoungDetailActivity;

/**
 * 描述：打开详情页
 */
class YMainYoungItemClickListener implements android.view.View.OnClickListener {

    final YMainFragment fragment;
    /**
     * The index is fixed when the listener is created, but youngList is read at click time, so the
     * entry must still be at that index.
     */
    final int position;
    YMainYoungItemClickListener(YMainFragment fragment,int position){
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("name", fragment.youngList.get(position).getInvestorsName());
        intent.putExtra("code", fragment.youngList.get(position).getInvestorsCode());
        intent.setClass(fragment.getActivity(), YoungDetailActivity.class);
        fragment.startActivity(intent);
    }
}
