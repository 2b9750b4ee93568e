/*
 * Exposes just a GruySmoothListView and a CommonStatusView, which is ListScreenView without its
 * container.
 */
package com.ixlelin.miaoba.ui.comment.view;

import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.gruySmoothListView.GruySmoothListView;

public interface ListStatusView {

    GruySmoothListView getListView();

    CommonStatusView getStatusView();
}
