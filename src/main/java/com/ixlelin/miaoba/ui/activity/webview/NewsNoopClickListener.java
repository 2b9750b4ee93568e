/*
 * Click listener for NewsWebViewActivity whose onClick does nothing, so a view given it ignores
 * taps.
 */
package com.ixlelin.miaoba.ui.activity.webview;

import android.view.View;

class NewsNoopClickListener implements View.OnClickListener {

    final NewsWebViewActivity activity;

    NewsNoopClickListener(NewsWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
