/*
 * Mute screen for one member: initViews copies the three intent extras into fields and shows the
 * nickname, and each click maps the clicked view to a duration and a display label. It then sends
 * the request with both values and hands the reply to GroupSetForbidCallback through
 * addSubscription. Any view without a duration, such as back, closes the screen instead.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.view.View;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;

/**
 * 禁言: mutes the member (extras groupId, hxId, nickname) for the picked duration, through
 * groupMute.do type "1" with the duration in milliseconds.
 */
public class GroupSetForbid extends BaseActivity {
    /**
     * One minute in milliseconds; the L suffix makes every product below a long, e.g. 7 days = 7 *
     * 24 * 60 * 60000 = 604800000.
     */
    static final long MINUTE = 60 * 1000L;

    TextView forbidName;
    String groupId;
    String hxId;
    String nickname;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_set_forbid;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        // An absent extra leaves the field null, and that null is passed on unchanged in the
        // request.
        groupId = getIntent().getStringExtra("groupId");
        hxId = getIntent().getStringExtra("hxId");
        nickname = getIntent().getStringExtra("nickname");
        forbidName.setText(nickname);
    }

    /**
     * Looks up the duration and label from the view id, e.g. forbid_one_hour gives 60 * 60000 =
     * 3600000 ms with label 1小时.
     */
    public void onViewClicked(View view) {
        long duration;
        String label;
        switch (view.getId()) {
            case R.id.forbid_ten_minutes:
                duration = 10 * MINUTE;
                label = "10分钟";
                break;
            case R.id.forbid_one_hour:
                duration = 60 * MINUTE;
                label = "1小时";
                break;
            case R.id.forbid_twelve_hours:
                duration = 12 * 60 * MINUTE;
                label = "12小时";
                break;
            case R.id.forbid_one_day:
                duration = 24 * 60 * MINUTE;
                label = "1天";
                break;
            case R.id.forbid_seven_days:
                duration = 7 * 24 * 60 * MINUTE;
                label = "7天";
                break;
            // Ids with no duration, the back view among them, close the screen and send nothing.
            default:
                ActivityStack.removeActivity(this);
                return;
        }
        // The numeric duration and the text label go out together in one request.
        addSubscription(ApiClients.mainApi.muteGroupMember(groupId, "1", hxId, duration, nickname, label), new GroupSetForbidCallback(this));
    }
}
