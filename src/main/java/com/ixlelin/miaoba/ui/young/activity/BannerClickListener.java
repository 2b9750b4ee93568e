/*
 * Handles a tap on the goods banner. When the goods has a video and page 0 is tapped, the video
 * plays in place of the banner and header controls on the YoungMeetActivity held by the parent
 * callback. Any other tap opens the full-screen image pager at the tapped index.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.young.model.GoodsModel;
import com.ixlelin.miaoba.widget.banner.listener.OnBannerListener;
import com.ixlelin.miaoba.widget.photoview.ImagePagerActivity;

import java.util.ArrayList;

class BannerClickListener implements OnBannerListener {
    final GoodsDetailCallback parent;
    final GoodsModel model;

    BannerClickListener(GoodsDetailCallback goodsDetailCallback, GoodsModel goodsModel) {
        parent = goodsDetailCallback;
        model = goodsModel;
    }

    @Override
    public void OnBannerClick(int i) {
        // A null or empty video path, or any index other than 0, makes the tap an image tap.
        if (model.getOBJECT().getVedioUrl() == null || "".equals(model.getOBJECT().getVedioUrl()) || i != 0) {
            ArrayList<String> urls = new ArrayList<>();
            urls.addAll(parent.activity.imageUrls);
            Intent intent = new Intent(parent.activity, ImagePagerActivity.class);
            intent.putExtra("image_urls", urls);
            intent.putExtra("image_index", i);
            intent.putExtra("flag", "0");
            parent.activity.startActivity(intent);
            return;
        }
        parent.activity.videoView.setHeightRatio(12.0f);
        parent.activity.videoView.setVisibility(View.VISIBLE);
        parent.activity.videoPlay.setVisibility(View.GONE);
        parent.activity.banner.setVisibility(View.GONE);
        parent.activity.llBackimg.setVisibility(View.GONE);
        parent.activity.closeImg.setVisibility(View.GONE);
        // Sharing is switched off while the video is on screen, and closeVideo is shown instead of
        // the close image.
        parent.activity.llShare.setClickable(false);
        parent.activity.closeVideo.setVisibility(View.VISIBLE);
        // The stored video path is appended to AppConfig.imageBaseUrl, the same base the detail
        // screen uses for images.
        parent.activity.videoView.setUp(AppConfig.imageBaseUrl + model.getOBJECT().getVedioUrl(), 0, "");
        parent.activity.videoView.startVideo();
    }
}
