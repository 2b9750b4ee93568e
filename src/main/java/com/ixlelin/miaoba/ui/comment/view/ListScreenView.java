/*
 * Exposes a LinearLayout container together with a GruySmoothListView and a CommonStatusView.
 */
package com.ixlelin.miaoba.ui.comment.view;

import android.widget.LinearLayout;

import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.gruySmoothListView.GruySmoothListView;

public interface ListScreenView {
    LinearLayout getContainer();

    GruySmoothListView getListView();

    CommonStatusView getStatusView();
}
