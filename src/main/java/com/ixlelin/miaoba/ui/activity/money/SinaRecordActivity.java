package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.SinaRecordModel;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * 新浪钱包记录: the wallet's withdrawal records, first page.
 */
public class SinaRecordActivity extends BaseActivity {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.sina_record_refresh)
    TextView sinaRecordRefresh;
    @Bind(R.id.sina_record_state)
    TextView sinaRecordState;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sina_record;
    }

    @Override
    protected void initData() {
        loadRecords();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.ll_backimg, R.id.sina_record_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                ActivityStack.removeActivity(this);
                break;
            case R.id.sina_record_refresh:
                loadRecords();
                break;
        }
    }

    void loadRecords() {
        addSubscription(ApiClients.mainApi.getSinaWithdrawRecords("1"), new HttpCallback<SinaRecordModel>() {
            @Override
            public void onSuccess(SinaRecordModel model) {
                sinaRecordState.setText("0".equals(model.getSTATUS()) ? "暂无记录" : model.getMSG());
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(mContext, "网络拥堵,请稍后重试");
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
