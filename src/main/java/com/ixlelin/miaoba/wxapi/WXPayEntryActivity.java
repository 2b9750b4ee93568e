/*
 * Receives WeChat Pay results through the open SDK and routes the user. On success it goes to the
 * pre-order payment screen when the shared needRecharge flag is set, and otherwise either just
 * closes or opens the money manager. On cancel or error it shows a toast and opens the recharge
 * screen. initData creates wxApi, which onNewIntent also uses to dispatch the intent to onResp, so
 * initData must run first.
 */
package com.ixlelin.miaoba.wxapi;

import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.activity.main.presale.PreOrderPayActivity;
import com.ixlelin.miaoba.ui.activity.money.MoneyManagerActivity;
import com.ixlelin.miaoba.ui.activity.money.RechargeActivity;
import com.ixlelin.miaoba.ui.activity.webview.InformationWebViewActivity;
import com.ixlelin.miaoba.utils.ToastUtils;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private IWXAPI wxApi;


    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initData() {
        wxApi = WXAPIFactory.createWXAPI(this, AppConfig.APP_ID, false);
        wxApi.handleIntent(getIntent(), this);
    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // setIntent keeps getIntent current, and finish closes this pass-through screen once the
        // result has been handled.
        wxApi.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only pay responses are handled, and other response types are ignored here.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Intent intent = new Intent();
            if (baseResp.errCode == 0) {//支付成功
                // needRecharge is a static flag shared with PreOrderPayActivity. It is cleared
                // before navigating so a later payment is not routed back to the pre-order screen.
                if (PreOrderPayActivity.needRecharge) {
                    PreOrderPayActivity.needRecharge = false;
                    intent.setClass(this, PreOrderPayActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    //从充值的webview进入时直接返回
                    if (InformationWebViewActivity.rechargeOpened) {
                        finish();
                    } else {
                        intent.setClass(this, MoneyManagerActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            }
            if (baseResp.errCode==-2){//取消支付
                ToastUtils.showShort(this, "取消支付");
                //进入充值界面
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.setClass(this, RechargeActivity.class);
                startActivity(intent);
                finish();
            }
            if (baseResp.errCode==-1){//支付错误
                ToastUtils.showShort(this, "支付失败");
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.setClass(this, RechargeActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }
}
