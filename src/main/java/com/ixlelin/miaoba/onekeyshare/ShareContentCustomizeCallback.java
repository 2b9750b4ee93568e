package com.ixlelin.miaoba.onekeyshare;

import cn.sharesdk.framework.Platform;

/**
 * Adjusts a share's content for the platform that the user picked, just before it is shared.
 */
public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams params);
}
