/*
 * Opens YoungMeetActivity for a tapped entry in YMainFragment's goods list, passing that entry's
 * reservation id as the goodsId extra. The adapter position is used directly as the list index, so
 * the list must match the rows shown.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.young.activity.YoungMeetActivity;

class YMainMeetItemClickListener implements AdapterView.OnItemClickListener {
    final YMainFragment fragment;

    YMainMeetItemClickListener(YMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent=new Intent();
        intent.putExtra("goodsId",fragment.goodsList.get(position).getReservationId());
        intent.setClass(fragment.getActivity(), YoungMeetActivity.class);
        fragment.startActivity(intent);
    }
}
