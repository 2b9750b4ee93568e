/*
 * Opens SingleVideoActivity for the tapped cell, passing the row's investor code and video address
 * taken from the fragment's mDatas.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.young.activity.SingleVideoActivity;

/**
 * Opens the tapped video of the person's grid, playing it first in the video list.
 */
class MoreItemClickListener implements AdapterView.OnItemClickListener {
    final MoreFragment fragment;

    MoreItemClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // position indexes fragment.mDatas directly, so the adapter must show mDatas in the same
        // order with no extra header rows.
        intent.putExtra("code", fragment.mDatas.get(position).getInvestorsCode());
        intent.putExtra("videoUrl", fragment.mDatas.get(position).getVideoUrl());
        intent.setClass(fragment.getActivity(), SingleVideoActivity.class);
        // The start goes through the fragment, with its activity as the intent's context.
        fragment.startActivity(intent);
    }
}
