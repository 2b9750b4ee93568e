/*
 * Handles the retry button on IncomePresenter's status view. A logged-in user gets a fresh load;
 * anyone else is sent to LoginActivity, tagged with MainActivity's class name as fromPager.
 */
package com.ixlelin.miaoba.ui.presenter2;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;

class RetryClickListener implements View.OnClickListener {
    final IncomePresenter owner;

    RetryClickListener(IncomePresenter incomeActivityPresenter) {
        super();
        this.owner = incomeActivityPresenter;
    }

    @Override
    public void onClick(View view) {
        if (MyApplication.getInstance().isLoggedIn()) {
            owner.getView().getStatusView().showLoading();
            // Reloads with start "1", limit "15" and addMore false; the return keeps the login
            // intent from firing.
            owner.loadPagedList("1", "15", false);
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("fromPager", MainActivity.class.getName());
        intent.setClass(owner.getContext(), LoginActivity.class);
        owner.mContext.startActivity(intent);
    }
}
