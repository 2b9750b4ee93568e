package com.ixlelin.miaoba.ui.adapter;

import android.view.View;

import com.ixlelin.miaoba.ui.model.RevokeModel;

/**
 * Passes this row's index in the data list and this order's id to the fragment's revoke dialog.
 * setFragment must be called first.
 */
class RevokeCancelListener implements View.OnClickListener {
    final RevokeAdapter adapter;
    final RevokeModel.LISTBean bean;

    RevokeCancelListener(RevokeAdapter revokeAdapter, RevokeModel.LISTBean bean) {
        adapter = revokeAdapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.showRevokeDialog(adapter.mDatas.indexOf(bean), bean.getOrderId());
    }
}
