/*
 * Shows a web page passed in by intent extras inside a WebView, with a title bar, a back button
 * and a share button. initViews reads the extras, sets up the WebView and tags site pages with a
 * from=android query parameter. onResume then builds the URL that is actually loaded, adding the
 * login session id and a notification flag for site pages, and loads it only while the view has no
 * history. The inner web view client keeps http and https links in the view and turns other
 * schemes into payment, share, settings or in-app jump actions. isSiteHost is the shared test for
 * pages served by the app's own server.
 */
package com.ixlelin.miaoba.ui.activity.webview;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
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
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.onekeyshare.OneKeyShare;
import com.ixlelin.miaoba.utils.NotificationsUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class InformationWebViewActivity extends BaseActivity {
    /**
     * Page address from the roadlineThemeUrl extra. initViews may append from=android to it, and
     * onResume derives the loaded URL from it without changing it.
     */
    String pageUrl;

    @Bind(R.id.ll_share)
    LinearLayout llShare;

    @Bind(R.id.recomend_webview)
    WebView webview;
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.webview_title)
    TextView webviewTitle;


    /**
     * Image for the share dialog. From the intent it is prefixed with AppConfig.imageBaseUrlAlt,
     * but an app share link stores its imgUrl parameter as given.
     */
    String shareImageUrl;
    /**
     * The isPush extra; "1" makes back navigation rebuild the parent task stack.
     */
    private String pushFlag;
    /**
     * Filled from the desc parameter of an app share link.
     */
    String desc;
    String shareTitle;
    private String pageTitle;
    /**
     * Link used by the share button; it holds the URL as received, before from=android is appended
     * to pageUrl.
     */
    private String shareUrl;
    /**
     * The isBack extra; a value above 0 lets the title-bar back button step back through web
     * history instead of closing the screen.
     */
    private int backMode = 0;

    /**
     * Set to true when a page jump targets the recharge activity; nothing in this class resets it.
     */
    public static boolean rechargeOpened = false;
    /** The site's own pages are served from the app's server. */
    static final String SITE_HOST = Uri.parse(AppConfig.baseUrl).getHost();

    /**
     * Matches the server host exactly, or any host whose second-to-last label is sampleapp. For
     * example, "m.sampleapp.com" splits to [m, sampleapp, com] and matches, while
     * "sampleapp.other.com" checks "other" and does not. A host with a single label fails the
     * length check.
     */
    private static boolean isSiteHost(String host) {
        if (host == null) {
            return false;
        }
        if (host.equals(SITE_HOST)) {
            return true;
        }
        String[] labels = host.split("\\.");
        return labels.length >= 2 && "sampleapp".equals(labels[labels.length - 2]);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_webview;
    }

    /**
     * The activity as a context, used by the inner web view client to build jump intents.
     */
    private BaseActivity hostActivity;

    /**
     * Runs before onResume, which does the loading. pageUrl must be non-null here because contains
     * is called on it.
     */
    @Override
    protected void initViews() {
        hostActivity = this;
        ShareSDK.initSDK(this);
        if (getIntent() != null) {
            pageTitle = getIntent().getStringExtra("roadlineThemeTitle");
            pageUrl = getIntent().getStringExtra("roadlineThemeUrl");
            shareUrl = getIntent().getStringExtra("roadlineThemeUrl");
            shareTitle = getIntent().getStringExtra("roadlineTitle");
            // A missing extra stays null, so showShareDialog adds no image; otherwise the relative
            // path is joined to the alternate image base URL.
            shareImageUrl = getIntent().getStringExtra("roadlineImgUrl") == null ? null : AppConfig.imageBaseUrlAlt + getIntent().getStringExtra("roadlineImgUrl");
            pushFlag = getIntent().getStringExtra("isPush");
            backMode = getIntent().getIntExtra("isBack", 0);

        }
        webviewTitle.setText(pageTitle);

        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setDisplayZoomControls(true);
        settings.setBuiltInZoomControls(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setTextZoom(100);
        // Lets an https page load some http resources on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Keeps pinch zoom from the built-in controls but hides the on-screen zoom buttons that
        // were turned on above.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.HONEYCOMB) {
            settings.setDisplayZoomControls(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        setTextAutosizing(true);
        InformationWebViewClient webViewClient = new InformationWebViewClient();
        // The helper receives the same client instance that is installed on the next line.
        OneapmWebViewClientApiImpl.initWebView(webview, webViewClient);
        webview.setWebViewClient(webViewClient);
        // 站内页面追加来源参数
        if (pageUrl.contains("sampleapp") || pageUrl.contains(SITE_HOST)) {
            if (pageUrl.contains("?")) {
                pageUrl = pageUrl + "&from=android";
            } else {
                pageUrl = pageUrl + "?from=android";
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Starts the parent screen before this one finishes. While the WebView has history,
        // onKeyDown takes the back key instead.
        navigateToParent();
        super.onBackPressed();
    }

    private void navigateToParent() {
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        // A fresh task stack is built when the platform says the up task must be recreated, or
        // when the screen came from a push (isPush "1"). This way the parent appears even if it is
        // not already in the task.
        if (NavUtils.shouldUpRecreateTask(this, upIntent) || "1".equals(pushFlag)) {
            TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(upIntent)
                    .startActivities();
        } else {
            NavUtils.navigateUpTo(this, upIntent);
        }
    }


    /**
     * 点击返回上一页面而不是退出浏览器
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sets LOAD_NO_CACHE before going back; that mode then stays for every later load in this
        // WebView.
        if (keyCode == KeyEvent.KEYCODE_BACK && this.webview.canGoBack()) {
            webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            this.webview.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void setTextAutosizing(boolean enabled) {
        WebSettings settings = webview.getSettings();
        WebSettings.LayoutAlgorithm algorithm = WebSettings.LayoutAlgorithm.NORMAL;
        if (enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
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
        // The WebView is destroyed before ButterKnife.unbind nulls the field, after which it could
        // no longer be reached.
        if (webview != null) {
            webview.destroy();
        }
        ButterKnife.unbind(this);
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
        String url = pageUrl;
        // Additions go on a local copy, so pageUrl never piles them up over repeated resumes. Any
        // host that isSiteHost accepts also passed the contains check in initViews, so the URL
        // already has a query: ".../p?from=android" becomes ".../p?from=android&sessionid=...".
        if (isSiteHost(Uri.parse(pageUrl).getHost())) {
            if (MyApplication.getInstance().isLoggedIn()) {
                url = url + "&sessionid=" + MyApplication.getInstance().getLoginModel().getOBJECT().getSessionId();
            }
            // Pages whose URL contains instantDraw also get set=1 or set=0, depending on whether
            // notifications are enabled for the app.
            if (pageUrl.contains("instantDraw")) {
                if (NotificationsUtils.isNotificationEnabled(mActivity)) {
                    url = url + "&set=1";
                } else {
                    url = url + "&set=0";
                }
            }
        }
        // Loads only while there is no back history, so returning to the screen after following
        // links keeps the current page instead of reloading the start URL.
        if (!webview.canGoBack()) {
            webview.loadUrl(url);
        }
    }

    @OnClick({R.id.ll_backimg, R.id.ll_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                // Steps back in web history only when the isBack extra was positive; otherwise the
                // screen is removed through ActivityStack even if history exists.
                if (webview.canGoBack()&&backMode>0) {
                    webview.goBack();
                } else {
                    ActivityStack.removeActivity(this);
                }
                break;
            case R.id.ll_share:
                // Falls back to the page title when no share title was passed in or set by a share
                // link.
                if (shareTitle == null || "".equals(shareTitle)) {
                    showShareDialog(shareUrl, pageTitle);
                } else {
                    showShareDialog(shareUrl, shareTitle);
                }
                break;
        }
    }

    /**
     * The image is attached only when both the shareTitle field and shareImageUrl are non-empty.
     * The field is checked, not the ShareTitle parameter, so a share that falls back to the page
     * title goes without an image.
     */
    private void showShareDialog(String url, String ShareTitle) {
        OneKeyShare oneKeyShare = new OneKeyShare();
        oneKeyShare.disableSSOWhenAuthorize();
        oneKeyShare.setTitle("示例应用");
        oneKeyShare.setTitleUrl(url);
        oneKeyShare.setText(ShareTitle);
        if (shareTitle != null && !"".equals(shareTitle) && shareImageUrl != null && !"".equals(shareImageUrl)) {
            oneKeyShare.setImageUrl(shareImageUrl);
        }
        oneKeyShare.setUrl(url);
        oneKeyShare.setSilent(true);
        oneKeyShare.setSite("示例应用");
        oneKeyShare.setSiteUrl(url);
        // The extra entry uses the group_share icon and a listener holding this activity and the
        // title being shared.
        oneKeyShare.setCustomerLogo(BitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.group_share), "群聊", new InformationShareListener(this, ShareTitle));

        oneKeyShare.setShareContentCustomizeCallback(new InformationShareCustomizer(this, ShareTitle, url));
        oneKeyShare.show(this);
    }

    private class InformationWebViewClient extends WebViewClient {
        /**
         * Created from the view of the first finished page and reused for every later page.
         */
        private OneapmWebViewClientApi oneapmApi;

        @Override
        public void onPageFinished(WebView view, String url) {
            if (oneapmApi == null) {
                oneapmApi = OneapmWebViewClientApiImpl.newApi(WebViewAdapterFactory.newWebViewAdapter(view));
            }
            oneapmApi.onPageFinished(WebViewAdapterFactory.newWebViewAdapter(view), url);
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returns false for http and https, so the WebView loads them itself. Every other
            // scheme returns true and is never loaded in the view, whether or not an action
            // handled it.
            boolean isTrue = true;
            // The page that issued the link, not the link target, decides whether in-app jumps are
            // allowed.
            String currentUrl = view.getUrl();
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                // Payment links open through a view intent; if no app can handle one, the failure
                // is ignored and the link is still consumed.
                if (url.startsWith("weixin://wap/pay?")) {
                    Intent ie = new Intent();
                    ie.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    ie.setData(content_url);
                    try {
                        startActivity(ie);
                    } catch (ActivityNotFoundException e) {
                    }
                } else {
                    try {
                        // scheme: and intent: links go to the system as a view intent of the whole
                        // URL; any failure to start is swallowed.
                        if (url.startsWith("scheme:") || url.startsWith("intent:")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(url));
                            startActivity(intent);
                        }

                    } catch (Exception e) {
                    }
                    // Links starting with app are dispatched by their last path segment: share,
                    // setting, or otherwise a jump that only pages of the app's own site may
                    // trigger.
                    if (url.startsWith("app")) {
                        Uri uri = Uri.parse(url);
                        if ("share".equals(uri.getLastPathSegment())) {
                            String link = "";
                            Set<String> parameters = uri.getQueryParameterNames();
                            // Each recognised parameter overwrites its field, so later
                            // share-button presses reuse this title and image. link starts empty
                            // and stays empty if the parameter is absent.
                            for (String str : parameters) {
                                if ("link".equals(str)) {
                                    link = uri.getQueryParameter(str);
                                }
                                if ("title".equals(str)) {
                                    shareTitle = uri.getQueryParameter(str);
                                }
                                if ("imgUrl".equals(str)) {
                                    shareImageUrl = uri.getQueryParameter(str);
                                }
                                if ("desc".equals(str)) {
                                    desc = uri.getQueryParameter(str);
                                }
                            }
                            showShareDialog(link, shareTitle);
                        } else if ("setting".equals(uri.getLastPathSegment())) {
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Chooses the settings screen by SDK level, and the three branches
                            // cover every level. The package extra name differs from Android 8 on,
                            // and below Lollipop the app details screen is opened instead.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                // android 8.0引导
                                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                intent.putExtra("android.provider.extra.APP_PACKAGE", mActivity.getPackageName());
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                //5.0以上到8.0以下跳转到应用通知设置界面
                                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                intent.putExtra("app_package", mActivity.getPackageName());
                                intent.putExtra("app_uid", mActivity.getApplicationInfo().uid);
                            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                                //5.0以下跳转到应用详情界面
                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                            }
                            startActivity(intent);
                        } else if (isSitePage(currentUrl)) {
                            //解析跳转逻辑
                            Intent intent = new Intent();
                            try {
                                boolean needChange = false;
                                for (String key : uri.getQueryParameterNames()) {
                                    if ("action".equals(key)) {
                                        // Flags a jump to the recharge activity, matched by its
                                        // full class name.
                                        if (uri.getQueryParameter(key).equals("com.ixlelin.miaoba.ui.activity.money.RechargeActivity")) {
                                            rechargeOpened = true;
                                        }
                                        intent.setClass(hostActivity, Class.forName(uri.getQueryParameter(key)));
                                        needChange = true;
                                    } else {
                                        intent.putExtra(key, uri.getQueryParameter(key));
                                    }
                                }
                                if (needChange) {
                                    startActivity(intent);
                                }

                            } catch (Exception e) {
                                // An unknown class name or a failed start ends here; it is printed
                                // and otherwise ignored.
                                e.printStackTrace();
                            }

                        }


                    }
                }
            } else {
                isTrue = false;
            }

            return isTrue;
        }

        /**
         * Only an http or https URL with a host is checked against isSiteHost. A null URL, another
         * scheme or a missing host gives false.
         */
        private boolean isSitePage(String currentUrl) {
            if (currentUrl == null) {
                return false;
            }
            Uri current = Uri.parse(currentUrl);
            String scheme = current.getScheme();
            String host = current.getHost();
            if (host == null || !("http".equals(scheme) || "https".equals(scheme))) {
                return false;
            }
            return isSiteHost(host);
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
