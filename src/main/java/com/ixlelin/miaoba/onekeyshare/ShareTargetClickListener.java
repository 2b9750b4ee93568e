/*
 * Turns a tap on a row of the share list into an action, using the row index to choose between a
 * platform and an entry the screen added itself. Rows first follow the order of
 * OneKeyShare.PLATFORMS, then the custom entries in the order of the share's customListeners and
 * customLabels, which must stay aligned index for index.
 */
package com.ixlelin.miaoba.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import cn.sharesdk.framework.ShareSDK;

/**
 * A tap on a share target: a platform gets the share, an entry of the screen's own calls its
 * listener.
 */
class ShareTargetClickListener implements DialogInterface.OnClickListener {
    final OneKeyShare share;
    final Context context;

    ShareTargetClickListener(OneKeyShare share, Context context) {
        this.share = share;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which < OneKeyShare.PLATFORMS.length) {
            share.share(context, OneKeyShare.PLATFORMS[which]);
            return;
        }
        // Example: with three platforms, row 4 gives custom index 1, the second added listener and
        // label.
        int custom = which - OneKeyShare.PLATFORMS.length;
        Object listener = share.customListeners.get(custom);
        // A plain view listener gets the dialog's list view as its view. Any other listener is
        // treated as an OnShareListener and gets the platform that ShareSDK finds under the
        // entry's label.
        if (listener instanceof View.OnClickListener) {
            ((View.OnClickListener) listener).onClick(((AlertDialog) dialog).getListView());
        } else {
            ((OneKeyShare.OnShareListener) listener).onClick(ShareSDK.getPlatform(share.customLabels.get(custom)));
        }
    }
}
