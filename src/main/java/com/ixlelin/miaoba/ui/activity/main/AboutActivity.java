/*
 * Shows the "About" page. The version label is filled from the application object. Three rows lead
 * elsewhere: two open web pages in WebViewActivity, passing the URL and title as extras, and one
 * opens the dialer with the shown service number. The back row closes the page through
 * ActivityStack.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.activity.webview.WebViewActivity;

/**
 * 关于秒吧: the app's version, the user agreement and the trading rules pages, and the service
 * phone.
 */
public class AboutActivity extends BaseActivity {
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.tv_version)
    TextView tvVersion;
    @Bind(R.id.ll_agreement)
    LinearLayout llAgreement;
    @Bind(R.id.ll_rule)
    LinearLayout llRule;
    @Bind(R.id.ll_phone)
    LinearLayout llPhone;
    @Bind(R.id.tv_phone)
    TextView tvPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // The version gets a "V" prefix, so an app version of "1.2" is shown as "V1.2".
        tvVersion.setText("V" + MyApplication.getInstance().getAppVersion());
    }

    @OnClick({R.id.ll_backimg, R.id.ll_agreement, R.id.ll_rule, R.id.ll_phone})
    public void onClick(View view) {
        // One Intent is built up inside whichever branch runs; the back branch leaves it unused.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                ActivityStack.removeActivity(this);
                break;
            case R.id.ll_agreement:
                // The current time in milliseconds is appended as a query value, so each open asks
                // for a different URL and a copy held from an earlier load is not reused;
                // WebViewActivity reads the URL and title under these two extra keys.
                intent.putExtra("roadlineThemeUrl", "http://m.app.example/html/tradingRules/agreement.html?time=" + System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle", "用户协议");
                intent.setClass(this, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_rule:
                intent.putExtra("roadlineThemeUrl", "http://m.app.example/html/tradingRules/rule.html?time=" + System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle", "秒吧交易规则");
                intent.setClass(this, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_phone:
                intent.setAction(Intent.ACTION_DIAL);
                // ACTION_DIAL only fills the dialer and places no call; the number is taken from
                // the label with spaces trimmed, so " 12345 " becomes "tel:12345".
                intent.setData(Uri.parse("tel:" + tvPhone.getText().toString().trim()));
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
