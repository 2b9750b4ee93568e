/*
 * Shows a web page from intent extras in a ProgressWebView, with back and share buttons in the
 * title bar. initViews reads the extras, sets up the view and loads the page at once, hiding the
 * share button when asked. The share button passes the page URL and a title to showShareDialog.
 * The inner web view client keeps http and https links in the view and hands scheme: and intent:
 * links to the system.
 */
package com.ixlelin.miaoba.ui.activity.webview;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;

import com.blueware.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.blueware.agent.android.util.performance.OneapmWebViewClientApi;
import com.blueware.agent.android.util.performance.OneapmWebViewClientApiImpl;
import com.blueware.agent.android.util.performance.WebViewAdapterFactory;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.onekeyshare.OneKeyShare;
import com.ixlelin.miaoba.widget.webview.ProgressWebView;

public class NewsWebViewActivity extends BaseActivity {

    @Bind(R.id.webview_title)
    TextView webviewTitle;
    @Bind(R.id.ll_share)
    LinearLayout llShare;
    private String pageUrl;

    /**
     * Relative path from the roadlineImgUrl extra; showShareDialog prefixes it with
     * AppConfig.imageBaseUrl.
     */
    String shareImageUrl;
    private String pageTitle;
    String shareTitle;
    private String content;

    @Bind(R.id.recomend_webview)
    ProgressWebView webview;
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;

    private boolean isBack = false;
    /**
     * The isGone extra; "1" hides the share button.
     */
    private String goneFlag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    /**
     * The page is loaded here once, exactly as passed, with no session id or source parameter
     * added.
     */
    @Override
    protected void initViews() {
        ShareSDK.initSDK(this);
        if (getIntent() != null) {
            pageTitle = getIntent().getStringExtra("roadlineThemeTitle");
            pageUrl = getIntent().getStringExtra("roadlineThemeUrl");
            shareTitle = getIntent().getStringExtra("roadlineTitle");
            shareImageUrl = getIntent().getStringExtra("roadlineImgUrl");
            goneFlag = getIntent().getStringExtra("isGone");
            content = getIntent().getStringExtra("content");
        }
        webviewTitle.setText(pageTitle);

        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setDisplayZoomControls(true);
        settings.setBuiltInZoomControls(true);
        settings.setBlockNetworkImage(false);
        settings.setBlockNetworkLoads(false);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setTextZoom(100);
        // Keeps pinch zoom but hides the on-screen zoom buttons that were enabled above.
        if (Build.VERSION.SDK_INT >  Build.VERSION_CODES.HONEYCOMB) {
            settings.setDisplayZoomControls(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            WebView.setWebContentsDebuggingEnabled(true);
        }
        setTextAutosizing(true);
        NewsWebViewClient webViewClient = new NewsWebViewClient();
        OneapmWebViewClientApiImpl.initWebView(webview, webViewClient);
        webview.setWebViewClient(webViewClient);
        webview.loadUrl(pageUrl);
        // INVISIBLE keeps the button's space in the title bar, so the layout does not shift.
        if (isBack||(goneFlag != null && "1".equals(goneFlag))) {
            llShare.setVisibility(View.INVISIBLE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void setTextAutosizing(boolean enabled) {
        WebSettings settings = webview.getSettings();
        WebSettings.LayoutAlgorithm algorithm = WebSettings.LayoutAlgorithm.NORMAL;
        if (enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            algorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING;
        }
        settings.setLayoutAlgorithm(algorithm);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before ButterKnife.unbind nulls the field.
        if (webview != null) {
            webview.destroy();
        }
        ButterKnife.unbind(this);
        super.onDestroy();

    }

    @OnClick({R.id.ll_backimg, R.id.ll_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                // Closes the screen through ActivityStack without stepping back through web
                // history.
                ActivityStack.removeActivity(this);
                break;
            case R.id.ll_share:
                // Shares the page URL, titled by the roadlineTitle extra, or by the page title
                // when that extra is empty.
                if (shareTitle == null || "".equals(shareTitle)) {
                    showShareDialog(pageUrl, pageTitle);
                } else {
                    showShareDialog(pageUrl, shareTitle);
                }
                break;
        }
    }

    /**
     * The image, joined to AppConfig.imageBaseUrl, is attached only when the shareTitle field and
     * shareImageUrl are both non-empty. A share titled by the page title therefore goes without
     * one.
     */
    private void showShareDialog(String url, String ShareTitle) {
        OneKeyShare oneKeyShare = new OneKeyShare();
        oneKeyShare.disableSSOWhenAuthorize();
        oneKeyShare.setTitle("示例应用");
        oneKeyShare.setTitleUrl(url);
        oneKeyShare.setText(ShareTitle);
        if (shareTitle != null && !"".equals(shareTitle) && shareImageUrl != null && !"".equals(shareImageUrl)) {
            oneKeyShare.setImageUrl(AppConfig.imageBaseUrl + shareImageUrl);
        }
        oneKeyShare.setUrl(url);
        oneKeyShare.setSilent(true);
        oneKeyShare.setSite("示例应用");
        oneKeyShare.setSiteUrl(url);
        oneKeyShare.setCustomerLogo(BitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.group_share), "群聊", new NewsNoopClickListener(this));
        oneKeyShare.setShareContentCustomizeCallback(new NewsShareCustomizer(this, ShareTitle, url));
        oneKeyShare.show(this);
    }

    private class NewsWebViewClient extends WebViewClient {

        /**
         * Built from the view of the first finished page and reused for later pages.
         */
        private OneapmWebViewClientApi oneapmApi;

        @Override
        public void onPageFinished(WebView view,String url){
            if(oneapmApi == null){
                oneapmApi = OneapmWebViewClientApiImpl.newApi(WebViewAdapterFactory.newWebViewAdapter(view));
            }
            oneapmApi.onPageFinished(WebViewAdapterFactory.newWebViewAdapter(view),url);
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean isTrue = true;
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                try {
                    if (url.startsWith("scheme:") || url.startsWith("intent:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        startActivity(intent);
                    }

                } catch (Exception e) {

                }
            } else {
                isTrue = false;
            }
            return isTrue;
        }


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

        }
    }

}
