/*
 * Shows one record's fields, all taken as strings from the launching Intent's extras, with no
 * network call and no presenter. Each extra is read once in initViews and copied into its own
 * TextView. A key the sender did not put yields null, which TextView shows as empty text. Back
 * removes the activity through ActivityStack.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;

/**
 * 记录详情: shows the record that RecordItemClickListener hands over in its extras.
 */
public class RecordDetailActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_detail;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.ll_backimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.removeActivity(RecordDetailActivity.this);
            }
        });
        // The extra keys must match the sender's exactly: the fee rate is read under "freeRate"
        // and the account under "bankId".
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.record_title)).setText(intent.getStringExtra("title"));
        ((TextView) findViewById(R.id.record_name)).setText(intent.getStringExtra("name"));
        ((TextView) findViewById(R.id.record_money)).setText(intent.getStringExtra("money"));
        ((TextView) findViewById(R.id.record_date)).setText(intent.getStringExtra("date"));
        ((TextView) findViewById(R.id.record_status)).setText(intent.getStringExtra("recordStatus"));
        ((TextView) findViewById(R.id.record_fee_rate)).setText(intent.getStringExtra("freeRate"));
        ((TextView) findViewById(R.id.record_account)).setText(intent.getStringExtra("bankId"));
        ((TextView) findViewById(R.id.record_owner)).setText(intent.getStringExtra("owner"));
        ((TextView) findViewById(R.id.record_id)).setText(intent.getStringExtra("recordId"));
    }

    /**
     * Null, because the screen only displays what it was handed and sends no requests.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
