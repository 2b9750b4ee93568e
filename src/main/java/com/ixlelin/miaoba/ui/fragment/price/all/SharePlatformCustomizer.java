/*
 * Adjusts the share parameters for each target platform just before a one-key share is sent, using
 * the text and link given at construction. Each platform name is checked on its own. WeChat chats
 * and Moments get the text, the webpage type and the index logo. QQ and QZone only get the logo.
 * Sina Weibo gets the text with the link appended, the link itself, the logo and the webpage type.
 * Any other platform is left unchanged.
 */
package com.ixlelin.miaoba.ui.fragment.price.all;

import cn.sharesdk.framework.Platform;

import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.onekeyshare.ShareCustomizer;

class SharePlatformCustomizer implements ShareCustomizer {
    final IndexActivity activity;
    final String shareText;
    final String url;

    SharePlatformCustomizer(IndexActivity indexActivity, String shareText, String url) {
        this.activity = indexActivity;
        this.shareText = shareText;
        this.url = url;
    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams shareParams) {
        // Names are matched exactly, and case matters, against the platform's getName(). At most
        // one branch can match a given platform.
        if ("Wechat".equals(platform.getName())) {
            //判断是否是微信
            shareParams.setText(shareText);
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
            shareParams.setImageUrl(AppConfig.imageBaseUrl + AppConfig.indexLogoName);
        }
        if ("QZone".equals(platform.getName())) {
            shareParams.setImageUrl(AppConfig.imageBaseUrl + AppConfig.indexLogoName);
        }
        if ("QQ".equals(platform.getName())) {
            shareParams.setImageUrl(AppConfig.imageBaseUrl + AppConfig.indexLogoName);
        }
        if ("WechatMoments".equals(platform.getName())) {
            shareParams.setText(shareText);
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
            shareParams.setImageUrl(AppConfig.imageBaseUrl + AppConfig.indexLogoName);
        }
        if ("SinaWeibo".equals(platform.getName())) {
            //设置分享微博
            shareParams.setText(shareText + url);
            shareParams.setUrl(url);
            shareParams.setImageUrl(AppConfig.imageBaseUrl + AppConfig.indexLogoName);

            shareParams.setShareType(Platform.SHARE_WEBPAGE);
        }
    }
}
