/*
 * Fills in the share parameters for an information page, one platform at a time. It reads desc,
 * shareTitle and shareImageUrl from the activity when the share happens, and title and url from
 * what it was given when built. Wechat and WechatMoments are handled the same way, and SinaWeibo
 * gets a combined text. For any other platform name the parameters are left as they were.
 */
package com.ixlelin.miaoba.ui.activity.webview;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import cn.sharesdk.framework.Platform;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.utils.BitmapUtil;
import com.ixlelin.miaoba.onekeyshare.ShareContentCustomizer;
import com.ixlelin.miaoba.utils.StringUtils;

/**
 * 资讯文拓展
 */
class InformationShareCustomizer implements ShareContentCustomizer {

    final InformationWebViewActivity activity;

    final String title;
    final String url;

    InformationShareCustomizer(InformationWebViewActivity activity, String title, String url) {
        this.activity = activity;
        this.title = title;
        this.url = url;

    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams params) {
        Drawable drawable;
        // The launcher icon is read on every share as the fallback image, and where it is used it
        // is cast to BitmapDrawable.
        drawable = BitmapUtil.readDrawable(activity.getResources(), R.mipmap.ic_launcher);
        if ("Wechat".equals(platform.getName())) {

            // The description wins over the title for the body text; when StringUtils.isEmpty
            // reports desc empty, the title is used instead.
            if (!StringUtils.isEmpty(activity.desc)) {
                params.setText(activity.desc);
            } else {
                params.setText(title);
            }
            params.setTitle(title);
            //设置分享图片
            if (activity.shareTitle != null && !"".equals(activity.shareTitle)) {
                if (activity.shareImageUrl != null && !"".equals(activity.shareImageUrl)) {
                    params.setImageUrl(activity.shareImageUrl);
                } else {
                    params.setImageData(((BitmapDrawable) drawable).getBitmap());
                }
            } else {
                params.setImageData(((BitmapDrawable) drawable).getBitmap());
            }

            params.setShareType(Platform.SHARE_WEBPAGE);
        }
        // Same rules as the Wechat branch; these are separate ifs, but a platform name can match
        // only one of them.
        if ("WechatMoments".equals(platform.getName())) {
            if (!StringUtils.isEmpty(activity.desc)) {
                params.setText(activity.desc);
            } else {
                params.setText(title);
            }
            params.setTitle(title);
            //设置分享图片
            if (activity.shareTitle != null && !"".equals(activity.shareTitle)) {
                if (activity.shareImageUrl != null && !"".equals(activity.shareImageUrl)) {
                    params.setImageUrl(activity.shareImageUrl);
                } else {
                    params.setImageData(((BitmapDrawable) drawable).getBitmap());
                }
            } else {
                params.setImageData(((BitmapDrawable) drawable).getBitmap());
            }

            params.setShareType(Platform.SHARE_WEBPAGE);
        }
        if ("SinaWeibo".equals(platform.getName())) {
            // Title and url are joined with no separator, so "ab" and "cd" give "abcd".
            params.setText(title + url);
            if (activity.shareTitle != null && !"".equals(activity.shareTitle)) {
                params.setImageUrl(activity.shareImageUrl);
            }
            params.setShareType(Platform.SHARE_WEBPAGE);
        }
    }

}
