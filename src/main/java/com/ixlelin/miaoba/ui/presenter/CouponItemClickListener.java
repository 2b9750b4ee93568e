/*
 * Opens the coupon detail screen when a coupon row is tapped. It reads the tapped coupon from the
 * presenter's couponList and passes its status, rule, type, number and user coupon id as intent
 * extras. Rows whose coupon is null or whose rule is empty open nothing.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.fragment.information.KauqnDetailActivity;
import com.ixlelin.miaoba.utils.StringUtils;

class CouponItemClickListener implements AdapterView.OnItemClickListener {
    final CouponListPresenter presenter;


    CouponItemClickListener(CouponListPresenter presenter) {
        this.presenter = presenter;
    }

    public void onItemClick(AdapterView<?> parent,
                            View view, int position, long id) {
        // List positions run one ahead of couponList indexes, so row 1 maps to couponList.get(0).
        // Short-circuit && means the rule is read only after the null check passes.
        if ((presenter.couponList.get(position - 1) != null) && (!StringUtils.isEmpty(presenter.couponList.get(position - 1).getCouponRule()))) {
            Intent intent = new Intent();
            intent.putExtra("stats", presenter.couponList.get(position - 1).getCouponStatus());
            intent.putExtra("rule", presenter.couponList.get(position - 1).getCouponRule());
            intent.putExtra("type", presenter.couponList.get(position - 1).getCouponType());
            intent.putExtra("id", presenter.couponList.get(position - 1).getCouponNo());
            intent.putExtra("orderId", presenter.couponList.get(position - 1).getUserCouponId());
            intent.setClass(presenter.getActivity(), KauqnDetailActivity.class);
            presenter.mContext.startActivity(intent);
        }
    }
}
