/*
 * Handles a tap on a row of the buy screen's list: it shows and focuses the top order panel,
 * copies the tapped record's code, name and latest order price from the TradePresenter's data into
 * the activity, then starts a refresh.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.presenter2.TradePresenter;

class BuyActivityItemClickListener implements AdapterView.OnItemClickListener {
  final BuyActivity activity;

  BuyActivityItemClickListener(BuyActivity activity) {
    this.activity = activity;
  }

  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.buyTopLinear.setVisibility(View.VISIBLE);
    activity.buyTopLinear.setFocusable(true);
    activity.buyTopLinear.setFocusableInTouchMode(true);
    activity.buyTopLinear.requestFocus();
    // position indexes the presenter's mDatas directly, so the list's adapter must show that same
    // list in the same order.
    activity.mCode = ((TradePresenter) activity.mPresenter).mDatas.get(position).getInvestorsCode();
    activity.mName = ((TradePresenter) activity.mPresenter).mDatas.get(position).getInvestorsName();
    activity.price.setText(((TradePresenter) activity.mPresenter).mDatas.get(position).getNewOrderPrice());
    activity.name.setText(
        ((TradePresenter) activity.mPresenter).mDatas.get(position).getInvestorsName()
            + "  "
            + ((TradePresenter) activity.mPresenter).mDatas.get(position).getInvestorsCode());
    // smallName shows the name with the code in brackets, built from the fields just set.
    activity.smallName.setText(activity.mName + "(" + activity.mCode + ")");
    activity.startRefresh();
  }
}
