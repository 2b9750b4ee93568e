/*
 * Collects an Alipay account number and forwards it to VerifyAliActivity. initData reads the
 * optional bankId, bankCard and bankName extras and prefills the number field when bankId is
 * non-empty. onClick validates through checkInput and starts the verify screen with the trimmed
 * number. When bankId is set it also passes bankId and bankName. It then schedules
 * AddAlipayAccountFinishRunnable 800 ms later.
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
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

public class AddAliacountActivity extends BaseActivity {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.add_alipay_card_num)
    TextView addAlipayCardNum;
    @Bind(R.id.add_alipay_card_num_edit)
    EditText addAlipayCardNumEdit;
    @Bind(R.id.add_alipay_card_btn)
    Button addAlipayCardBtn;
    /**
     * Filled only from the launching Intent. A non-empty bankId switches on the prefill and
     * decides whether bankId and bankName are passed on.
     */
    private String bankId,bankCard,bankName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_aliacount;
    }

    @Override
    protected void initData() {
        if(getIntent()!=null){
            bankId=getIntent().getStringExtra("bankId");
            bankCard=getIntent().getStringExtra("bankCard");
            bankName=getIntent().getStringExtra("bankName");
        }
        // Assumes bankCard is non-null whenever bankId is non-empty, because its length sets the
        // cursor. For example, an 11-character bankCard puts the cursor at index 11, after the
        // last character.
        if(!StringUtils.isEmpty(bankId)){
            addAlipayCardNumEdit.setText(bankCard);
            addAlipayCardNumEdit.setSelection(bankCard.length());
        }
    }

    @OnClick({R.id.ll_backimg, R.id.add_alipay_card_btn})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                ActivityStack.removeActivity(this);
                break;
            case R.id.add_alipay_card_btn:
                if(checkInput()){
                    // The trimmed field text is sent, not the original bankCard extra, so edits
                    // made here are what the next screen receives.
                    intent.putExtra("card", addAlipayCardNumEdit.getText().toString().trim());
                    if(!StringUtils.isEmpty(bankId)){
                        intent.putExtra("bankId", bankId);
                        intent.putExtra("bankName", bankName);
                    }
                    intent.setClass(this, VerifyAliActivity.class);
                    startActivity(intent);
                    // Posted on the UI thread with an 800 ms delay after startActivity rather than
                    // run at once.
                    AppUtils.runOnUIDelayed(new AddAlipayAccountFinishRunnable(this), 800);
                }

                break;
        }
    }

    private boolean checkInput() {
        boolean flag=true;
        // Trimming first makes an all-space entry count as empty: "   " becomes "", which shows
        // the toast and returns false.
        if(StringUtils.isEmpty(addAlipayCardNumEdit.getText().toString().trim())){
            ToastUtils.showShort(this, "账号不能为空");
            flag=false;
        }
        return flag;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
