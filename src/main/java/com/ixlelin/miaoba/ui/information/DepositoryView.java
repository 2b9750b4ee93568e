/*
 * Combines a status view, a GruySmoothListView, the DepositoryModel.LISTBean list and a
 * DepositoryAdapter. It adds callbacks to refresh, to load more, and to show error or notice
 * messages.
 */
package com.ixlelin.miaoba.ui.information;

import com.ixlelin.miaoba.ui.adapter.DepositoryAdapter;
import com.ixlelin.miaoba.ui.model.DepositoryModel;
import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.gruySmoothListView.GruySmoothListView;

import java.util.List;

public interface DepositoryView {
    CommonStatusView getStatusView();

    GruySmoothListView getListView();

    List<DepositoryModel.LISTBean> getItems();

    DepositoryAdapter getAdapter();

    void refreshData();

    void loadMore();

    void showError(String message);

    void showNotice(String message);
}
