/*
 * Exposes a CommonStatusView and a SmoothListView; CodeSmoothView adds a code string.
 */
package com.ixlelin.miaoba.ui.information;

import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.SmoothListView.SmoothListView;

public interface SmoothView {

    CommonStatusView getStatusView();

    SmoothListView getSmoothListView();
}
