package com.ixlelin.miaoba.widget.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

/**
 * A vertical news ticker: shows the factory's item views one after another, turning every three
 * seconds while flipping.
 */
public class SimpleMarqueeView extends ViewFlipper {

    public SimpleMarqueeView(Context context) {
        this(context, null);
    }

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void setMarqueeFactory(MarqueeFactory<?, ?> factory) {
        stopFlipping();
        removeAllViews();
        for (View view : factory.getMarqueeViews()) {
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
