/*
 * Applies one page of the coupon list response to the presenter's couponList and status view. The
 * refresh value "1" marks a first-page load that replaces the rows; any other value marks a
 * load-more that appends. On an empty page or a failure, a load-more steps the activity's
 * pageIndex back, so the next load-more asks for the same page again. The view must be a
 * KaQuanActivity for those steps.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.activity.main.KaQuanActivity;
import com.ixlelin.miaoba.ui.model.KaquanModel;
import com.ixlelin.miaoba.utils.NetConnectedUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class CouponListCallback extends HttpCallback {
    final CouponListPresenter presenter;
    final String refresh;


    CouponListCallback(CouponListPresenter presenter, String refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    public void onSuccess(Object t) {
        KaquanModel model = (KaquanModel) t;
        handleCoupons(model);
    }

    public void handleCoupons(KaquanModel model) {
        presenter.getView().getStatusView().showContent();
        if ("0".equals(model.getSTATUS())) {
            if (model.getLIST().size() > 0) {
                if ("1".equals(refresh)) {
                    // Only a refresh drops the old rows. A load-more keeps them, so 10 rows plus a
                    // page of 10 gives 20.
                    presenter.couponList.clear();
                }
                presenter.couponList.addAll(model.getLIST());
                presenter.adapter.notifyDataSetChanged();
            } else {
                if ("1".equals(refresh)) {
                    presenter.getView().getStatusView().showEmpty();
                } else {
                    // An empty load-more page means there is no more data, so a pageIndex of 3
                    // goes back to 2.
                    ToastUtils.showShort(presenter.mContext, "到底啦~");
                    ((KaQuanActivity) presenter.getView()).pageIndex--;
                }
            }
        } else {
            ToastUtils.showShort(presenter.mContext, model.getMSG());
        }

    }

    public void onFailure(int statusCode, String msg) {
        ToastUtils.showShort(presenter.mContext, "网络拥堵,请稍后重试");
        if (NetConnectedUtils.isConnected(presenter.mContext)) {
            presenter.getView().getStatusView().showError();
        } else {
            presenter.getView().getStatusView().showNoNetwork();
        }
        if (!"1".equals(refresh)) {
            ((KaQuanActivity) presenter.getView()).pageIndex--;
        }
    }

    public void onFinish() {
        // Stops the indicator that matches the request: pull-to-refresh for "1", load-more for any
        // other value.
        if ("1".equals(refresh)) {
            presenter.getView().getListView().stopRefresh();
        } else {
            presenter.getView().getListView().stopLoadMore();
        }
    }
}
