package com.ixlelin.miaoba.widget.gruySmoothListView;

import android.content.Context;
import android.util.AttributeSet;

import com.ixlelin.miaoba.widget.SmoothListView.SmoothListView;

/**
 * The pull-to-refresh / load-more list of the order, comment and record screens; it works as
 * {@link SmoothListView} does.
 */
public class GruySmoothListView extends SmoothListView {

    public interface ISmoothListViewListener extends SmoothListView.ISmoothListViewListener {
    }

    public GruySmoothListView(Context context) {
        super(context);
    }

    public GruySmoothListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
