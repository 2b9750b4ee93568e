/*
 * Card view whose measured height is its measured width times aspectRatio. CardView measures
 * first, then the height is overridden and also written into the layout params so the parent keeps
 * the same size.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.potential;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Explain  高度为宽度1.2倍的CardView
 */
public class AspectRatioCardView extends CardView {
    /**
     * Height-to-width factor; a value of zero or less turns the override off.
     */
    private float aspectRatio = 1.2f;

    public AspectRatioCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AspectRatioCardView(Context context) {
        this(context, null);
    }

    public AspectRatioCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio > 0) {
            // A measured width of 300 px gives (int)(300 * 1.2) = 360 px; the cast drops any
            // fraction.
            int height = (int) (getMeasuredWidth() * aspectRatio);
            setMeasuredDimension(getMeasuredWidth(), height);
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = height;
            setLayoutParams(layoutParams);
        }
    }
}
