/*
 * Single no-argument callback, refreshData, that an implementing screen provides.
 */
package com.ixlelin.miaoba.ui.comment.view;

public interface RefreshView {

    void refreshData();
}
