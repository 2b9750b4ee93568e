/*
 * Shows a page in a ProgressWebView: either a URL or inline HTML, both passed in the launching
 * Intent. initData reads the extras, loads the page, tunes the settings and installs
 * UrlWebViewClient, which catches certain wallet result pages by URL. The isBack flag set there is
 * true for inline HTML. It then stops in-page back navigation in both onKeyDown and onClick, and
 * it hides the share row. Sharing opens a ShareDialog with a custom logo entry handled by
 * WebViewShareListener, and ShareTextCustomizer receives the same title and url.
 */
package com.ixlelin.miaoba.ui.activity.webview;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.http.SslError;
import android.os.Build;
import android.view.KeyEvent;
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
import com.ixlelin.miaoba.onekeyshare.ShareDialog;
import com.ixlelin.miaoba.ui.activity.money.ToMiaoaActivity;
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.widget.webview.ProgressWebView;

public class WebViewActivity extends BaseActivity {
    @Bind(R.id.webview_title)
    TextView webviewTitle;
    @Bind(R.id.recomend_webview)
    ProgressWebView webview;
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.ll_share)
    LinearLayout llShare;
    /**
     * themeTitle is the header text and the fallback share text; themeUrl is the page to load and
     * the share link.
     */
    private String themeTitle;
    private String themeUrl;
    /**
     * When non-empty, roadlineTitle replaces themeTitle as the share text, and imgUrl supplies a
     * share image only together with it.
     */
    String roadlineTitle;
    String imgUrl;
    /**
     * The value "1" hides the share row.
     */
    private String shareHidden;
    /**
     * Inline HTML; when non-empty it is loaded instead of themeUrl.
     */
    private String content;
    /**
     * True while the page came from inline HTML. Back then leaves the screen instead of walking
     * the WebView history, and the share row stays hidden.
     */
    private boolean isBack = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initData() {
        ShareSDK.initSDK(this);
        // An extra missing from the Intent comes back null, so any of these fields may be null
        // below.
        if (getIntent() != null) {
            themeTitle = getIntent().getStringExtra("roadlineThemeTitle");
            themeUrl = getIntent().getStringExtra("roadlineThemeUrl");
            roadlineTitle = getIntent().getStringExtra("roadlineTitle");
            imgUrl = getIntent().getStringExtra("roadlineImgUrl");
            shareHidden = getIntent().getStringExtra("isGone");
            content = getIntent().getStringExtra("content");
        }
        // This must run after the views are bound, because webviewTitle is a bound field.
        webviewTitle.setText(themeTitle);

        // When content is non-empty, the HTML is loaded with a null base URL and isBack becomes
        // true. When content is null or "", themeUrl is loaded.
        if (content != null && !"".equals(content)) {
            isBack = true;
            webview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        } else {
            isBack = false;
            webview.loadUrl(themeUrl);
        }
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);// 设置支持javascript脚本
        webSettings.setAppCacheEnabled(true); // 设置缓存
        // Zoom controls are switched on here but turned off again below on API levels above
        // HONEYCOMB. Built-in pinch zoom stays, but the on-screen buttons are hidden.
        webSettings.setDisplayZoomControls(true);
        webSettings.setBuiltInZoomControls(true); // 设置显示缩放按钮
        webSettings.setBlockNetworkImage(false);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        // Fixes text zoom at 100 percent, whatever the system font scale is.
        webSettings.setTextZoom(100);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            webSettings.setDisplayZoomControls(false);
        }
        // Remote debugging of web contents is turned on only for debuggable builds on KitKat or
        // newer; the call is static and covers every WebView in the process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        applyLayoutAlgorithm(true);//启动页面自适应屏幕功能

        // The client is registered with the OneAPM helper before it is set on the view.
        UrlWebViewClient webViewClient = new UrlWebViewClient();
        OneapmWebViewClientApiImpl.initWebView(webview, webViewClient);
        webview.setWebViewClient(webViewClient);
        // INVISIBLE keeps the row's space in the layout. The row stays visible only when isBack is
        // false and isGone is not "1".
        if (isBack||(shareHidden != null && "1".equals(shareHidden))) {
            llShare.setVisibility(View.INVISIBLE);
        }
        // From Lollipop on, mixed HTTP content on HTTPS pages is allowed in compatibility mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings
                    .setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void applyLayoutAlgorithm(boolean resizedForKeyboard) {
        WebSettings.LayoutAlgorithm sNgLayout = WebSettings.LayoutAlgorithm.NORMAL;

        if (resizedForKeyboard
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            sNgLayout = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING;
        }

        WebSettings settings = webview.getSettings();
        settings.setLayoutAlgorithm(sNgLayout);//设置页面;适应WebView
    }

    class UrlWebViewClient extends WebViewClient {
        final WebViewActivity activity = WebViewActivity.this;
        /**
         * Created on the first finished page and reused for every later one.
         */
        private OneapmWebViewClientApi oneapmApi;

        private UrlWebViewClient() {
        }

        /**
         * Always returns true, so the WebView never navigates by itself. A recognised wallet
         * result page is handled without loading it, and any other URL is loaded explicitly. The
         * first three checks match a substring; the four after them need the exact URL.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //充值成功页面跳转
            if (url.contains("https://wallet.example/pay/sina_deposit_message.html")) {
                /**关闭提交充值界面*/
                ActivityStack.finishActivitiesByName("com.ixlelin.miaoba.ui.activity.money.RechargeActivity");
                // ToMiaoaActivity is started only after the activities of the named class are
                // finished. Then FinishActivityTask1 is handed to AppUtils.runOnUIDelayed with a
                // 300 ms delay.
                Intent intent = new Intent();
                intent.setClass(WebViewActivity.this, ToMiaoaActivity.class);
                startActivity(intent);
                /**关闭充值界面*/
                AppUtils.runOnUIDelayed(new FinishActivityTask1(this), 300);
                ToastUtils.showShort(mContext, "充值成功");
            } else if (url.contains("https://wallet.example/pay/sinapay_message.html")) {
                // Each result branch finishes the activities of a named class (where one is
                // given), hands its own task to runOnUIDelayed with the same 300 ms delay, and
                // shows a toast.
                ActivityStack.finishActivitiesByName("com.ixlelin.miaoba.ui.activity.money.ToMiaoaActivity");
                AppUtils.runOnUIDelayed(new FinishActivityTask2(this), 300);
                ToastUtils.showShort(mContext, "转存成功");
            } else if (url.contains("https://wallet.example/pay/withdraw.html")) {
                /**关闭全部提现界面*/
                ActivityStack.finishActivitiesByName("com.ixlelin.miaoba.ui.activity.money.ToUserCardActivity");
                AppUtils.runOnUIDelayed(new FinishActivityTask3(this), 300);
                ToastUtils.showShort(mContext, "提现申请已提交,预计到帐时间1-3天");
            } else if (url.equals("https://wallet.example/pay/sina_set_pwd_message.html")) {
                //设置成功
                ActivityStack.finishActivitiesByName("com.ixlelin.miaoba.ui.activity.money.BindCardSucessActivity");
                AppUtils.runOnUIDelayed(new FinishActivityTask4(this), 300);
                ToastUtils.showShort(mContext, "新浪支付密码设置成功");
            } else if (url.equals("https://wallet.example/pay/sina_mod_pwd_message.html")) {
                // Because these matches are exact, the same URL with a query or fragment added
                // falls through to the generic loadUrl branch.
                ToastUtils.showShort(mContext, "修改支付密码成功");
                AppUtils.runOnUIDelayed(new FinishActivityTask5(this), 300);
            } else if (url.equals("https://wallet.example/pay/sina_mod_phone_message.html")) {
                ToastUtils.showShort(mContext, "修改手机号成功");
                AppUtils.runOnUIDelayed(new FinishActivityTask6(this), 300);
            } else if (url.equals("https://wallet.example/pay/sina_find_pwd_message.html")) {
                ToastUtils.showShort(mContext, "找回密码成功");
                AppUtils.runOnUIDelayed(new FinishActivityTask7(this), 300);
            } else {
                // Any other link stays inside this WebView.
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            // The adapter is built anew on each call, while the API object is kept.
            if (oneapmApi == null) {
                oneapmApi = OneapmWebViewClientApiImpl.newApi(WebViewAdapterFactory.newWebViewAdapter(webView));
            }
            oneapmApi.onPageFinished(WebViewAdapterFactory.newWebViewAdapter(webView), s);
            super.onPageFinished(webView, s);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling means the page with the certificate problem is not loaded. The toast
            // shows the primary error code and the certificate's string form.
            handler.cancel();
            ToastUtils.showShort(WebViewActivity.this, "onReceivedSslError方法报错：sslError:" + error.getPrimaryError() + " " + error.getCertificate());
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Only defers to the base class.
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key walks the WebView history only for URL-loaded pages; with inline HTML or an
        // empty history it falls through to the default handling. The cache mode is switched to
        // LOAD_NO_CACHE before going back and stays so for later loads.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack() && !isBack) {
            webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webview.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before ButterKnife.unbind, because unbind sets the webview
        // field to null.
        if (webview != null) {
            webview.destroy();
        }
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    /**
     * The back row goes back in history under the same rule as the back key, and otherwise removes
     * this activity through ActivityStack. The share row shares themeUrl, with roadlineTitle as
     * the text when it is non-empty and themeTitle otherwise.
     */
    @OnClick({R.id.ll_backimg, R.id.ll_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                if (webview.canGoBack() && !isBack) {
                    webview.goBack();   //后退
                } else {
                    ActivityStack.removeActivity(WebViewActivity.this);
                }
                break;
            case R.id.ll_share:
                if (roadlineTitle != null && !"".equals(roadlineTitle)) {
                    shareContent(themeUrl, roadlineTitle);
                } else {
                    shareContent(themeUrl, themeTitle);
                }
                break;
        }
    }

    private void shareContent(String url, String title) {
        // The same url serves as title link, link and site URL. An image is added only when
        // roadlineTitle and imgUrl are both non-empty; imgUrl "a.png" becomes imageBaseUrl
        // followed by "a.png".
        ShareDialog oks = new ShareDialog();
        oks.disableSSOWhenAuthorize();
        oks.setTitle("秒吧");
        oks.setTitleUrl(url);
        oks.setText(title);
        if (roadlineTitle != null && !"".equals(roadlineTitle)&&imgUrl != null && !"".equals(imgUrl)) {
            oks.setImageUrl(AppConfig.imageBaseUrl + imgUrl);
        }
        oks.setUrl(url);
        oks.setSilent(true);
        oks.setSite("秒吧");
        oks.setSiteUrl(url);
        // A click on the custom logo entry goes to WebViewShareListener, with this share's title
        // and url.
        oks.setCustomerLogo(BitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.group_share), "群聊", new WebViewShareListener(this, title, url));

        // 按平台修改分享的内容
        oks.setShareContentCustomizeCallback(new ShareTextCustomizer(this, title, url));
        oks.show(this);
    }

}
