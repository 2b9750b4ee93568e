package com.ixlelin.miaoba.ui.young.widget.springview.container;

import android.content.Context;

/**
 * The pull-to-refresh header: a line of text telling the state of the pull.
 */
public class AliHeader extends TextDragHander {

    public AliHeader(Context context) {
        super(context, "下拉刷新", "释放立即刷新", "正在刷新...");
    }
}
