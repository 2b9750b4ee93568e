/*
 * Like SmoothView, it exposes a status view and a SmoothListView, and adds a code string through
 * getCode.
 */
package com.ixlelin.miaoba.ui.information;

import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.SmoothListView.SmoothListView;

public interface CodeSmoothView {
    CommonStatusView getStatusView();

    SmoothListView getSmoothListView();

    String getCode();
}
