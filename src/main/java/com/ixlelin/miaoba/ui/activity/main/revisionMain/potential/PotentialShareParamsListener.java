/*
 * Adjusts share parameters per platform just before a share is sent, keyed on the platform name.
 * Every listed platform gets the current page's image, picked from mDatas by activity.pos. Both
 * WeChat targets and Sina Weibo also get shareText and the webpage share type, and Weibo also gets
 * the URL inside its text. Unlisted platforms keep their defaults.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.potential;

import cn.sharesdk.framework.Platform;

import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.onekeyshare.ShareCustomizer;

class PotentialShareParamsListener implements ShareCustomizer {
  final PotentialDetailActivity activity;
  final String shareText;
  final String url;

  PotentialShareParamsListener(PotentialDetailActivity activity, String shareText, String url) {
    this.activity = activity;
    this.shareText = shareText;
    this.url = url;
  }

  @Override public void onShare(Platform platform, Platform.ShareParams params) {
    if ("Wechat".equals(platform.getName())) {
      params.setText(shareText);
      params.setShareType(Platform.SHARE_WEBPAGE);
      // The image comes from the current page's entry, like the title, text and url.
      params.setImageUrl(AppConfig.imageBaseUrl+activity.mDatas.get(activity.pos).getImageUrl());
    }
    if ("QZone".equals(platform.getName())) {
      params.setImageUrl(AppConfig.imageBaseUrl+activity.mDatas.get(activity.pos).getImageUrl());
    }
    if ("QQ".equals(platform.getName())) {
      params.setImageUrl(AppConfig.imageBaseUrl+activity.mDatas.get(activity.pos).getImageUrl());
    }
    if ("WechatMoments".equals(platform.getName())) {
      params.setText(shareText);
      params.setShareType(Platform.SHARE_WEBPAGE);
      params.setImageUrl(AppConfig.imageBaseUrl+activity.mDatas.get(activity.pos).getImageUrl());
    }
    if ("SinaWeibo".equals(platform.getName())) {
      // The URL is appended with no separator, so text "abc" and url "u" give "abcu".
      params.setText(shareText+url);
      params.setUrl(url);
      params.setImageUrl(AppConfig.imageBaseUrl+activity.mDatas.get(activity.pos).getImageUrl());
      params.setShareType(Platform.SHARE_WEBPAGE);
    }
  }
}
