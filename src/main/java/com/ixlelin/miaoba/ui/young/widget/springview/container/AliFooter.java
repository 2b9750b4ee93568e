package com.ixlelin.miaoba.ui.young.widget.springview.container;

import android.content.Context;

/**
 * The load-more footer: a line of text telling the state of the pull.
 */
public class AliFooter extends TextDragHander {

    public AliFooter(Context context) {
        super(context, "上拉加载更多", "释放立即加载", "正在加载...");
    }
}
