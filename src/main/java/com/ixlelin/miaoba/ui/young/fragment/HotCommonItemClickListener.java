/*
 * Opens YoungMeetActivity for a tapped row of HotCommonFragment's list, passing that row's
 * reservation id under the "goodsId" extra.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.young.activity.YoungMeetActivity;

class HotCommonItemClickListener implements AdapterView.OnItemClickListener {
    final HotCommonFragment fragment;

    HotCommonItemClickListener(HotCommonFragment hotCommonFragment) {
        this.fragment = hotCommonFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent();
        // The position indexes mDatas directly, so the list view must show mDatas in the same
        // order with no extra rows before them.
        intent.putExtra("goodsId", this.fragment.mDatas.get(i).getReservationId());
        intent.setClass(this.fragment.getActivity(), YoungMeetActivity.class);
        this.fragment.startActivity(intent);
    }
}
