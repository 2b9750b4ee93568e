package com.ixlelin.miaoba.widget.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The picture grid of a comment row: it measures itself tall enough for all its cells, so it
 * does not scroll inside the list.
 */
public class JoyGridView extends GridView {

    public JoyGridView(Context context) {
        super(context);
    }

    public JoyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
