/*
 * Shows a coupon's code from the "id" extra and its rule from the "rule" extra; the other extras
 * are not read here. onViewClicked finishes on any view it is given.
 */
package com.ixlelin.miaoba.ui.fragment.information;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;

/**
 * A coupon's code and rule (extras stats, rule, type, id, orderId); a tap closes it.
 */
public class KauqnDetailActivity extends BaseActivity {
    LinearLayout contentView;
    TextView quanCode;
    TextView text;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kauqn_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        // A missing id extra concatenates as "null", so the line then reads "券码: null".
        quanCode.setText("券码: " + getIntent().getStringExtra("id"));
        text.setText(getIntent().getStringExtra("rule"));
    }

    public void onViewClicked(View view) {
        // The view's id is not checked, so every routed click closes.
        finish();
    }
}
