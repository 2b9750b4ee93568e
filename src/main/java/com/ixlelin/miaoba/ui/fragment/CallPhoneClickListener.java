/*
 * Dialog button handler that calls the fragment's brokerNo and then dismisses the dialog.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CallPhoneClickListener implements DialogInterface.OnClickListener {
    final MineFragment mineFragment;

    CallPhoneClickListener(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("tel:" + mineFragment.brokerNo));
        // ACTION_CALL places the call at once instead of opening the dialer, so the app needs the
        // CALL_PHONE permission or startActivity throws a SecurityException.
        intent.setAction(Intent.ACTION_CALL);
        mineFragment.startActivity(intent);
        dialog.dismiss();
    }
}
