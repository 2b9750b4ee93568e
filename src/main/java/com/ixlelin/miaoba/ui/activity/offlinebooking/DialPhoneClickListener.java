/*
 * Dialog button handler that starts a phone call to a fixed tel: number from the held
 * OrderDetailActivity, then dismisses the dialog.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class DialPhoneClickListener implements DialogInterface.OnClickListener {
  final OrderDetailActivity activity;

  DialPhoneClickListener(OrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    Intent intent = new Intent();
    intent.setData(Uri.parse("tel:4000000000"));
    // ACTION_CALL dials at once without showing the dialer, which needs the CALL_PHONE permission
    // to be granted.
    intent.setAction(Intent.ACTION_CALL);
    this.activity.startActivity(intent);
    dialog.dismiss();
  }
}
