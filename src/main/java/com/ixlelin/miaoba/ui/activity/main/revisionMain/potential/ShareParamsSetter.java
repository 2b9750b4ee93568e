/*
 * Adjusts ShareSDK share parameters for each target platform just before a share from
 * SecondDetailActivity goes out. The constructor captures the text and link. onShare matches the
 * platform name and fills in text, link, share type and image, and leaves any platform it does not
 * name untouched. The image address is built at share time from AppConfig.imageBaseUrl and the
 * activity's imageUrl field, so it uses whatever that field holds when the user picks a platform.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.potential;

import cn.sharesdk.framework.Platform;

import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.onekeyshare.ShareCustomizer;

class ShareParamsSetter implements ShareCustomizer {
    final SecondDetailActivity activity;
    final String shareText;
    final String url;

    ShareParamsSetter(SecondDetailActivity secondDetailActivity, String text, String shareUrl) {
        this.activity = secondDetailActivity;
        this.shareText = text;
        this.url = shareUrl;
    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams shareParams) {
        if ("Wechat".equals(platform.getName())) {
            shareParams.setText(this.shareText);
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
            shareParams.setImageUrl(AppConfig.imageBaseUrl + this.activity.imageUrl);
        }
        if ("QZone".equals(platform.getName())) {
            shareParams.setImageUrl(AppConfig.imageBaseUrl + this.activity.imageUrl);
        }
        if ("QQ".equals(platform.getName())) {
            shareParams.setImageUrl(AppConfig.imageBaseUrl + this.activity.imageUrl);
        }
        if ("WechatMoments".equals(platform.getName())) {
            shareParams.setText(this.shareText);
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
            shareParams.setImageUrl(AppConfig.imageBaseUrl + this.activity.imageUrl);
        }
        if ("SinaWeibo".equals(platform.getName())) {
            // Weibo gets the link glued straight onto the text with no separator, so text "Look"
            // and url "u" give "Looku". The link is also set on its own.
            shareParams.setText(this.shareText + this.url);
            shareParams.setUrl(this.url);
            shareParams.setImageUrl(AppConfig.imageBaseUrl + this.activity.imageUrl);
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
        }
    }
}
