/*
 * Handles messages posted to DepositoryFragment.handler. When what is 1, it reads the "code" extra
 * from the host activity's launching intent. If that extra is present, it stores the code as the
 * fragment's selectedCode and reloads page one, so that DepositoryFragment.loadMore can expand
 * that row. Other message codes, or an intent without the extra, do nothing.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.os.Handler;
import android.os.Message;

import com.ixlelin.miaoba.ui.presenter2.IncomePresenter;

class DepositoryHandler extends Handler {
    final DepositoryFragment fragment;

    DepositoryHandler(DepositoryFragment depositoryFragment) {
        this.fragment = depositoryFragment;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 1:
                // Reload the first page with the code from the launching intent selected
                if (this.fragment.getActivity().getIntent() != null && this.fragment.getActivity().getIntent().getExtras() != null && this.fragment.getActivity().getIntent().getExtras().getString("code") != null && this.fragment.getActivity().getIntent().getExtras() != null) {
                    this.fragment.selectedCode = this.fragment.getActivity().getIntent().getExtras().getString("code");
                    this.fragment.pageIndex = 1;
                    ((IncomePresenter) this.fragment.presenter).loadPagedList("1", "15", false);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
