package com.ixlelin.miaoba.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects a share's content, offers the share targets (and the screen's own entries, such as
 * "群聊") in a dialog, and shares to the one that the user picks; the outcome is told in a toast.
 */
public class OneKeyShare {
    /** The platforms offered, with their labels. */
    static final String[] PLATFORMS = {"Wechat", "WechatMoments", "SinaWeibo", "QQ", "QZone"};
    static final String[] LABELS = {"微信", "朋友圈", "新浪微博", "QQ", "QQ空间"};

    /**
     * Hears the platform that a share goes to.
     */
    public interface OnShareListener {
        void onClick(Platform platform);
    }

    String title;
    String titleUrl;
    String text;
    String imageUrl;
    String url;
    String site;
    String siteUrl;
    boolean silent;
    boolean ssoDisabled;
    final List<String> customLabels = new ArrayList<>();
    final List<Bitmap> customLogos = new ArrayList<>();
    final List<Object> customListeners = new ArrayList<>();
    ShareContentCustomizeCallback customizer;
    OnShareListener shareListener;

    public void disableSSOWhenAuthorize() {
        ssoDisabled = true;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    /** Adds an entry of the screen's own after the platforms; a tap on it calls the listener. */
    public void setCustomerLogo(Bitmap logo, String label, View.OnClickListener listener) {
        customLogos.add(logo);
        customLabels.add(label);
        customListeners.add(listener);
    }

    /** Adds an entry of the screen's own; a tap on it hands the listener a platform of that label. */
    public void setCustomerLogo(Bitmap logo, String label, OnShareListener listener) {
        customLogos.add(logo);
        customLabels.add(label);
        customListeners.add(listener);
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback customizer) {
        this.customizer = customizer;
    }

    /** The listener hears each platform picked, before its share is sent. */
    public void setShareContentCustomizeCallback(OnShareListener listener) {
        this.shareListener = listener;
    }

    /** Shows the targets. */
    public void show(Context context) {
        String[] items = new String[LABELS.length + customLabels.size()];
        System.arraycopy(LABELS, 0, items, 0, LABELS.length);
        for (int i = 0; i < customLabels.size(); i++) {
            items[LABELS.length + i] = customLabels.get(i);
        }
        new AlertDialog.Builder(context)
                .setTitle("分享到")
                .setItems(items, new ShareTargetClickListener(this, context))
                .setNegativeButton("取消", null)
                .show();
    }

    /** Shares the content to the platform of this name, first adjusted by the customizer. */
    void share(Context context, String name) {
        Platform platform = ShareSDK.getPlatform(name);
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(title);
        params.setTitleUrl(titleUrl);
        params.setSite(site);
        params.setSiteUrl(siteUrl);
        params.setText(text);
        params.setUrl(url);
        params.setImageUrl(imageUrl);
        if (shareListener != null) {
            shareListener.onClick(platform);
        }
        if (customizer != null) {
            customizer.onShare(platform, params);
        }
        platform.setPlatformActionListener(new ShareResultListener(context));
        platform.share(params);
    }
}
