/*
 * Handles edit-mode actions on the favourites list: toggling selection, moving a row to the top,
 * and sending a dragged row's new place to the server.
 */
package com.ixlelin.miaoba.ui.activity.main;

import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.model.AllProductModel;
import com.ixlelin.miaoba.widget.draglist.DragListAdapter;

import java.util.List;

class OptionalManageListener implements DragListAdapter.ManageGroupLister {
    final EditOptionalActivity activity;

    OptionalManageListener(EditOptionalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AllProductModel.Product t, int position) {
        //编辑模式
        if (t.isSelected()) {
            activity.selectedList.remove(t);
            t.setSelected(false);
            activity.productList.set(position,t);
        } else {
            activity.selectedList.add(t);
            t.setSelected(true);
            activity.productList.set(position,t);
        }
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemUp(AllProductModel.Product t, int position) {
        // The row moves to index 0 locally before the server is asked to pin it;
        // AddOptionalCallback only reports a failing status.
        activity.productList.remove(position);
        activity.productList.add(0,t);
        activity.adapter.notifyDataSetChanged();
        activity.addSubscription(ApiClients.mainApi.topFavorInvestors(t.getInvestorsCode()), new AddOptionalCallback(this));
    }

    @Override
    public void updateView(List<AllProductModel.Product> list, int position) {
        // Sends the 1-based position: a row dropped at index 2 is sent as "3".
        activity.addSubscription(ApiClients.mainApi.moveFavorInvestors(activity.productList.get(position).getInvestorsCode(),String.valueOf(position+1)), new SortOptionalCallback(this));
    }

};
