/*
 * Fills the sell form from a tapped row of the presenter's list. The code, name, latest price and
 * held quantity are copied into the fragment's fields and text views, the quantity becomes the
 * sell limit, and a fresh price request is made.
 */
package com.ixlelin.miaoba.ui.fragment.tradeUi;

import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.presenter2.TradePresenter2;

class SellItemClickListener implements AdapterView.OnItemClickListener {
  final SellFragment fragment;

  SellItemClickListener(SellFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Both details markers are reset so that state from an earlier selection does not carry over
    // to this pick.
    fragment.sellDetailsFlag = "";
    fragment.fromSellDetails = false;
    // The top form is shown and given focus so it takes input right after the pick.
    fragment.buyTopLinear.setVisibility(View.VISIBLE);
    fragment.buyTopLinear.setFocusable(true);
    fragment.buyTopLinear.setFocusableInTouchMode(true);
    fragment.buyTopLinear.requestFocus();

    // Position is used directly as the data index, with no header offset, unlike the revoke list.
    fragment.mCode =fragment.mPresenter.mDatas.get(position).getInvestorsCode();
    fragment.mName = fragment.mPresenter.mDatas.get(position).getInvestorsName();

    fragment.price.setText(fragment.mPresenter.mDatas.get(position).getNewOrderPrice());
    fragment.time.setText(fragment.mPresenter.mDatas.get(position).getBuyerOrderNum());
    fragment.name.setText(fragment.mPresenter.mDatas.get(position).getInvestorsName()+ "  " + fragment.mPresenter.mDatas.get(position).getInvestorsCode());
    fragment.smallName.setText(fragment.mName+"("+fragment.mCode+")");
    fragment.tvNum.setText(fragment.mPresenter.mDatas.get(position).getBuyerOrderNum());

    fragment.llCanbuynum.setClickable(true);
    // parseInt throws if the quantity text is not an integer; canSellNum is set before
    // requestPriceData runs.
    fragment.canSellNum=Integer.parseInt(fragment.mPresenter.mDatas.get(position).getBuyerOrderNum());
    fragment.requestPriceData();
  }
}
