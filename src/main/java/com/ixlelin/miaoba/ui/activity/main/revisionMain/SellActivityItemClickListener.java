/*
 * Selecting a holding in the sell screen's list loads it into the order form: it clears the order
 * number and the from-details flag, shows and focuses the top panel, and copies code, name, latest
 * price and buyer order number from the TradePresenter2 data. The buyer order number fills both
 * the quantity field and tvNum and becomes the maximum sellable quantity before loadPrice is
 * called.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.presenter2.TradePresenter2;

class SellActivityItemClickListener implements AdapterView.OnItemClickListener {
  final SellActivity activity;

  SellActivityItemClickListener(SellActivity activity) {
    this.activity = activity;
  }

  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.orderNum = "";
    activity.fromSellDetails = false;
    activity.buyTopLinear.setVisibility(View.VISIBLE);
    activity.buyTopLinear.setFocusable(true);
    activity.buyTopLinear.setFocusableInTouchMode(true);
    activity.buyTopLinear.requestFocus();
    activity.mCode = ((TradePresenter2) activity.presenter).mDatas.get(position).getInvestorsCode();
    activity.mName = ((TradePresenter2) activity.presenter).mDatas.get(position).getInvestorsName();
    activity.price.setText(((TradePresenter2) activity.presenter).mDatas.get(position).getNewOrderPrice());
    activity.time.setText(((TradePresenter2) activity.presenter).mDatas.get(position).getBuyerOrderNum());
    activity.name.setText(
        ((TradePresenter2) activity.presenter).mDatas.get(position).getInvestorsName()
            + "  "
            + ((TradePresenter2) activity.presenter).mDatas.get(position).getInvestorsCode());
    activity.smallName.setText(activity.mName + "(" + activity.mCode + ")");
    activity.tvNum.setText(((TradePresenter2) activity.presenter).mDatas.get(position).getBuyerOrderNum());
    activity.llCanbuynum.setClickable(true);
    // parseInt throws NumberFormatException if the number is empty or not a whole number, such as
    // "10.5", and then loadPrice is not reached.
    activity.maxSellNum =
        Integer.parseInt(((TradePresenter2) activity.presenter).mDatas.get(position).getBuyerOrderNum());
    activity.loadPrice();
  }
}
