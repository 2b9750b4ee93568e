/*
 * Handles the retry tap on TradePresenter2's status view: a logged-in user sees the loading state
 * while positions reload without auto-refresh, otherwise the login screen opens with a "fromPager"
 * return target.
 */
package com.ixlelin.miaoba.ui.presenter2;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.SellActivity;
import com.ixlelin.miaoba.ui.information.ListRefreshView;

class TradeRetryClickListener implements View.OnClickListener {
        final TradePresenter2 presenter;

        TradeRetryClickListener(TradePresenter2 presenter) {
            this.presenter = presenter;
        }
        @Override
        public void onClick(View v) {
            if(MyApplication.getInstance().isLoggedIn()){
                presenter.getView().getStatusView().showLoading();
                presenter.loadTrades(false);
            }else{
                Intent intent = new Intent();
                // The return target is MainActivity when the presenter was given a fragment
                // through setFragment and SellActivity when it was not.
                if (presenter.fragment != null) {
                    intent.putExtra("fromPager", MainActivity.class.getName());
                } else {
                    intent.putExtra("fromPager", SellActivity.class.getName());
                }
                intent.setClass(presenter.getContext(), LoginActivity.class);
                presenter.mContext.startActivity(intent);
            }

        }
    }
