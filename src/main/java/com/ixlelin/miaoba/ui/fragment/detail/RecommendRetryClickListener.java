/*
 * On tap, calls loadNews on the RecommentFragment with the same fixed arguments that the news
 * retry uses, including the "news" type, for the fragment's code.
 */
package com.ixlelin.miaoba.ui.fragment.detail;

import android.view.View;

class RecommendRetryClickListener implements View.OnClickListener {
    final RecommentFragment recommendFragment;

    RecommendRetryClickListener(RecommentFragment this$0) {
        recommendFragment = this$0;
    }

    @Override
    public void onClick(View v) {
        recommendFragment.loadNews("news", recommendFragment.code, "1", "1000");
    }
}
