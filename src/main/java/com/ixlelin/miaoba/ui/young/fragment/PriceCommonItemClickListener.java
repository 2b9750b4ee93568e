/*
 * Opens YoungDetailActivity for the tapped row of PriceCommonFragment's list, passing that row's
 * investor name and code as the "name" and "code" extras.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.young.activity.YoungDetailActivity;

class PriceCommonItemClickListener implements AdapterView.OnItemClickListener {
    final PriceCommonFragment fragment;

    PriceCommonItemClickListener(PriceCommonFragment priceCommonFragment) {
        this.fragment = priceCommonFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent();
        // The position is used as an index into mDatas, so the rows shown must match mDatas one to
        // one.
        intent.putExtra("name", this.fragment.mDatas.get(i).getInvestorsName());
        intent.putExtra("code", this.fragment.mDatas.get(i).getInvestorsCode());
        intent.setClass(this.fragment.getActivity(), YoungDetailActivity.class);
        this.fragment.startActivity(intent);
    }
}
