/*
 * Handles a tap on a row of NoticeScrollActivity's notice list. It clears the notice's isClick
 * flag, builds an Intent whose target screen depends on the notice's dataType, starts it when a
 * target was chosen, and then refreshes the adapter. The tapped position is used as an index into
 * activity.notices, so that list must match what the adapter shows.
 */
package com.ixlelin.miaoba.ui.fragment.information;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.ui.activity.groupchat.GroupChatActivity;
import com.ixlelin.miaoba.ui.activity.hudong.ui.CommentDetailActivity;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.activity.main.DetailsActivity;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.NewPersonActivity;
import com.ixlelin.miaoba.ui.fragment.price.all.IndexActivity;

class NoticeScrollItemClickListener implements AdapterView.OnItemClickListener {
    final NoticeScrollActivity activity;

    NoticeScrollItemClickListener(NoticeScrollActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The Intent has no component until one of the branches calls setClass. The check further
        // down relies on this.
        Intent intent = new Intent();
        // The flag is only ever cleared here. The notifyDataSetChanged call at the end lets the
        // row redraw without it.
        if (activity.notices.get(position).getIsClick()) {
            activity.notices.get(position).setIsClick(false);
        }
        if ("1".equals(activity.notices.get(position).getDataType())) {
            intent.putExtra("code", activity.notices.get(position).getInvestorsCode());
            // For dataType "1", the code "100001" opens IndexActivity with a fixed name, and every
            // other code opens DetailsActivity with the notice's own investor name.
            if ("100001".equals(activity.notices.get(position).getInvestorsCode())) {
                intent.putExtra("name", "秒吧时间指数");
                intent.setClass(activity, IndexActivity.class);
            } else {
                intent.putExtra("name", activity.notices.get(position).getInvestorsName());
                intent.setClass(activity, DetailsActivity.class);
            }
        } else if ("2".equals(activity.notices.get(position).getDataType())) {
            intent.putExtra("group_nickName", activity.notices.get(position).getGroupName());
            intent.putExtra("userId", activity.notices.get(position).getGroupChatId());
            intent.putExtra("group_type", activity.notices.get(position).getGroupType());
            intent.setClass(activity, GroupChatActivity.class);
        } else if ("3".equals(activity.notices.get(position).getDataType())) {
            intent.putExtra("name", activity.notices.get(position).getInvestorsName());
            intent.putExtra("code", activity.notices.get(position).getInvestorsCode());
            intent.setClass(activity, NewPersonActivity.class);
        } else if ("4".equals(activity.notices.get(position).getDataType())) {
            // dataType "4" opens CommentDetailActivity only when the user is logged in. Otherwise
            // it opens LoginActivity instead.
            if (MyApplication.getInstance().isLoggedIn()) {
                intent.putExtra("name", activity.notices.get(position).getEvaName());
                intent.putExtra("code", activity.notices.get(position).getEvaCode());
                intent.putExtra("partentId", activity.notices.get(position).getEvaId());
                intent.setClass(activity, CommentDetailActivity.class);
            } else {
                // fromPager carries this screen's class name into LoginActivity.
                intent.putExtra("fromPager", NoticeScrollActivity.class.getName());
                intent.setClass(activity, LoginActivity.class);
            }
        }
        // A notice of an unknown type has no screen to open.
        if (intent.getComponent() != null) {
            activity.startActivity(intent);
        }
        // Runs on every tap, including taps on notices of an unknown type, so a cleared flag is
        // always shown.
        activity.noticeAdapter.notifyDataSetChanged();
    }
}
