package com.ixlelin.miaoba.widget.guideview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * The hint shown with a guide: a "我知道了" label placed above the highlighted view (true) or below
 * it (false).
 */
public class MutiComponent {
    final boolean above;

    public MutiComponent(boolean above) {
        this.above = above;
    }

    View getView(Context context) {
        TextView view = new TextView(context);
        view.setText("我知道了");
        view.setTextColor(Color.WHITE);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad * 2, pad, pad * 2, pad);
        return view;
    }
}
