/*
 * Moves the clicked depository row to the top of the list, hides its bottom panel, redraws the
 * adapter and asks the presenter for that item's detail by investor code.
 */
package com.ixlelin.miaoba.ui.fragment.tradeUi;

import com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.DepositoryFragment;
import com.ixlelin.miaoba.ui.adapter.DepositoryAdapter;
import com.ixlelin.miaoba.ui.model.DepositoryModel;
import com.ixlelin.miaoba.ui.presenter2.IncomePresenter;

class DepositoryTopItemListener implements DepositoryAdapter.OnItemClickListener {
  final DepositoryFragment fragment;

  DepositoryTopItemListener(DepositoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(int position, DepositoryModel.LISTBean item) {
    // The row is removed before it is inserted at 0, so it is not listed twice; clicking row 3 of
    // 5 leaves the same 5 rows with that one first.
    fragment.mDatas.remove(item);
    item.setShowBootom(false);
    fragment.mDatas.add(0, item);
    fragment.adapter.notifyDataSetChanged();
    ((IncomePresenter) fragment.mPresenter).loadItemDetail(item.getInvestorsCode());
  }
}
