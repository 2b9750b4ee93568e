/*
 * Opens MainOrderPayActivity for one order, starting it from the adapter's context and passing the
 * order's total, quantity and id as string extras.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.ui.activity.main.presale.MainOrderPayActivity;
import com.ixlelin.miaoba.ui.model.RevokeModel;

class RevokePayListener implements View.OnClickListener {
    final RevokeAdapter adapter;
    final RevokeModel.LISTBean bean;

    RevokePayListener(RevokeAdapter revokeAdapter, RevokeModel.LISTBean bean) {
        adapter = revokeAdapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // Total is orderNum times orderPrice as floats, then formatted, so num "3" and price
        // "12.5" give "37.50". Non-numeric strings throw NumberFormatException.
        intent.putExtra("total", RevokeAdapter.formatPrice((Float.parseFloat(bean.getOrderNum())) * Float.parseFloat(bean.getOrderPrice())));
        intent.putExtra("num", bean.getOrderNum());
        intent.putExtra("id", bean.getOrderId());
        intent.setClass(adapter.mContext, MainOrderPayActivity.class);
        adapter.mContext.startActivity(intent);
    }
}
