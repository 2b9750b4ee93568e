/*
 * Opens YoungMeetActivity for a tapped hot list row and passes that row's reservation id under the
 * "goodsId" extra.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.young.activity.YoungMeetActivity;

class HotItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final DetailHotFragment hotFragment;

    HotItemClickListener(DetailHotFragment hotFragment) {
        this.hotFragment = hotFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // position indexes mDatas directly, so list rows must map one-to-one onto mDatas, with no
        // header rows.
        intent.putExtra("goodsId", hotFragment.mDatas.get(position).getReservationId());
        intent.setClass(hotFragment.getActivity(), YoungMeetActivity.class);
        hotFragment.startActivity(intent);
    }
}
