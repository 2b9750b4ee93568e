/*
 * Adjusts share parameters per platform for NewPersonActivity. WeChat chat and moments get the
 * share text as a web page with the first picture. QQ and QZone only get that image. Sina Weibo
 * gets the text with the URL appended, plus the URL and the image.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import cn.sharesdk.framework.Platform;

import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.onekeyshare.ShareCustomizer;

class ShareParamsCustomizer implements ShareCustomizer {

    final NewPersonActivity activity;
    final String shareText;
    final String url;

    ShareParamsCustomizer(NewPersonActivity activity, String shareText, String url) {
        this.activity = activity;
        this.shareText = shareText;
        this.url = url;
    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
        // Platform names are matched exactly, and a platform not listed here keeps the parameters
        // it came with.
        if ("Wechat".equals(platform.getName())) {
            paramsToShare.setText(shareText);
            paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
            // Each image URL is imageBaseUrl plus the first picture, so pictures must hold at
            // least one entry.
            paramsToShare.setImageUrl(AppConfig.imageBaseUrl + activity.pictures.get(0));
        }


        if ("QZone".equals(platform.getName())) {
            paramsToShare.setImageUrl(AppConfig.imageBaseUrl + activity.pictures.get(0));
        }

        if ("QQ".equals(platform.getName())) {
            paramsToShare.setImageUrl(AppConfig.imageBaseUrl + activity.pictures.get(0));
        }

        //判断点击的是微信朋友圈
        if ("WechatMoments".equals(platform.getName())) {
            paramsToShare.setText(shareText);
            paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
            paramsToShare.setImageUrl(AppConfig.imageBaseUrl + activity.pictures.get(0));
        }

        //判断点击的是新浪微博
        if ("SinaWeibo".equals(platform.getName())) {
            // No separator is inserted, so the url directly follows the share text.
            paramsToShare.setText(shareText + url);
            paramsToShare.setUrl(url);
            paramsToShare.setImageUrl(AppConfig.imageBaseUrl + activity.pictures.get(0));
            paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
        }
    }
}
