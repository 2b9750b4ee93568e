/*
 * Closes the inline video on YMainFragment: hides the video view and its close button, shows the
 * banner again with auto-play restarted, and releases all JCVideoPlayer playback.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import android.view.View;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

class YMainVideoCloseClickListener implements View.OnClickListener {
    final YMainFragment fragment;

    YMainVideoCloseClickListener(YMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.videoView.setVisibility(View.GONE);
        fragment.closeVideo.setVisibility(View.GONE);
        fragment.banner.setVisibility(View.VISIBLE);
        fragment.banner.startAutoPlay();
        JCVideoPlayer.releaseAllVideos();
    }
}
