/*
 * Shows that an Alipay account passed in by intent was verified and collects the holder's name
 * before submitting. initData fills the screen from the extras "card", "bankId" and "bankName". On
 * submit, validateInput runs first, then the account and trimmed name go to the AccountPresenter.
 * The presenter either adds a new account or updates the one that bankId identifies.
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
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.ui.presenter.AccountPresenter;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

public class VerifyAliActivity extends BaseActivity {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.verify_alipaynumber)
    TextView verifyAlipaynumber;

    @Bind(R.id.add_alipay_card_num)
    TextView addAlipayCardNum;

    @Bind(R.id.add_alipay_card_num_edit)
    EditText addAlipayCardNumEdit;
    @Bind(R.id.add_alipay_card_btn)
    Button addAlipayCardBtn;

    /**
     * Holds the Alipay account from the "card" extra; validateInput rejects a submit while it is
     * empty.
     */
    private String cardNumber;

    /**
     * A non-empty value switches submit from adding an account to updating it, and also triggers
     * prefilling the name field.
     */
    private String bankId;
    private String bankName;//姓名

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_ali;
    }

    /**
     * Runs only when an intent is present. With a non-empty bankId, the name field is prefilled
     * with bankName and the cursor is placed at its end, so the user edits from the last
     * character.
     */
    @Override
    protected void initData() {
        if (getIntent() != null) {
            cardNumber = getIntent().getStringExtra("card");
            verifyAlipaynumber.setText("支付宝账号" + cardNumber + "已验证成功");
            bankId = getIntent().getStringExtra("bankId");
            bankName = getIntent().getStringExtra("bankName");
            if (!StringUtils.isEmpty(bankId)) {
                addAlipayCardNumEdit.setText(bankName);
                addAlipayCardNumEdit.setSelection(bankName.length());
            }
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * createPresenter returns whatever this protected method builds, and onClick later casts
     * mPresenter back to AccountPresenter.
     */
    protected AccountPresenter newPresenter() {
        return new AccountPresenter(this);
    }

    @OnClick({R.id.ll_backimg, R.id.add_alipay_card_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            // The back area passes this activity to ActivityStack.removeActivity.
            case R.id.ll_backimg:
                ActivityStack.removeActivity(this);
                break;
            case R.id.add_alipay_card_btn:
                if (validateInput()) {
                    // without an existing bank id a new account is added, otherwise the existing one is updated
                    if (StringUtils.isEmpty(bankId)) {
                        ((AccountPresenter) mPresenter).addWithdraw(cardNumber, "8", addAlipayCardNumEdit.getText().toString().trim(),"1");
                    } else {
                        ((AccountPresenter) mPresenter).changePassword(bankId,cardNumber,addAlipayCardNumEdit.getText().toString().trim());
                    }
                }

                break;
        }
    }

    /**
     * Trims the name before checking it, so "  " becomes "" and is rejected. The name is checked
     * before the account, so only the first failing rule shows a toast and the submit stops.
     */
    private boolean validateInput() {
        if (StringUtils.isEmpty(addAlipayCardNumEdit.getText().toString().trim())) {
            ToastUtils.showShort(VerifyAliActivity.this, "姓名不能为空");
            return false;
        }
        if (StringUtils.isEmpty(cardNumber)) {
            ToastUtils.showShort(VerifyAliActivity.this, "请填写正确的支付宝账号");
            return false;
        }
        return true;
    }

}
