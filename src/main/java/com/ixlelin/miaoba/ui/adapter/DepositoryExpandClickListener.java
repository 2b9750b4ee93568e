/*
 * Toggles a holding row's bottom action bar. Expanding clears every bean's showBootom flag, sets
 * it on this bean and rebinds the whole list, so at most one row is open after an expand.
 * Collapsing hides only this holder's bar and clears its flag without notifying the adapter.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.view.View;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.CommonViewHolder;
import com.ixlelin.miaoba.ui.model.DepositoryModel;

class DepositoryExpandClickListener implements View.OnClickListener {
    final DepositoryAdapter adapter;

    final DepositoryModel.LISTBean bean;

    final CommonViewHolder holder;

    DepositoryExpandClickListener(DepositoryAdapter depositoryAdapter, DepositoryModel.LISTBean lISTBean, CommonViewHolder commonViewHolder) {
        adapter = depositoryAdapter;
        bean = lISTBean;
        holder = commonViewHolder;
    }

    @Override
    public void onClick(View view) {
        if (!bean.isShowBootom()) {
            // collapse every other row, then expand this one
            for (int i = 0; i < adapter.mDatas.size(); i++) {
                adapter.mDatas.get(i).setShowBootom(false);
            }
            bean.setShowBootom(true);
            adapter.notifyDataSetChanged();
            return;
        }
        // A collapse acts on the captured holder directly, and the bean flag is cleared too, so
        // the next bind keeps the bar hidden.
        holder.setVisible(R.id.trade_bootom_linear, false);
        bean.setShowBootom(false);
    }
}
