/*
 * Rules and agreements screen made of a back row and four rows. Each of the four opens
 * WebViewActivity with a page address and a title. The screen has no presenter and no data to
 * load, and all five rows go through one click switch.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.activity.webview.WebViewActivity;

public class TradeOrderActivity extends BaseActivity {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.ll_whatis_miaoa)
    LinearLayout llWhatisMiaoa;
    @Bind(R.id.ll_timebuysell_order)
    LinearLayout llTimebuysellOrder;
    @Bind(R.id.ll_meet_order)
    LinearLayout llMeetOrder;
    @Bind(R.id.ll_user_use)
    LinearLayout llUserUse;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trade_order;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, since every action here starts another activity or goes back.
        return null;
    }


    @OnClick({R.id.ll_backimg, R.id.ll_whatis_miaoa, R.id.ll_timebuysell_order, R.id.ll_meet_order, R.id.ll_user_use})
    public void onClick(View view) {
        // Each web case sets the same two extras, roadlineThemeUrl and roadlineThemeTitle, then
        // targets WebViewActivity. A new web row would follow those same three steps.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                // Back goes through ActivityStack with this instance, and the prepared intent is
                // not used in this case.
                ActivityStack.removeActivity(TradeOrderActivity.this);
                break;
            case R.id.ll_whatis_miaoa:
                // The time query parameter takes the current millis, so the address differs on
                // each tap; the other three web rows build their addresses the same way.
                intent.putExtra("roadlineThemeUrl", "https://rules.service.example:1010/html/introduce.html?time=" + System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle", "秒吧是什么");
                intent.setClass(TradeOrderActivity.this, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_timebuysell_order:
                intent.putExtra("roadlineThemeUrl", "https://rules.service.example:1010/html/sjgz.html?time=" + System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle", "时间买卖规则");
                intent.setClass(TradeOrderActivity.this, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_meet_order:
                intent.putExtra("roadlineThemeUrl", "https://rules.service.example:1010/html/yjgz.html?time=" + System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle", "约见规则");
                intent.setClass(TradeOrderActivity.this, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_user_use:
                intent.putExtra("roadlineThemeUrl", "http://m.app.example/html/protocol.html?time=" + System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle", "用户使用协议");
                intent.setClass(TradeOrderActivity.this, WebViewActivity.class);
                startActivity(intent);
                break;
        }
    }
}
