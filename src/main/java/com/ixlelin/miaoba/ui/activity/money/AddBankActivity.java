/*
 * Sends a bank card number and holder name to AccountDataPresenter, choosing between two presenter
 * calls. initData attaches a formatting watcher to the card field, reads bankType, bankId,
 * bankCard and bankName from the Intent, and prefills both inputs when bankId is present.
 * Submitting requires checkInput to pass. Without a bankId, the trimmed number, bankType, trimmed
 * name and "1" go to loadRecords. Otherwise bankId and the two trimmed values go to
 * loadRecordsSimple.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.content.Intent;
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
import com.ixlelin.miaoba.ui.presenter.AccountDataPresenter;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

public class AddBankActivity extends BaseActivity {
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.add_bank_card_num)
    TextView addBankCardNum;
    @Bind(R.id.add_bank_card_num_edit)
    EditText addBankCardNumEdit;
    @Bind(R.id.add_bank_card_user)
    TextView addBankCardUser;
    @Bind(R.id.add_bank_card_user_edit)
    EditText addBankCardUserEdit;
    @Bind(R.id.add_card_btn)
    Button addCardBtn;
    /**
     * All four come from the launching Intent. bankType is used only on the loadRecords path, and
     * an empty bankId selects that path.
     */
    private String bankType, bankId, bankCard, bankName;

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to newPresenter, which is protected and typed AccountDataPresenter, so an
        // override still satisfies the cast made in onClick.
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank;
    }

    @Override
    protected void initData() {
        //添加监听
        addTextWatcher(addBankCardNumEdit);
        // The watcher is attached before the prefill below, so setText on the card field also
        // passes through it.
        if (getIntent() != null) {
            bankType = getIntent().getStringExtra("bankType");
            bankId = getIntent().getStringExtra("bankId");
            bankCard = getIntent().getStringExtra("bankCard");
            bankName = getIntent().getStringExtra("bankName");
        }
        // bankCard and bankName must both be non-null when bankId is set, since their lengths
        // place each cursor at the end of its field.
        if (!StringUtils.isEmpty(bankId)) {
            addBankCardNumEdit.setText(bankCard);
            addBankCardUserEdit.setText(bankName);
            addBankCardNumEdit.setSelection(bankCard.length());
            addBankCardUserEdit.setSelection(bankName.length());
        }
    }

    //创建Presenter
    protected AccountDataPresenter newPresenter() {
        return new AccountDataPresenter(this);
    }

    @OnClick({R.id.ll_backimg, R.id.add_card_btn})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                ActivityStack.removeActivity(this);
                break;
            case R.id.add_card_btn:
                if (checkInput()) {
                    // With no bankId, the call also passes bankType and the fixed "1". With a
                    // bankId, loadRecordsSimple receives the id instead and no bankType.
                    if (StringUtils.isEmpty(bankId)) {
                        ((AccountDataPresenter) presenter).loadRecords(addBankCardNumEdit.getText().toString().trim(), bankType, addBankCardUserEdit.getText().toString().trim(), "1");
                    } else {
                        ((AccountDataPresenter) presenter).loadRecordsSimple(bankId,addBankCardNumEdit.getText().toString().trim(), addBankCardUserEdit.getText().toString().trim());
                    }
                }
                break;
        }
    }

    //判断输入是否合法
    private boolean checkInput() {
        boolean flag = true;
        // The card number is checked before the name, so with both empty only the number toast
        // shows and false is returned once.
        if (StringUtils.isEmpty(addBankCardNumEdit.getText().toString().trim())) {
            ToastUtils.showShort(AddBankActivity.this, "账号不能为空");
            flag = false;
        } else if (StringUtils.isEmpty(addBankCardUserEdit.getText().toString().trim())) {
            ToastUtils.showShort(AddBankActivity.this, "姓名不能为空");
            flag = false;
        }
        return flag;
    }

    //添加监听
    protected void addTextWatcher(EditText editText) {
        // Each call adds one more watcher to the given field; initData calls this once, for the
        // card-number field only.
        editText.addTextChangedListener(new BankCardNumberFormatWatcher(AddBankActivity.this, editText));
    }


}
