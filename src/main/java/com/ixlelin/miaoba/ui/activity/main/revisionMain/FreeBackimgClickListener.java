/*
 * Adjusts ShareSDK share parameters for each target platform when a DoWhatActivity case is shared.
 * It uses the title and url given at construction, and the first entry of activity.imageUrls
 * prefixed with imageBaseUrl as the image.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import cn.sharesdk.framework.Platform;

import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.onekeyshare.ShareCustomizer;

class FreeBackimgClickListener implements ShareCustomizer {
   final DoWhatActivity activity;
   final String title;
   final String url;

   FreeBackimgClickListener(DoWhatActivity activity, String title, String url) {
      this.activity = activity;
      this.title = title;
      this.url = url;
   }

   public void onShare(Platform platform, Platform.ShareParams params) {
      // Platform names are compared exactly, so each call matches at most one branch. Any other
      // platform keeps its parameters unchanged.
      if("Wechat".equals(platform.getName())) {
         params.setText(this.title);
         params.setShareType(Platform.SHARE_WEBPAGE);
         params.setImageUrl(AppConfig.imageBaseUrl + this.activity.imageUrls.get(0));
      }

      // QZone and QQ only get the image. Their text and share type are left as they already were.
      if("QZone".equals(platform.getName())) {
         params.setImageUrl(AppConfig.imageBaseUrl + this.activity.imageUrls.get(0));
      }

      if("QQ".equals(platform.getName())) {
         params.setImageUrl(AppConfig.imageBaseUrl + this.activity.imageUrls.get(0));
      }

      if("WechatMoments".equals(platform.getName())) {
         params.setText(this.title);
         params.setShareType(Platform.SHARE_WEBPAGE);
         params.setImageUrl(AppConfig.imageBaseUrl + this.activity.imageUrls.get(0));
      }

      if("SinaWeibo".equals(platform.getName())) {
         // The Weibo text joins title and url with no separator, so title "T" and url "U" give
         // "TU".
         params.setText(this.title + this.url);
         params.setUrl(this.url);
         params.setImageUrl(AppConfig.imageBaseUrl + this.activity.imageUrls.get(0));
         params.setShareType(Platform.SHARE_WEBPAGE);
      }

   }
}
