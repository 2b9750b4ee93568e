/*
 * Opens InformationWebViewActivity for the tapped row of the YMainFragment's mDatas list, passing
 * the row's FTP URL, title and image URL as extras.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.activity.webview.InformationWebViewActivity;

/**
 * 描述：打开资讯页
 */
class YMainItemClickListener implements AdapterView.OnItemClickListener {

    final YMainFragment fragment;

    YMainItemClickListener(YMainFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // position indexes mDatas directly, so the adapter's rows must follow mDatas in the same
        // order.
        intent.putExtra("roadlineThemeUrl", fragment.mDatas.get(position).getFtpUrl());
        intent.putExtra("roadlineTitle", fragment.mDatas.get(position).getTitle());
        intent.putExtra("roadlineImgUrl",  fragment.mDatas.get(position).getImageUrl());
        // The same title is sent under two keys, roadlineTitle and roadlineThemeTitle.
        intent.putExtra("roadlineThemeTitle", fragment.mDatas.get(position).getTitle());
        intent.setClass(fragment.getActivity(), InformationWebViewActivity.class);
        fragment.startActivity(intent);
    }
}
