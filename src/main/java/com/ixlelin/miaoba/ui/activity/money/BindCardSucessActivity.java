/*
 * Shows the card-bound result and offers the next step. The button asks setNewPayPassword for a
 * page address and opens it in WebViewActivity under a fixed title. The loading indicator covers
 * the whole request. The back arrow leaves through ActivityStack.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.activity.webview.WebViewActivity;
import com.ixlelin.miaoba.ui.model.SetSinaModel;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * 绑卡成功: the card is bound; the next step sets the wallet's pay password on the wallet's page
 * (newPayPassword.do), which closes this screen when it reports success.
 */
public class BindCardSucessActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_card_sucess;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.ll_backimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes through ActivityStack rather than a plain finish.
                ActivityStack.removeActivity(BindCardSucessActivity.this);
            }
        });
        findViewById(R.id.set_sina_pwd_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Paired with hideLoading in onFinish, so the indicator is cleared whether the
                // request succeeds or fails.
                showLoading();
                addSubscription(ApiClients.mainApi.setNewPayPassword(), new HttpCallback<SetSinaModel>() {
                    @Override
                    public void onSuccess(SetSinaModel model) {
                        if ("0".equals(model.getSTATUS())) {
                            Intent intent = new Intent();
                            // The result string from the answer is passed as the page address
                            // under the "roadlineThemeUrl" extra.
                            intent.putExtra("roadlineThemeUrl", model.getOBJECT().getResult());
                            intent.putExtra("roadlineThemeTitle", "设置支付密码");
                            intent.setClass(BindCardSucessActivity.this, WebViewActivity.class);
                            // This screen is not finished here, so it stays underneath the web
                            // page.
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort(mContext, model.getMSG());
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // The failure code and message are not shown; only the fixed network-busy
                        // text is.
                        ToastUtils.showShort(mContext, "网络拥堵,请稍后重试");
                    }

                    @Override
                    public void onFinish() {
                        // hideLoading is called here because onFinish ends both the success and
                        // the failure path.
                        hideLoading();
                    }
                });
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
