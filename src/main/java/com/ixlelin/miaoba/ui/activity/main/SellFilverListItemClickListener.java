/*
 * Fills the details activity's price and amount fields from a tapped row of the sell quote list,
 * with each cursor moved to the end of its field. Rows whose price equals the dash placeholder are
 * ignored. Every element is cast to SellFilverListBean, so the list must hold only that type or
 * the cast throws.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.model.DetailModel;

import java.util.List;

class SellFilverListItemClickListener implements AdapterView.OnItemClickListener {
    final DetailsActivity detailsActivity;
    final List sellPricesList;

    SellFilverListItemClickListener(DetailsActivity detailsActivity, List sellPricesList) {
        this.detailsActivity = detailsActivity;
        this.sellPricesList = sellPricesList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!((DetailModel.OBJECTBean.SellFilverListBean) (sellPricesList.get(position))).getPrice().equals("     - -")) {
            detailsActivity.price.setText(((DetailModel.OBJECTBean.SellFilverListBean) (sellPricesList.get(position))).getPrice());
            detailsActivity.time.setText(((DetailModel.OBJECTBean.SellFilverListBean) (sellPricesList.get(position))).getNum());
            // Places each cursor after the copied value so that editing continues at the end.
            detailsActivity.price.setSelection(detailsActivity.price.getText().length());
            detailsActivity.time.setSelection(detailsActivity.time.getText().length());
        }
    }
}
