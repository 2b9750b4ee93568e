/*
 * Handles taps on the holdings list. The tapped position indexes the presenter's mDatas, so the
 * list shown and mDatas must stay in the same order. The presenter is cast to TradePresenter to
 * reach that list.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.model.DepositoryModel;
import com.ixlelin.miaoba.ui.presenter2.TradePresenter;

/**
 * A holdings row: shows the top panel and fills code, name and price from the row, then loads its
 * quote.
 */
class ContentItemClickListener implements AdapterView.OnItemClickListener {
    final BuyFragment fragment;

    ContentItemClickListener(BuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DepositoryModel.LISTBean bean = ((TradePresenter) fragment.mPresenter).mDatas.get(position);
        fragment.buyTopLinear.setVisibility(View.VISIBLE);
        // Code and name are set before startRefresh, so anything it reads from the fragment
        // already sees this row.
        fragment.mCode = bean.getInvestorsCode();
        fragment.mName = bean.getInvestorsName();
        fragment.price.setText(bean.getNewOrderPrice());
        // The same name and code appear in two formats: "name  code" and "name(code)".
        fragment.name.setText(fragment.mName + "  " + fragment.mCode);
        fragment.smallName.setText(fragment.mName + "(" + fragment.mCode + ")");
        fragment.startRefresh();
    }
}
