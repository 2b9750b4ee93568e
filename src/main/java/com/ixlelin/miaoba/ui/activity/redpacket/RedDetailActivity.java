/*
 * Shows the winners of one red packet. initViews binds the shared winners list to the ListView
 * through RedDetailAdapter, then requests the winners for the red_id extra. A good reply refills
 * that same list and notifies the adapter; any other reply or a failure shows a toast.
 */
package com.ixlelin.miaoba.ui.activity.redpacket;

import android.view.View;
import android.widget.ListView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.adapter.RedDetailAdapter;
import com.ixlelin.miaoba.ui.model.RedDetailModel;
import com.ixlelin.miaoba.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包详情: who got how much of the packet "red_id" (getRedEnvelopWiners.do).
 */
public class RedDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The adapter holds this same list, so it is refilled in place and never replaced; final keeps
     * that true.
     */
    final List<RedDetailModel.LISTBean> winners = new ArrayList<>();
    RedDetailAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        adapter = new RedDetailAdapter(this, winners);
        ((ListView) findViewById(R.id.red_detail_list)).setAdapter(adapter);
        findViewById(R.id.ll_backimg).setOnClickListener(this);
        addSubscription(ApiClients.mainApi.getRedEnvelopWinners(getIntent().getStringExtra("red_id"), "1", "100"), new HttpCallback<RedDetailModel>() {
            @Override
            public void onSuccess(RedDetailModel model) {
                // Rows change only when STATUS is "0" and LIST is present, so a "0" reply with no
                // LIST still shows MSG. Clearing first keeps a repeated reply from doubling the
                // rows.
                if ("0".equals(model.getSTATUS()) && model.getLIST() != null) {
                    winners.clear();
                    winners.addAll(model.getLIST());
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(RedDetailActivity.this, model.getMSG());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(RedDetailActivity.this, message);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the back image has this listener, so any click leaves the screen through
        // ActivityStack.
        ActivityStack.removeActivity(this);
    }
}
