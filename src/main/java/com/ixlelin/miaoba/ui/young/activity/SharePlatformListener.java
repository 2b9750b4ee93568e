/*
 * Fills the share parameters per target platform for YoungDetailActivity's share sheet. Wechat and
 * WechatMoments are handled the same way: a webpage share with title as its title, and desc as its
 * text or the title when desc is empty. Their image is the activity's image URL or, when there is
 * none, the launcher icon bitmap. SinaWeibo gets the title and url joined as its text, plus the
 * image URL. Other platforms keep the parameters they already had.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.graphics.drawable.BitmapDrawable;

import cn.sharesdk.framework.Platform;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.utils.BitmapUtil;
import com.ixlelin.miaoba.onekeyshare.ShareCustomizer;
import com.ixlelin.miaoba.utils.StringUtils;

class SharePlatformListener implements ShareCustomizer {
    final YoungDetailActivity activity;
    final String title;
    final String url;

    SharePlatformListener(YoungDetailActivity youngDetailActivity, String str, String str2) {
        activity = youngDetailActivity;
        title = str;
        url = str2;
    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams shareParams) {
        // The launcher icon is read on every call, even when a remote image URL ends up being
        // used.
        BitmapDrawable bitmapDrawable = BitmapUtil.readDrawable(activity.getResources(), R.mipmap.ic_launcher);
        if ("Wechat".equals(platform.getName())) {
            if (!StringUtils.isEmpty(activity.desc)) {
                shareParams.setText(activity.desc);
            } else {
                shareParams.setText(title);
            }
            shareParams.setTitle(title);
            if (activity.imageUrl == null || "".equals(activity.imageUrl)) {
                shareParams.setImageData(bitmapDrawable.getBitmap());
            } else {
                shareParams.setImageUrl(activity.imageUrl);
            }
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
        }
        if ("WechatMoments".equals(platform.getName())) {
            if (!StringUtils.isEmpty(activity.desc)) {
                shareParams.setText(activity.desc);
            } else {
                shareParams.setText(title);
            }
            shareParams.setTitle(title);
            if (activity.imageUrl == null || "".equals(activity.imageUrl)) {
                shareParams.setImageData(bitmapDrawable.getBitmap());
            } else {
                shareParams.setImageUrl(activity.imageUrl);
            }
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
        }
        // Here the image URL is set as it is, even when null or empty, with no icon fallback.
        if ("SinaWeibo".equals(platform.getName())) {
            shareParams.setText(title + url);
            shareParams.setImageUrl(activity.imageUrl);
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
        }
    }
}
