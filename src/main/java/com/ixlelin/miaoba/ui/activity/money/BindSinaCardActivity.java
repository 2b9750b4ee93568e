/*
 * Runs the two-step card binding. The send-code button calls requestTicket, which checks the
 * fields, sends the card data and keeps the ticket the server returns. The confirm button is
 * handled by BindSinaHolder, which reads ticket and codeEdit directly. The user must therefore ask
 * for a code before confirming. The fields are package-private so that helper can reach them.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.SetSinaModel;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * 绑定新浪银行卡: bank code, card number, phone and area go to bindingBankCard.do, which sends an
 * SMS code and answers a ticket; the ticket with the code goes to bindingBankCardAdvance.do
 * (BindSinaHolder, BindSinaCallback).
 */
public class BindSinaCardActivity extends BaseActivity {

    /**
     * Looked up by id in initViews rather than bound through ButterKnife.
     */
    EditText bankCodeEdit;
    EditText cardEdit;
    EditText phoneEdit;
    EditText provinceEdit;
    EditText cityEdit;
    /**
     * Read by BindSinaHolder when confirming, not by requestTicket.
     */
    EditText codeEdit;
    Button sendCodeBtn;
    Button commitBtn;
    /** The ticket of the last bindingBankCard.do answer; "" before a code was asked for. */
    String ticket = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_sina_card;
    }

    @Override
    protected void initViews() {
        bankCodeEdit = (EditText) findViewById(R.id.bind_bank_code);
        cardEdit = (EditText) findViewById(R.id.bind_card_number);
        phoneEdit = (EditText) findViewById(R.id.bind_phone);
        provinceEdit = (EditText) findViewById(R.id.bind_province);
        cityEdit = (EditText) findViewById(R.id.bind_city);
        codeEdit = (EditText) findViewById(R.id.bind_sms_code);
        sendCodeBtn = (Button) findViewById(R.id.bind_send_code);
        commitBtn = (Button) findViewById(R.id.commit_btn);
        // Back goes through ActivityStack rather than a plain finish.
        findViewById(R.id.ll_backimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.removeActivity(BindSinaCardActivity.this);
            }
        });
        sendCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestTicket();
            }
        });
        // Confirm is handled in BindSinaHolder, which refuses to submit while ticket is empty.
        commitBtn.setOnClickListener(new BindSinaHolder(this));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Checks bank and card first, then phone, and stops at the first empty one with its own
     * message. Province and city are sent even when empty.
     */
    final void requestTicket() {
        if (StringUtils.isEmpty(bankCodeEdit.getText().toString().trim()) || StringUtils.isEmpty(cardEdit.getText().toString().trim())) {
            ToastUtils.showShort(this, "请填写银行和卡号");
            return;
        }
        if (StringUtils.isEmpty(phoneEdit.getText().toString().trim())) {
            ToastUtils.showShort(this, "手机号不能为空");
            return;
        }
        showLoading();
        // The bank code is upper-cased. Every space is removed from the card number, so "6222 0200
        // 1234" is sent as "622202001234". The third argument is always null.
        addSubscription(ApiClients.mainApi.bindBankCard(bankCodeEdit.getText().toString().trim().toUpperCase(),
                cardEdit.getText().toString().replace(" ", ""), null, phoneEdit.getText().toString().trim(),
                provinceEdit.getText().toString().trim(), cityEdit.getText().toString().trim()), new HttpCallback<SetSinaModel>() {
            @Override
            public void onSuccess(SetSinaModel model) {
                if ("0".equals(model.getSTATUS())) {
                    // A new request replaces the earlier ticket, so only the latest SMS code
                    // matches.
                    ticket = model.getOBJECT().getResult();
                    ToastUtils.showShort(mContext, "验证码已发送");
                } else {
                    // On a non-zero status the earlier ticket, if any, is kept.
                    ToastUtils.showShort(mContext, model.getMSG());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(mContext, "网络拥堵,请稍后重试");
            }

            @Override
            public void onFinish() {
                // Clears the loading started above on both success and failure.
                hideLoading();
            }
        });
    }
}
