/*
 * Shows the user's notices as three-line text rows, with title, content and time. Opening the
 * screen resets the stored unread count for the current user before the list arrives. The rows
 * list backs the adapter and is replaced in place when a good answer arrives.
 */
package com.ixlelin.miaoba.ui.activity.chat;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.NotifyModel;
import com.ixlelin.miaoba.utils.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知: the notices sent to the user (getMiaoNoticeLog.do); opening it clears the unread count.
 */
public class NotifyActivity extends BaseActivity implements View.OnClickListener {
    final List<String> rows = new ArrayList<>();
    ArrayAdapter<String> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notify;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        ((ListView) findViewById(R.id.notify_list)).setAdapter(adapter);
        findViewById(R.id.ll_backimg).setOnClickListener(this);
        // The key is "JpushNum" followed by the stored userId, for example "JpushNum42" for user
        // 42, or just "JpushNum" when no userId is stored. The count is reset even if loading the
        // notices later fails.
        PrefsUtils.INSTANCE.putInt("JpushNum" + PrefsUtils.INSTANCE.get("userId", ""), 0);
        // Set at once, so every way of leaving returns RESULT_OK.
        setResult(RESULT_OK);
        addSubscription(ApiClients.mainApi.getMiaoNoticeLog("1", "50"), new HttpCallback<NotifyModel>() {
            @Override
            public void onSuccess(NotifyModel model) {
                // Only status "0" with a list replaces the rows; otherwise, and on failure, the
                // list stays as it was.
                if ("0".equals(model.getSTATUS()) && model.getLIST() != null) {
                    rows.clear();
                    for (NotifyModel.LISTBean bean : model.getLIST()) {
                        rows.add(bean.getNoticeTitle() + "\n" + bean.getNoticeContent() + "\n" + bean.getMiaochatTime());
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the back area has this listener, so every click closes the screen.
        ActivityStack.removeActivity(this);
    }
}
