/*
 * Fills the details activity's price and amount fields from a tapped row of the combined buy and
 * sell price list. Rows whose price matches this class's own dash placeholder string exactly are
 * ignored. Each element is cast to BuyAndSellerListBean, so the list must hold only that type.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.model.DetailModel;

import java.util.List;

class BuyListItemClickListener implements AdapterView.OnItemClickListener {
    final DetailsActivity detailsActivity;
    final List pricesList;

    BuyListItemClickListener(DetailsActivity detailsActivity, List pricesList) {
        this.detailsActivity = detailsActivity;
        this.pricesList = pricesList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (!((DetailModel.OBJECTBean.BuyAndSellerListBean) (pricesList.get(position))).getPrice().equals("     -  -")) {
            detailsActivity.price.setText(((DetailModel.OBJECTBean.BuyAndSellerListBean) (pricesList.get(position))).getPrice());
            detailsActivity.time.setText(((DetailModel.OBJECTBean.BuyAndSellerListBean) (pricesList.get(position))).getNum());
            // Moves both cursors to the end of the copied values.
            detailsActivity.price.setSelection(detailsActivity.price.getText().length());
            detailsActivity.time.setSelection(detailsActivity.time.getText().length());
        }
    }

}
