/*
 * Fills per-platform share parameters just before a share is sent, using the text and URL given at
 * construction and the route title and image path read from the activity at share time. The Wechat
 * and WechatMoments branches set the text alone and pick either the launcher icon bitmap or a
 * server image URL, while the SinaWeibo branch puts the URL into the text. Each of the three
 * handled platforms is marked as a web-page share; any other platform name leaves params
 * untouched.
 */
package com.ixlelin.miaoba.ui.activity.webview;

import android.graphics.drawable.BitmapDrawable;

import cn.sharesdk.framework.Platform;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.utils.BitmapUtil;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.onekeyshare.ShareCustomizer;

class ShareTextCustomizer implements ShareCustomizer {

    final WebViewActivity activity;

    final String shareText;

    final String url;

    ShareTextCustomizer(WebViewActivity activity, String shareText, String url) {
        this.activity = activity;
        this.shareText = shareText;
        this.url = url;
    }

    /**
     * Loads the launcher icon on every call, though only the two Wechat branches can use it.
     * Example: a set roadlineTitle and imgUrl "a.png" give imageBaseUrl followed by "a.png" as the
     * image URL; an empty title or an empty imgUrl falls back to the icon bitmap.
     */
    @Override
    public void onShare(Platform platform, Platform.ShareParams params) {
        BitmapDrawable bmpDraw = BitmapUtil.readDrawable(activity.getResources(), R.mipmap.ic_launcher);
        // Platform names are compared exactly and case-sensitively, so a platform reporting a
        // different spelling gets no parameters from this method.
        if ("Wechat".equals(platform.getName())) {
            params.setText(shareText);
            if (activity.roadlineTitle == null || "".equals(activity.roadlineTitle)) {
                params.setImageData(bmpDraw.getBitmap());
            } else {
                if (activity.imgUrl == null || "".equals(activity.imgUrl)) {
                    params.setImageData(bmpDraw.getBitmap());
                } else {
                    params.setImageUrl(AppConfig.imageBaseUrl + activity.imgUrl);
                }
            }
            params.setShareType(Platform.SHARE_WEBPAGE);
        }

        if ("WechatMoments".equals(platform.getName())) {
            params.setText(shareText);
            if (activity.roadlineTitle == null || "".equals(activity.roadlineTitle)) {
                params.setImageData(bmpDraw.getBitmap());
            } else {
                if (activity.imgUrl == null || "".equals(activity.imgUrl)) {
                    params.setImageData(bmpDraw.getBitmap());
                } else {
                    params.setImageUrl(AppConfig.imageBaseUrl + activity.imgUrl);
                }
            }
            params.setShareType(Platform.SHARE_WEBPAGE);
        }

        if ("SinaWeibo".equals(platform.getName())) {
            // The URL is appended straight after the text with no separator, unlike the Wechat
            // branches, which set the text alone.
            params.setText(shareText + url);
            // Weibo gets an image only when a route title and an image path are set. It never gets
            // the launcher icon.
            if (activity.roadlineTitle != null && !"".equals(activity.roadlineTitle) && activity.imgUrl != null && !"".equals(activity.imgUrl)) {
                params.setImageUrl(AppConfig.imageBaseUrl + activity.imgUrl);
            }
            params.setShareType(Platform.SHARE_WEBPAGE);
        }
    }
}
