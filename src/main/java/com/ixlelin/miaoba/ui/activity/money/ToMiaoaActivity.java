/*
 * Transfers part of the wallet balance. Each resume refetches the balance through
 * ToMiaoaBalanceCallback. The button validates the typed amount before calling depositSina, whose
 * reply ToMiaoaCashierCallback handles. Both requests show the loading indicator first.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * 转存到喵吧: moves an amount of the wallet balance into the purse through the wallet's cashier
 * page.
 */
public class ToMiaoaActivity extends BaseActivity {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.sina_yue)
    TextView sinaYue;
    @Bind(R.id.to_miaoa_edit)
    EditText toMiaoaEdit;
    @Bind(R.id.to_miaoa_btn)
    Button toMiaoaBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_to_miaoa;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation, so returning from another screen refreshes
        // the balance.
        showLoading();
        addSubscription(ApiClients.mainApi.getBalance(), new ToMiaoaBalanceCallback(this));
    }

    @OnClick({R.id.ll_backimg, R.id.to_miaoa_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                ActivityStack.removeActivity(this);
                break;
            case R.id.to_miaoa_btn:
                String amount = toMiaoaEdit.getText().toString().trim();
                float value;
                try {
                    // Empty or non-numeric text becomes 0 here and is then rejected below.
                    value = Float.parseFloat(amount);
                } catch (NumberFormatException e) {
                    value = 0;
                }
                // !(value > 0) also rejects negatives and NaN: "-5" and "NaN" both parse but fail,
                // while "0.01" passes.
                if (StringUtils.isEmpty(amount) || !(value > 0)) {
                    ToastUtils.showShort(this, "转存金额不能为0");
                    return;
                }
                showLoading();
                // The trimmed text itself is sent, not the parsed float.
                addSubscription(ApiClients.mainApi.depositSina(amount), new ToMiaoaCashierCallback(this));
                break;
        }
    }
}
