/*
 * Share customizer for the one-key share flow: onShare fills ShareParams for each platform,
 * matched by platform name. Wechat and WechatMoments get the stored text, an image and the
 * web-page share type. SinaWeibo gets the text with the url appended, and an image only when
 * shareImage is set. Params for any other platform name are left as they were.
 */
package com.ixlelin.miaoba.ui.activity.main.presale;

import cn.sharesdk.framework.Platform;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.utils.BitmapUtil;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.onekeyshare.ShareCustomizer;

class ShareContentCallback implements ShareCustomizer {
    final PreSaleActivity activity;
    final String shareText;
    final String url;

    ShareContentCallback(PreSaleActivity activity, String shareText, String url) {
        this.activity = activity;
        this.shareText = shareText;
        this.url = url;
    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
        // The launcher icon bitmap is the image fallback when shareImage is null or empty.
        // Wechat and WechatMoments get identical content, so keep the two blocks in step.
        if ("Wechat".equals(platform.getName())) {
            paramsToShare.setText(shareText);

            if (activity.shareImage != null && !"".equals(activity.shareImage)) {
                paramsToShare.setImageUrl(AppConfig.imageBaseUrl + activity.shareImage);
            } else {
                paramsToShare.setImageData(BitmapUtil.readDrawable(activity.getResources(), R.mipmap.ic_launcher).getBitmap());
            }
            paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
        }
        // These are separate ifs rather than else-ifs, but the names differ, so at most one block
        // runs for a given platform.
        if ("WechatMoments".equals(platform.getName())) {
            paramsToShare.setText(shareText);
            if (activity.shareImage != null && !"".equals(activity.shareImage)) {
                paramsToShare.setImageUrl(AppConfig.imageBaseUrl+activity.shareImage);
            } else {
                paramsToShare.setImageData(BitmapUtil.readDrawable(activity.getResources(), R.mipmap.ic_launcher).getBitmap());
            }
            paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
        }
        if ("SinaWeibo".equals(platform.getName())) {
            // The url is used only here and is appended directly after the text with no separator,
            // so text T and url U give TU.
            paramsToShare.setText(shareText + url);
            // Unlike the Wechat blocks, there is no launcher-icon fallback here, so an empty or
            // null shareImage sends no image.
            if (activity.shareImage != null && !"".equals(activity.shareImage)) {
                paramsToShare.setImageUrl(AppConfig.imageBaseUrl+activity.shareImage);
            }
            paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
        }

    }
}
