/*
 * Drives one TextView for a SpringView header or footer. getView builds it showing pullText,
 * onLimitDes swaps it to releaseText past the limit and back, onStartAnim shows workingText, and
 * onFinishAnim returns it to pullText. The three texts come from the subclasses. getView must run
 * before any other callback, since they all write to the view it creates.
 */
package com.ixlelin.miaoba.ui.young.widget.springview.container;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ixlelin.miaoba.ui.young.widget.springview.widget.SpringView;

/**
 * A header or footer made of one text line: pulling, past the limit, working.
 */
abstract class TextDragHander implements SpringView.DragHander {
    private final Context context;
    private final String pullText;
    private final String releaseText;
    private final String workingText;
    private TextView textView;

    TextDragHander(Context context, String pullText, String releaseText, String workingText) {
        this.context = context;
        this.pullText = pullText;
        this.releaseText = releaseText;
        this.workingText = workingText;
    }

    @Override
    public View getView(SpringView parent) {
        // A new view is made on each call, and the callbacks update only the most recent one.
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        // 15dp of padding above and below, computed as 15 times the density; at a density of 3.0
        // that is 45 pixels.
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        textView.setBackgroundColor(0xFFF5F5F5);
        textView.setText(pullText);
        return textView;
    }

    @Override
    public void onLimitDes(View rootView, boolean pastLimit) {
        textView.setText(pastLimit ? releaseText : pullText);
    }

    @Override
    public void onStartAnim() {
        textView.setText(workingText);
    }

    @Override
    public void onFinishAnim() {
        textView.setText(pullText);
    }
}
