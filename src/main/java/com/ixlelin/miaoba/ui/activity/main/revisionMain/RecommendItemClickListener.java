/*
 * Tapping a recommended item shows the loading indicator and reloads the detail page for that
 * item's id. The item is looked up by the tapped position in activity.moreItems, which
 * DetailCallback fills before it attaches this listener.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;
import android.widget.AdapterView;

class RecommendItemClickListener implements AdapterView.OnItemClickListener {

    private final DetailCallback outer;

    RecommendItemClickListener(DetailCallback callback) {
        this.outer = callback;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        outer.activity.showLoading();
        com.c.a.b_2.H(outer.activity.context, "DoWhatHot");
        outer.activity.loadGoodsDetail(outer.activity.moreItems.get(position).getId());
    }
}
