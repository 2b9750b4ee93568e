/*
 * Fills share parameters per platform from the goods title, subtitle and avatar that
 * DetailCallback stored on PreDetailActivity, plus the page url given at construction. Platforms
 * are matched by exact name, and a name that matches none of the five checks leaves params
 * untouched.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import cn.sharesdk.framework.Platform;

import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.onekeyshare.ShareCustomizer;

class PreDetailShareCustomizer implements ShareCustomizer {
    final PreDetailActivity activity;
    private final String url;

    PreDetailShareCustomizer(PreDetailActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams params) {
        // WeChat and WeChat Moments shares are set to the web-page type. QQ and QZone get only a
        // title, text and image.
        if ("Wechat".equals(platform.getName())) {
            params.setText(activity.extraText);
            params.setTitle(activity.goodsTitle);
            params.setShareType(Platform.SHARE_WEBPAGE);
            params.setImageUrl(AppConfig.imageBaseUrl + activity.headUrl);
        }
        if ("QZone".equals(platform.getName())) {
            params.setTitle(activity.goodsTitle);
            params.setText(activity.extraText);
            params.setImageUrl(AppConfig.imageBaseUrl + activity.headUrl);
        }
        if ("QQ".equals(platform.getName())) {
            params.setTitle(activity.goodsTitle);
            params.setText(activity.extraText);
            params.setImageUrl(AppConfig.imageBaseUrl + activity.headUrl);
        }
        if ("WechatMoments".equals(platform.getName())) {
            params.setTitle(activity.goodsTitle);
            params.setText(activity.extraText);
            params.setShareType(Platform.SHARE_WEBPAGE);
            params.setImageUrl(AppConfig.imageBaseUrl + activity.headUrl);
        }
        if ("SinaWeibo".equals(platform.getName())) {
            // For SinaWeibo the url is both appended to the text and set as the link, with no
            // separator. For example, subtitle "abc" and url "u" give the text "abcu". The
            // subtitle is also used as the comment.
            params.setText(activity.extraText + url);
            params.setUrl(url);
            params.setTitle(activity.goodsTitle);
            params.setComment(activity.extraText);
            params.setImageUrl(AppConfig.imageBaseUrl + activity.headUrl);
            params.setShareType(Platform.SHARE_WEBPAGE);
        }
    }
}
