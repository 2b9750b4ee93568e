/*
 * Retry handler for the transaction-record status view. When logged in, it shows loading and
 * reloads page "1" with size "15". Without a login, it sends the user to LoginActivity with
 * MainActivity named as the return page.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.comment.view.HaveDelegateView;

class RecordListRetryListener implements View.OnClickListener {
    final RecordListPresenter presenter;

    RecordListRetryListener(RecordListPresenter recordListPresenter) {
        this.presenter = recordListPresenter;
    }

    public void onClick(View view) {
        if (MyApplication.getInstance().isLoggedIn()) {
            this.presenter.getView().getStatusView().showLoading();
            // Both filters fall back to empty strings when either text view is null, so a single
            // present view is ignored.
            if (this.presenter.getView().getTotalText() == null || this.presenter.getView().getCountText() == null) {
                this.presenter.loadList("1", "15", "", "");
            } else {
                // The total text becomes countryId and the count text becomes currencyId in
                // loadList.
                this.presenter.loadList("1", "15", this.presenter.getView().getTotalText().getText().toString(), this.presenter.getView().getCountText().getText().toString());
            }
        } else {
            Intent intent = new Intent();
            // fromPager carries MainActivity's class name to the login screen.
            intent.putExtra("fromPager", MainActivity.class.getName());
            intent.setClass(this.presenter.getActivity(), LoginActivity.class);
            // The intent is started through mContext, although its class was set against
            // getActivity.
            this.presenter.mContext.startActivity(intent);
        }
    }
}
