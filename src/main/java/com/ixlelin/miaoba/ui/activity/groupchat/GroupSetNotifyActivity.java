/*
 * Notice editor: initViews fills the editor from the content extra and keeps that starting text in
 * original. Every click first copies the editor text into content; save then opens a confirm
 * dialog, while back opens a discard dialog only when the text differs from original and otherwise
 * closes at once. saveContent sends a given text and hands it to SetNotifyCallback.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.view.View;
import android.widget.EditText;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.widget.dialog.CustomDialog;

/**
 * 群公告: publishing asks first (EmojiFilterSaveListener refuses emoji), then updateGroupInfo.do
 * type "2"; leaving with changes asks whether to drop them.
 */
public class GroupSetNotifyActivity extends BaseActivity {
    EditText etNotice;
    String groupId;
    /**
     * Editor text as it was at the most recent click, set before any dialog is shown.
     */
    String content;
    /**
     * Starting notice, never null after initViews: an absent extra becomes "", so the equals check
     * on back cannot throw and an untouched empty editor counts as unchanged.
     */
    private String original;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_set_notify;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        groupId = getIntent().getStringExtra("groupId");
        original = getIntent().getStringExtra("content");
        if (original == null) {
            original = "";
        }
        etNotice.setText(original);
    }

    public void onViewClicked(View view) {
        content = etNotice.getText().toString();
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        if (view.getId() == R.id.tv_save) {
            builder.setMessage("该公告会通知全部群成员，是否发布?");
            builder.setPositiveButton("发布", new EmojiFilterSaveListener(this));
            builder.setNegativeButton("取消", new GroupNotifyCancelListener(this));
            builder.create().show();
        } else if (!content.equals(original)) {
            builder.setMessage("退出本次编辑?");
            builder.setPositiveButton("退出", new GroupNotifyConfirmListener(this));
            builder.setNegativeButton("继续编辑", new GroupNotifyDismissListener(this));
            builder.create().show();
        } else {
            ActivityStack.removeActivity(this);
        }
    }

    /**
     * Sends the text it is given, not the editor's current text; the callback receives that same
     * text.
     */
    void saveContent(String content) {
        addSubscription(ApiClients.mainApi.updateGroupInfo(groupId, "2", content), new SetNotifyCallback(this, content));
    }
}
