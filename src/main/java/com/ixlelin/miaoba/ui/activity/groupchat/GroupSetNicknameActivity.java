/*
 * Edits the user's nickname in one group: initViews fills the input from the nickName extra, puts
 * the cursor at its end, and schedules NicknameInputFocusRunnable 300 ms later. A save tap trims
 * the text, rejects it when empty, and otherwise sends it with the group id, passing the nickname
 * on to SetNicknameCallback. Any other tap closes the screen.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.view.View;
import android.widget.EditText;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * 我在本群的昵称: saves it with updateGroupInfo.do type "1"; the result carries it as "content".
 */
public class GroupSetNicknameActivity extends BaseActivity {
    EditText etInput;
    String groupId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_set_nickname;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        groupId = getIntent().getStringExtra("groupId");
        String nickName = getIntent().getStringExtra("nickName");
        // Without the extra the input keeps its layout text; the selection uses exactly the length
        // of the text just set, so it stays in range.
        if (nickName != null) {
            etInput.setText(nickName);
            etInput.setSelection(nickName.length());
        }
        AppUtils.runOnUIDelayed(new NicknameInputFocusRunnable(this), 300L);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_save) {
            // Trimming makes input of only spaces count as empty, so "   " shows the prompt and
            // sends nothing.
            String nickname = etInput.getText().toString().trim();
            if (nickname.isEmpty()) {
                ToastUtils.showShort(this, "请输入群昵称");
                return;
            }
            addSubscription(ApiClients.mainApi.updateGroupInfo(groupId, "1", nickname), new SetNicknameCallback(this, nickname));
        } else {
            ActivityStack.removeActivity(this);
        }
    }
}
