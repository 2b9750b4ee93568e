/*
 * Adapter item-click callback that moves the tapped row to the top of DepositoryFragment's list
 * and collapses it. It then redraws the adapter and asks IncomePresenter for that row's detail by
 * investor code.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import com.ixlelin.miaoba.ui.adapter.DepositoryAdapter;
import com.ixlelin.miaoba.ui.model.DepositoryModel;
import com.ixlelin.miaoba.ui.presenter2.IncomePresenter;

class ItemTopListener implements DepositoryAdapter.OnItemClickListener {
    final DepositoryFragment fragment;

    ItemTopListener(DepositoryFragment depositoryFragment) {
        this.fragment = depositoryFragment;
    }

    @Override
    public void onItemClick(int i, DepositoryModel.LISTBean bean) {
        // Removing before inserting at index 0 keeps a single copy of the bean when it is already
        // in the list.
        this.fragment.mDatas.remove(bean);
        bean.setShowBootom(false);
        this.fragment.mDatas.add(0, bean);
        this.fragment.adapter.notifyDataSetChanged();
        ((IncomePresenter) this.fragment.presenter).loadItemDetail(bean.getInvestorsCode());

    }
}
