package com.ixlelin.miaoba.widget.dialog;

import android.content.Context;

/**
 * Confirms sending a red packet to the tapped group; it is the app's {@link CustomDialog} titled
 * for red packets.
 */
public class RedSendDialog {

    public static class Builder extends CustomDialog.Builder {

        public Builder(Context context) {
            super(context);
            setTitle("发送红包");
        }
    }
}
