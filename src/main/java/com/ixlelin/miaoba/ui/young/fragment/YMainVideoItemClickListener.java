/*
 * Opens SingleVideoActivity for a tapped entry in YMainFragment's video list, passing the entry's
 * investor code as "code" and its video URL as "videoUrl".
 */
package com.ixlelin.miaoba.ui.young.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.young.activity.SingleVideoActivity;

class YMainVideoItemClickListener implements AdapterView.OnItemClickListener {
    final YMainFragment fragment;

    YMainVideoItemClickListener(YMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent=new Intent();
        // The adapter position indexes videoList directly, so the list must have the same order
        // and length as the rows shown.
        intent.putExtra("code",fragment.videoList.get(position).getInvestorsCode());
        intent.putExtra("videoUrl",fragment.videoList.get(position).getVideoUrl());
        intent.setClass(fragment.getActivity(), SingleVideoActivity.class);
        fragment.startActivity(intent);
    }
}
