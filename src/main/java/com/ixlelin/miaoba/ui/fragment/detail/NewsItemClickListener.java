/*
 * Opens the tapped news item in NewsWebViewActivity, passing the item's URL and a fixed page title
 * through the "roadlineThemeUrl" and "roadlineThemeTitle" extras.
 */
package com.ixlelin.miaoba.ui.fragment.detail;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.activity.webview.NewsWebViewActivity;
import com.ixlelin.miaoba.ui.model.NewsModel;

class NewsItemClickListener implements AdapterView.OnItemClickListener {
    final NewsFragment newsFragment;

    NewsItemClickListener(NewsFragment this$0) {
        newsFragment = this$0;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // position indexes mDatas directly, so the list must show mDatas in the same order with no
        // extra leading rows.
        intent.putExtra("roadlineThemeUrl", newsFragment.mDatas.get(position).getUrl());
        intent.putExtra("roadlineThemeTitle", "新闻");
        intent.setClass(newsFragment.getActivity(), NewsWebViewActivity.class);
        newsFragment.startActivity(intent);
    }
}
