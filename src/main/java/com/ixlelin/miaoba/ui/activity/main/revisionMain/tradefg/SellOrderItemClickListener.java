/*
 * Loads a tapped row from TradePresenter2.mDatas into the sell form: it clears order state, shows
 * and focuses the top form, copies the investor code, name, price and quantity into fields and
 * labels, records the sellable count, then calls subscribeDetail.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.presenter2.TradePresenter2;

class SellOrderItemClickListener implements AdapterView.OnItemClickListener {
    final SellFragment fragment;

    SellOrderItemClickListener(SellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The previous order number and the fromIntent flag are cleared before the form is filled
        // from this row.
        this.fragment.orderNum = "";
        this.fragment.fromIntent = false;
        this.fragment.buyTopLinear.setVisibility(View.VISIBLE);
        // Making the container focusable in touch mode lets requestFocus take effect while the
        // user is interacting by touch.
        this.fragment.buyTopLinear.setFocusable(true);
        this.fragment.buyTopLinear.setFocusableInTouchMode(true);
        this.fragment.buyTopLinear.requestFocus();
        this.fragment.mCode = ((TradePresenter2) this.fragment.presenter).mDatas.get(position).getInvestorsCode();
        this.fragment.mName = ((TradePresenter2) this.fragment.presenter).mDatas.get(position).getInvestorsName();
        this.fragment.price.setText(((TradePresenter2) this.fragment.presenter).mDatas.get(position).getNewOrderPrice());
        this.fragment.time.setText(((TradePresenter2) this.fragment.presenter).mDatas.get(position).getBuyerOrderNum());
        this.fragment.name.setText(((TradePresenter2) this.fragment.presenter).mDatas.get(position).getInvestorsName() + "  " + ((TradePresenter2) this.fragment.presenter).mDatas.get(position).getInvestorsCode());
        this.fragment.smallName.setText(this.fragment.mName + "(" + this.fragment.mCode + ")");
        this.fragment.tvNum.setText(((TradePresenter2) this.fragment.presenter).mDatas.get(position).getBuyerOrderNum());
        this.fragment.llCanbuynum.setClickable(true);
        // canSellNum is parsed from the buyer order number with Integer.parseInt, so text such as
        // "12.5" or an empty string throws NumberFormatException.
        this.fragment.canSellNum = Integer.parseInt(((TradePresenter2) this.fragment.presenter).mDatas.get(position).getBuyerOrderNum());
        // Called last, after every field above has been set from the row.
        this.fragment.subscribeDetail();
    }
}
