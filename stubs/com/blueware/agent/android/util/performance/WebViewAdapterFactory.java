// Stand-in for the APM agent's WebView handle factory.
package com.blueware.agent.android.util.performance;

import android.webkit.WebView;

public class WebViewAdapterFactory {
    public static WebViewAdapter newWebViewAdapter(WebView webView) {
        return new WebViewAdapter(webView);
    }
}
