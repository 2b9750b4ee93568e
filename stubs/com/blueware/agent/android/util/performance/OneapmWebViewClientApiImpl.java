// Stand-in for the APM agent's WebView hooks: no monitoring, so nothing is measured or sent.
package com.blueware.agent.android.util.performance;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class OneapmWebViewClientApiImpl implements OneapmWebViewClientApi {

    /** The monitoring set-up for a WebView; the caller sets its own client, so nothing is left to do. */
    public static void initWebView(WebView webView, WebViewClient client) {
    }

    public static OneapmWebViewClientApi newApi(WebViewAdapter webView) {
        return new OneapmWebViewClientApiImpl();
    }

    /** A page timing would be reported here; with no monitoring there is nothing to hand on. */
    @Override
    public void onPageFinished(WebViewAdapter webView, String url) {
    }
}
