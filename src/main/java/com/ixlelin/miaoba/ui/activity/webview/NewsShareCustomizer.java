/*
 * Sets the share parameters per platform for a news page, reading shareTitle and shareImageUrl
 * from the activity when the share happens. Unlike the information variant, the body text is
 * always the title. Any remote image path gets AppConfig.imageBaseUrl put in front of it.
 * Platforms other than Wechat, WechatMoments and SinaWeibo keep their parameters untouched.
 */
package com.ixlelin.miaoba.ui.activity.webview;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import cn.sharesdk.framework.Platform;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.utils.BitmapUtil;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.onekeyshare.ShareContentCustomizer;

class NewsShareCustomizer implements ShareContentCustomizer {

    final NewsWebViewActivity activity;

    final String title;
    final String url;

    NewsShareCustomizer(NewsWebViewActivity activity, String title, String url) {
        this.activity = activity;
        this.title = title;
        this.url = url;
    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams params) {

        Drawable drawable;
        // The launcher icon is loaded on every share as the fallback image, and where it is used
        // it is cast to BitmapDrawable.
        drawable = BitmapUtil.readDrawable(activity.getResources(), R.mipmap.ic_launcher);

        if ("Wechat".equals(platform.getName())) {
            params.setText(title);
            //设置分享图片
            if (activity.shareTitle != null && !"".equals(activity.shareTitle)) {
                if (activity.shareImageUrl != null && !"".equals(activity.shareImageUrl)) {
                    params.setImageUrl(AppConfig.imageBaseUrl + activity.shareImageUrl);
                } else {
                    params.setImageData(((BitmapDrawable) drawable).getBitmap());
                }
            } else {
                params.setImageData(((BitmapDrawable) drawable).getBitmap());
            }
            params.setShareType(Platform.SHARE_WEBPAGE);
        }
        // Mirrors the Wechat branch exactly.
        if ("WechatMoments".equals(platform.getName())) {
            params.setText(title);
            if (activity.shareTitle != null && !"".equals(activity.shareTitle)) {
                if (activity.shareImageUrl != null && !"".equals(activity.shareImageUrl)) {
                    params.setImageUrl(AppConfig.imageBaseUrl + activity.shareImageUrl);
                } else {
                    params.setImageData(((BitmapDrawable) drawable).getBitmap());
                }
            } else {
                params.setImageData(((BitmapDrawable) drawable).getBitmap());
            }

            params.setShareType(Platform.SHARE_WEBPAGE);
        }
        if ("SinaWeibo".equals(platform.getName())) {
            // Title and url are joined with no separator. The prefixed image is set whenever
            // shareTitle and shareImageUrl are non-empty.
            params.setText(title + url);
            if (activity.shareTitle != null && !"".equals(activity.shareTitle)
                    && activity.shareImageUrl != null && !"".equals(activity.shareImageUrl)) {
                params.setImageUrl(AppConfig.imageBaseUrl + activity.shareImageUrl);
            }
            params.setShareType(Platform.SHARE_WEBPAGE);
        }
    }

}
