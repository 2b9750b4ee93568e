// Stand-in for a ShareSDK platform: a share is kept and reported back through the listener.
package cn.sharesdk.framework;

import android.graphics.Bitmap;

import java.util.HashMap;

public class Platform {
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Shares the params: they are recorded and the listener hears onComplete; without params, onCancel. */
    public void share(ShareParams params) {
        if (params == null) {
            if (listener != null) {
                listener.onCancel(this, ACTION_SHARE);
            }
            return;
        }
        // Unlike ShareSDK's Platform, which shares through the platform's app or service and
        // reports to the listener later, this stub sends nothing. It tags the params with the
        // platform name, records them for ShareSDK.shared() and calls onComplete at once on the
        // calling thread with an empty result map.
        params.platform = name;
        ShareSDK.record(params);
        if (listener != null) {
            listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
        }
    }

    public static class ShareParams {
        String platform;
        private String text;
        private String title;
        private String url;
        private String imageUrl;
        private Bitmap imageData;
        private int shareType;
        private String comment;
        private String titleUrl;
        private String site;
        private String siteUrl;

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public void setSiteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        /** The name of the platform it was shared to, or null before a share. */
        public String getPlatform() {
            return platform;
        }

        public String getText() {
            return text;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public Bitmap getImageData() {
            return imageData;
        }

        public int getShareType() {
            return shareType;
        }

        public String getComment() {
            return comment;
        }
    }
}
