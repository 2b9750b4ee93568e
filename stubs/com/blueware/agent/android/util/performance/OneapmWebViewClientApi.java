// Stand-in for the APM agent's WebView page hook.
package com.blueware.agent.android.util.performance;

public interface OneapmWebViewClientApi {
    void onPageFinished(WebViewAdapter webView, String url);
}
