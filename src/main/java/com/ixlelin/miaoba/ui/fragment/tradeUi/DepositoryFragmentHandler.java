/*
 * Reacts to message 1 by taking the "code" extra from the hosting activity's launch intent,
 * storing it as the selected code, and reloading the first page of the depository list.
 */
package com.ixlelin.miaoba.ui.fragment.tradeUi;

import com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.DepositoryFragment;
import android.os.Handler;
import android.os.Message;

import com.ixlelin.miaoba.ui.presenter2.IncomePresenter;

class DepositoryFragmentHandler extends Handler {
  final DepositoryFragment fragment;

  DepositoryFragmentHandler(DepositoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void handleMessage(Message msg) {
    super.handleMessage(msg);
    // The intent, its extras and the code are each null-checked in order before use; any other
    // what value, or a missing code, leaves the fragment untouched.
    if (msg.what == 1 &&
        fragment.getActivity().getIntent() != null &&
        fragment.getActivity().getIntent().getExtras() != null &&
        fragment.getActivity().getIntent().getExtras().getString("code") != null &&
        fragment.getActivity().getIntent().getExtras() != null) {
      fragment.selectedCode = fragment.getActivity().getIntent().getExtras().getString("code");
      // The page index is reset to 1 so later paging counts on from this first page of 15 items.
      fragment.pageIndex = 1;
      ((IncomePresenter) fragment.mPresenter).loadPagedList("1", "15", false);
    }
  }
}
