/*
 * Opens the detail screen for a tapped product row and passes its name, code and status as extras.
 * A product whose IsYoung is "1" opens YoungDetailActivity; any other opens DetailsActivity.
 */
package com.ixlelin.miaoba.ui.presenter2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.activity.main.DetailsActivity;
import com.ixlelin.miaoba.ui.young.activity.YoungDetailActivity;

class ProductClickListener implements AdapterView.OnItemClickListener {

    final PricePresenter presenter;

    ProductClickListener(PricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //由于添加了headview所以会多出一个headview的position
        if (position > 0) {
            // Positions are shifted by one, so tapped position 3 reads mDatas index 2; a null row
            // opens nothing.
            if (presenter.mDatas.get(position - 1) != null) {
                Intent intent = new Intent();
                intent.putExtra("name", presenter.mDatas.get(position - 1).getInvestorsName());
                intent.putExtra("code", presenter.mDatas.get(position - 1).getInvestorsCode());
                intent.putExtra("stats", presenter.mDatas.get(position - 1).getInvestorsStatus());
                if ("1".equals(presenter.mDatas.get(position - 1).getIsYoung())) {
                    intent.setClass(presenter.getContext(), YoungDetailActivity.class);
                } else {
                    intent.setClass(presenter.getContext(), DetailsActivity.class);
                }
                presenter.mContext.startActivity(intent);
            }
        }
    }
}
