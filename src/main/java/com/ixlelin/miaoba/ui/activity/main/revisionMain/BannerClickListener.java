/*
 * Handles a tap on the detail page's banner. If the item has a video URL and the tap is on
 * position 0, the header switches from the image banner to an inline video player, which then
 * starts playing. Any other tap opens a full-screen image pager at the tapped index. It reads the
 * bean it was built with, and it reaches the activity's views through the DetailCallback that
 * created it.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.model.DoWhatDetailBean;
import com.ixlelin.miaoba.widget.banner.listener.OnBannerListener;
import com.ixlelin.miaoba.widget.photoview.ImagePagerActivity;

import java.util.ArrayList;

class BannerClickListener implements OnBannerListener {

    private final DetailCallback outer;
    private final DoWhatDetailBean bean;

    BannerClickListener(DetailCallback callback, DoWhatDetailBean bean) {
        this.outer = callback;
        this.bean = bean;
    }

    @Override
    public void OnBannerClick(int position) {
        com.c.a.b_2.H(outer.activity.context, "DoWhatHeadPic");
        // The video branch needs both a non-empty video URL and position 0. If the URL is null or
        // empty, every tap goes to the image pager.
        if (bean.getOBJECT().getVedioUrl() != null && !"".equals(bean.getOBJECT().getVedioUrl()) && position == 0) {
            outer.activity.videoView.setHeightRatio(12.0F);
            outer.activity.videoView.setVisibility(View.VISIBLE);
            outer.activity.videoPlay.setVisibility(View.GONE);
            outer.activity.banner.setVisibility(View.GONE);
            outer.activity.llBackimg.setVisibility(View.GONE);
            outer.activity.closeImg.setVisibility(View.GONE);
            outer.activity.llShare.setClickable(false);
            outer.activity.closeVideo.setVisibility(View.VISIBLE);
            // The video path is relative, so it is appended to AppConfig.imageBaseUrl before
            // setUp.
            outer.activity.videoView.setUp(AppConfig.imageBaseUrl + bean.getOBJECT().getVedioUrl(), 0, "");
            outer.activity.videoView.startVideo();
        } else {
            int num = position;
            ArrayList<String> urls = new ArrayList<>();
            // Copies the shared stringList into a new ArrayList for the intent. The pager gets the
            // same URLs, with the tapped position as its start index.
            urls.addAll(outer.activity.stringList);
            Intent intent = new Intent(outer.activity, ImagePagerActivity.class);
            intent.putExtra("image_urls", urls);
            intent.putExtra("image_index", num);
            intent.putExtra("flag", "0");
            outer.activity.startActivity(intent);
        }

    }
}
