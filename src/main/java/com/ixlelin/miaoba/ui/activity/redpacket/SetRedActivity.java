/*
 * Sets up a red packet paid in one holding's seconds. initViews reads the holding from the extras
 * and labels it. A tap on send checks the inputs and posts the packet with the hashed pay
 * password. On a good reply it opens GroupListActivity with the new envelope id, the note and the
 * head. A loading indicator covers the request from showLoading until the callback's onFinish.
 */
package com.ixlelin.miaoba.ui.activity.redpacket;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.activity.groupchat.GroupListActivity;
import com.ixlelin.miaoba.ui.model.SetRedModel;
import com.ixlelin.miaoba.utils.Md5Utils;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * 发红包 from a holding (extras code, haveNum, head, name): how many shares in how many packets,
 * a note and the pay password; showRedEnvelop.do keeps the packet, then the group list (red mode)
 * picks the group it goes to.
 */
public class SetRedActivity extends BaseActivity implements View.OnClickListener {
    String code;
    String haveNum;
    String head;
    String name;
    EditText amountInput;
    EditText countInput;
    EditText noteInput;
    EditText payInput;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_red;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        code = getIntent().getStringExtra("code");
        haveNum = getIntent().getStringExtra("haveNum");
        head = getIntent().getStringExtra("head");
        name = getIntent().getStringExtra("name");
        ((TextView) findViewById(R.id.red_name)).setText(name + "(" + code + ")  持有" + haveNum + "秒");
        amountInput = (EditText) findViewById(R.id.red_amount);
        countInput = (EditText) findViewById(R.id.red_count);
        noteInput = (EditText) findViewById(R.id.red_note);
        payInput = (EditText) findViewById(R.id.red_pay_password);
        findViewById(R.id.ll_backimg).setOnClickListener(this);
        findViewById(R.id.red_send).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The only other view with this listener is the back image, which leaves the screen.
        if (view.getId() != R.id.red_send) {
            ActivityStack.removeActivity(this);
            return;
        }
        String amount = amountInput.getText().toString().trim();
        String count = countInput.getText().toString().trim();
        // The password is not trimmed, so any spaces are part of it and are hashed with it.
        String pay = payInput.getText().toString();
        // Checks run in order: amount and count first, then the password. The first one missing
        // shows its toast and nothing is sent.
        if (amount.isEmpty() || count.isEmpty()) {
            ToastUtils.showShort(this, "请输入红包数量和个数");
            return;
        }
        if (pay.isEmpty()) {
            ToastUtils.showShort(this, "请输入交易密码");
            return;
        }
        // A blank or all-space note becomes the default greeting. note is final so the callback
        // below can put it in the intent.
        final String note = noteInput.getText().toString().trim().isEmpty() ? "恭喜发财，大吉大利" : noteInput.getText().toString().trim();
        showLoading();
        // Only the MD5 of the password is passed to the request; "1" is a fixed argument of
        // showRedEnvelop.
        addSubscription(ApiClients.mainApi.showRedEnvelop(note, "1", amount, count, code, Md5Utils.MD5(pay)), new HttpCallback<SetRedModel>() {
            @Override
            public void onSuccess(SetRedModel model) {
                // The envelope id comes from OBJECT, so a "0" reply without OBJECT is handled like
                // a failure and shows MSG.
                if ("0".equals(model.getSTATUS()) && model.getOBJECT() != null) {
                    startActivity(new Intent(SetRedActivity.this, GroupListActivity.class)
                            .putExtra("red_id", model.getOBJECT().getEnvelopId()).putExtra("red_note", note).putExtra("red_head", head));
                } else {
                    ToastUtils.showShort(SetRedActivity.this, model.getMSG());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(SetRedActivity.this, message);
            }

            @Override
            public void onFinish() {
                hideLoading();
            }
        });
    }
}
