/*
 * Runnable wrapping a UrlWebViewClient; running it calls finish on that client's activity field.
 */
package com.ixlelin.miaoba.ui.activity.webview;

class FinishActivityTask4 implements Runnable {
    final WebViewActivity.UrlWebViewClient owner;
    FinishActivityTask4(WebViewActivity.UrlWebViewClient client) {
        owner = client;
    }
    @Override
    public void run() {
        owner.activity.finish();
    }
}
