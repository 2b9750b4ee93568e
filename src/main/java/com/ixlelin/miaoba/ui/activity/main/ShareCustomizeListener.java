/*
 * Fills the share parameters for each target platform just before the share is sent. Every
 * platform handled here gets the stock avatar, built by appending investorsAvatar to the image
 * base URL. Wechat and WechatMoments also get the share text, and SinaWeibo gets that text with
 * the link appended plus the link itself. Platforms with any other name keep their parameters
 * unchanged.
 */
package com.ixlelin.miaoba.ui.activity.main;

import cn.sharesdk.framework.Platform;

import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.onekeyshare.ShareContentCustomizeCallback;

class ShareCustomizeListener implements ShareContentCustomizeCallback {
    final DetailsActivity detailsActivity;
    final String shareText;
    final String url;

    ShareCustomizeListener(DetailsActivity detailsActivity, String shareText, String url) {
        this.detailsActivity = detailsActivity;
        this.shareText = shareText;
        this.url = url;
    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams params) {
        // The web page share type is set only for Wechat, WechatMoments and SinaWeibo. QZone and QQ get only
        // the image.
        if ("Wechat".equals(platform.getName())) { //微信点击回调
            params.setText(shareText);
            params.setShareType(Platform.SHARE_WEBPAGE);
            params.setImageUrl(AppConfig.imageBaseUrl + detailsActivity.investorsAvatar);
        }
        if ("QZone".equals(platform.getName())) { //qq空间点击回调
            params.setImageUrl(AppConfig.imageBaseUrl + detailsActivity.investorsAvatar);
        }
        if ("QQ".equals(platform.getName())) { //qq点击回调
            params.setImageUrl(AppConfig.imageBaseUrl + detailsActivity.investorsAvatar);
        }

        if ("WechatMoments".equals(platform.getName())) {  //微信朋友圈点击回调
            params.setText(shareText);
            params.setShareType(Platform.SHARE_WEBPAGE);
            params.setImageUrl(AppConfig.imageBaseUrl + detailsActivity.investorsAvatar);
        }
        //微博参数设置，url要在text里面重新赋值
        if ("SinaWeibo".equals(platform.getName())) {
            // Example: share text "abc" and url "u" produce the text "abcu". No separator is
            // inserted between them.
            params.setText(shareText + url);
            params.setUrl(url);
            params.setImageUrl(AppConfig.imageBaseUrl + detailsActivity.investorsAvatar);
            params.setShareType(Platform.SHARE_WEBPAGE);
        }


    }
}
