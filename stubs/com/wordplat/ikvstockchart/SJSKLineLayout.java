// Stand-in for the k-line layout the code uses: a frame holding one InteractiveKLineView.
package com.wordplat.ikvstockchart;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SJSKLineLayout extends FrameLayout {
    private final InteractiveKLineView kLineView;

    public SJSKLineLayout(Context context) {
        this(context, null);
    }

    public SJSKLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        kLineView = new InteractiveKLineView(context);
        addView(kLineView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public InteractiveKLineView getKLineView() {
        return kLineView;
    }

    public void setKLineHandler(e_2 handler) {
        kLineView.setKLineHandler(handler);
    }
}
