/*
 * Settings screen with a single switch and no presenter. The switch starts from the login model's
 * flag. Each change goes from SetMiaoCheckedChangeListener to sendRequest. The answer goes to
 * SetMiaoSwitchCallback, together with the flag that was sent.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.widget.switchbutton.SwitchButton;

/**
 * 秒说消息提醒: the switch starts from the login's miaochatAlertFlag ("1" on) and sends each change
 * (modifyMiaochatAlert.do, "1" on, "2" off).
 */
public class SetMiaoActivity extends BaseActivity {
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.switch_button)
    SwitchButton switchButton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_miao;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // With no login model the switch starts off. The state is set before the listener is
        // attached, so this initial setChecked sends no request.
        switchButton.setChecked(MyApplication.getInstance().getLoginModel() != null
                && "1".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getMiaochatAlertFlag()));
        switchButton.setOnCheckedChangeListener(new SetMiaoCheckedChangeListener(this));
    }

    public void sendRequest(String flag) {
        // The flag is handed to the callback too, so it knows which state this request asked for.
        addSubscription(ApiClients.mainApi.modifyMiaochatAlert(flag), new SetMiaoSwitchCallback(this, flag));
    }

    @OnClick(R.id.ll_backimg)
    public void onViewClicked() {
        ActivityStack.removeActivity(this);
    }
}
