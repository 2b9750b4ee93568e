/*
 * Fills the details activity's price and amount fields from a tapped row of the buy quote list,
 * with each cursor moved to the end of its field. Rows whose price equals the dash placeholder are
 * ignored. The list is untyped, so each element is cast to BuyFiverListBean, and any other element
 * type throws ClassCastException.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.model.DetailModel;

import java.util.List;

class BuyFiverListItemClickListener implements AdapterView.OnItemClickListener {
    final DetailsActivity detailsActivity;
    final List buyPricesList;

    BuyFiverListItemClickListener(DetailsActivity detailsActivity, List buyPricesList) {
        this.detailsActivity = detailsActivity;
        this.buyPricesList = buyPricesList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!((DetailModel.OBJECTBean.BuyFiverListBean) (buyPricesList.get(position))).getPrice().equals("     - -")) {
            detailsActivity.price.setText(((DetailModel.OBJECTBean.BuyFiverListBean) (buyPricesList.get(position))).getPrice());
            detailsActivity.time.setText(((DetailModel.OBJECTBean.BuyFiverListBean) (buyPricesList.get(position))).getNum());
            // Setting the text puts the cursor at the start, so it is moved after the new text for
            // further typing.
            detailsActivity.price.setSelection(detailsActivity.price.getText().length());
            detailsActivity.time.setSelection(detailsActivity.time.getText().length());
        }
    }
}
