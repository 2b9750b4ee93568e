/*
 * Runnable that finishes the UrlWebViewClient's activity whenever it is run, for example from a
 * posted callback.
 */
package com.ixlelin.miaoba.ui.activity.webview;

class FinishActivityTask5 implements Runnable {
    final WebViewActivity.UrlWebViewClient owner;
    FinishActivityTask5(WebViewActivity.UrlWebViewClient client) {
        owner = client;
    }
    @Override
    public void run() {
        owner.activity.finish();
    }
}
