/*
 * Handles the retry tap on the order list's status view: a logged-in user sees the loading state
 * while page one reloads, otherwise the login screen opens with MainActivity as the "fromPager"
 * return target.
 */
package com.ixlelin.miaoba.ui.presenter2;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.information.RevokeView;

class OrderRetryClickListener implements View.OnClickListener {
        final OrderListPresenter presenter;

        OrderRetryClickListener(OrderListPresenter presenter) {
            this.presenter = presenter;
        }
        @Override
        public void onClick(View v) {
            if(MyApplication.getInstance().isLoggedIn()){
                presenter.getView().getStatusView().showLoading();
                // Page "1" makes RevokeListCallback replace the items rather than append, with a
                // page size of 15.
                presenter.loadOrders("1", "15");
            }else{
                Intent intent = new Intent();
                intent.putExtra("fromPager", MainActivity.class.getName());
                intent.setClass(presenter.getContext(), LoginActivity.class);
                presenter.mContext.startActivity(intent);
            }

        }
    }
