/*
 * Banner click handler for DoWhatActivity. If the case has a video and the first banner item is
 * tapped, it swaps the banner for the inline video player and starts playback. Any other tap opens
 * ImagePagerActivity at the tapped image.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.content.Intent;
import android.view.View;

import com.c.a.b_2;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.widget.banner.listener.OnBannerListener;
import com.ixlelin.miaoba.widget.photoview.ImagePagerActivity;

import java.util.ArrayList;

class PrebuyConfimClickListener implements OnBannerListener {
   final DetailsBackClickListener parent;

   PrebuyConfimClickListener(DetailsBackClickListener parent) {
      this.parent = parent;
   }

   public void OnBannerClick(int position) {
      // b_2.H is called with a fixed key on every banner tap, before either branch runs.
      b_2.H(this.parent.activity.context, "TiYangDetailHead");
      if(this.parent.activity.detail.getVedioUrl() != null && !"".equals(this.parent.activity.detail.getVedioUrl()) && position == 0) {
         // Entering video mode hides the banner, the play button, the back image and the close
         // image. It also shows closeVideo and makes llShare stop taking clicks.
         this.parent.activity.videoView.setHeightRatio(12.0F);
         this.parent.activity.videoView.setVisibility(View.VISIBLE);
         this.parent.activity.videoPlay.setVisibility(View.GONE);
         this.parent.activity.banner.setVisibility(View.GONE);
         this.parent.activity.llBackimg.setVisibility(View.GONE);
         this.parent.activity.closeImg.setVisibility(View.GONE);
         this.parent.activity.llShare.setClickable(false);
         this.parent.activity.closeVideo.setVisibility(View.VISIBLE);
         // The video path is relative, like the image paths, and gets imageBaseUrl prepended.
         String videoUrl = AppConfig.imageBaseUrl + this.parent.activity.detail.getVedioUrl();
         this.parent.activity.videoView.setUp(videoUrl, 0, "");
         this.parent.activity.videoView.startVideo();
      } else {
         // imageUrls is copied into a new ArrayList for the extra. The tapped position becomes
         // image_index, so a tap on position 2 opens the pager on the third image.
         ArrayList urls = new ArrayList();
         urls.addAll(this.parent.activity.imageUrls);
         Intent intent = new Intent(this.parent.activity, ImagePagerActivity.class);
         intent.putExtra("image_urls", urls);
         intent.putExtra("image_index", position);
         intent.putExtra("flag", "0");
         this.parent.activity.startActivity(intent);
      }
   }
}
