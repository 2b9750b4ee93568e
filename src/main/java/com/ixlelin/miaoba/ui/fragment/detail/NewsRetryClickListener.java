/*
 * Re-runs the news request for the fragment's code with fixed arguments when the retry control is
 * tapped.
 */
package com.ixlelin.miaoba.ui.fragment.detail;

import android.view.View;

class NewsRetryClickListener implements View.OnClickListener {
    final NewsFragment newsFragment;

    NewsRetryClickListener(NewsFragment this$0) {
        newsFragment = this$0;
    }

    @Override
    public void onClick(View v) {
        newsFragment.loadNews("news", newsFragment.code, "1", "1000");
    }
}
