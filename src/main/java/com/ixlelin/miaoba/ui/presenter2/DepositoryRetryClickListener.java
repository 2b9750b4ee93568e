/*
 * Handles the retry tap on TradePresenter's status view: a logged-in user sees the loading state
 * while data reloads, otherwise the login screen opens with a "fromPager" extra naming the screen
 * to return to.
 */
package com.ixlelin.miaoba.ui.presenter2;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.BuyActivity;
import com.ixlelin.miaoba.ui.information.ScrollListView;

class DepositoryRetryClickListener implements View.OnClickListener {
        final TradePresenter presenter;

        DepositoryRetryClickListener(TradePresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onClick(View v) {
            if(MyApplication.getInstance().isLoggedIn()){
                presenter.getView().getStatusView().showLoading();
                presenter.loadData();
            }else{
                Intent intent = new Intent();
                // The return target is MainActivity when the presenter has a fragment and
                // BuyActivity when it has none.
                if (presenter.fragment != null) {
                    intent.putExtra("fromPager", MainActivity.class.getName());
                } else {
                    intent.putExtra("fromPager", BuyActivity.class.getName());
                }
                intent.setClass(presenter.getContext(), LoginActivity.class);
                presenter.mContext.startActivity(intent);
            }


        }
    }
