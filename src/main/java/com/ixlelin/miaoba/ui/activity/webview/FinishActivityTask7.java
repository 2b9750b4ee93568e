/*
 * Runnable that, once run, calls finish on the activity stored in its UrlWebViewClient owner.
 */
package com.ixlelin.miaoba.ui.activity.webview;

class FinishActivityTask7 implements Runnable {
    final WebViewActivity.UrlWebViewClient owner;
    FinishActivityTask7(WebViewActivity.UrlWebViewClient client) {
        owner = client;
    }
    @Override
    public void run() {
        owner.activity.finish();
    }
}
