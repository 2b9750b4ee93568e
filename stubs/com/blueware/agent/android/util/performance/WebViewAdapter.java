// Stand-in for the APM agent's WebView handle: holds the WebView that a page timing is taken for.
package com.blueware.agent.android.util.performance;

import android.webkit.WebView;

public class WebViewAdapter {
    final WebView webView;

    WebViewAdapter(WebView webView) {
        this.webView = webView;
    }
}
