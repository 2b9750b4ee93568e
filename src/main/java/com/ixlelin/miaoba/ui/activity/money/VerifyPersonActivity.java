/*
 * Collects a name and an ID number and submits them for certification. Text watchers copy each
 * field's input into mName and idNumber as the user types. On commit, validateInput checks those
 * fields and then subscribes to ApiClients.mainApi.certify with VerifyPersonSuccessCallback. No
 * presenter is created; the request goes straight through addSubscription.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

public class VerifyPersonActivity extends BaseActivity {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.ed_name)
    EditText edName;
    @Bind(R.id.ed_number)
    EditText edNumber;
    @Bind(R.id.commit_btn)
    Button commitBtn;

    // set by the text watchers
    String mName;
    String idNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_person;
    }

    @Override
    protected void initData() {
        // Watchers are attached here so mName and idNumber follow every edit; validateInput reads
        // these fields, not the EditTexts.
        edName.addTextChangedListener(new NameTextWatcher(this));
        edNumber.addTextChangedListener(new NumberTextWatcher(this));
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter, so mPresenter is never used here.
        return null;
    }

    @OnClick({R.id.ll_backimg, R.id.commit_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                ActivityStack.removeActivity(this);
                break;
            case R.id.commit_btn:
                if (validateInput()) {
                    // The ID number is passed before the name, matching certify's parameter order,
                    // and the subscription is registered through addSubscription.
                    addSubscription(ApiClients.mainApi.certify( idNumber, mName), new VerifyPersonSuccessCallback(VerifyPersonActivity.this));

                }
                break;
        }
    }

    /**
     * Checks the name before the ID number, so with both empty only the name toast appears and the
     * commit is skipped.
     */
    private boolean validateInput() {
        if (StringUtils.isEmpty(mName)) {
            ToastUtils.showShort(mContext, "姓名不能为空");
            return false;
        }
        if(StringUtils.isEmpty(idNumber)){
            ToastUtils.showShort(mContext, "身份证号不能为空");
            return false;
        }
        return true;
    }
}
