/*
 * On message 1, switches PriceFragment to its optional tab and refreshes the page at index 0. That
 * page must be an OptionalFragment, because the cast has no instanceof check. Other messages are
 * ignored.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.os.Handler;
import android.os.Message;

import com.ixlelin.miaoba.ui.fragment.price.OptionalFragment;

class PriceHandler  extends Handler {
    final PriceFragment  priceFragment;


    PriceHandler(PriceFragment  priceFragment) {
        this.priceFragment = priceFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            priceFragment.showOptionalTab();
            if (( priceFragment.pagerAdapter.getItem(0)) != null) {
                ((OptionalFragment)  priceFragment.pagerAdapter.getItem(0)).refresh();
            }
        }
    }
}
