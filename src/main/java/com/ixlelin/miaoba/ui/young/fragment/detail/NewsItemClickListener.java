/*
 * Launches InformationWebViewActivity for the tapped news row and hands over its ftpurl, image url
 * and title as extras.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.activity.webview.InformationWebViewActivity;

//设置新闻资讯单项点击事件
class NewsItemClickListener implements AdapterView.OnItemClickListener {
    final DetailNewsFragment newsFragment;

    NewsItemClickListener(DetailNewsFragment newsFragment) {
        this.newsFragment = newsFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // The row is looked up in mDatas by position, so list rows must line up one-to-one with
        // mDatas.
        intent.putExtra("roadlineThemeUrl", newsFragment.mDatas.get(position).getFtpurl());
        intent.putExtra("roadlineTitle", newsFragment.mDatas.get(position).getTitle());
        intent.putExtra("roadlineImgUrl", newsFragment.mDatas.get(position).getImageUrl());
        // The title goes out twice, under both "roadlineTitle" and "roadlineThemeTitle", so either
        // key finds it.
        intent.putExtra("roadlineThemeTitle", newsFragment.mDatas.get(position).getTitle());

        intent.setClass(newsFragment.getActivity(), InformationWebViewActivity.class);
        newsFragment.startActivity(intent);
    }
}
