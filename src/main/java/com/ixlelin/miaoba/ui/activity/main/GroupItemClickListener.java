/*
 * Opens the group chat for a tapped group row, passing the nickname, group class and group id as
 * extras.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.activity.groupchat.GroupChatActivity;
import com.ixlelin.miaoba.ui.model.LoginModel;

class GroupItemClickListener implements AdapterView.OnItemClickListener {
    final MainChatActivity mainChatActivity;

    GroupItemClickListener(MainChatActivity mainchatactivity) {
        mainChatActivity = mainchatactivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        Intent intent = new Intent();
        // The row is fetched from the attached adapter, not by index into a list. A null item
        // opens nothing, and a non-LISTBean item would fail the cast.
        LoginModel.LISTBean itemBean = (LoginModel.LISTBean) adapterview.getItemAtPosition(i);
        if (itemBean != null) {
            // The group id travels under the userId extra key.
            intent.setClass(mainChatActivity, GroupChatActivity.class).putExtra("group_nickName", itemBean.getNickName()).putExtra("group_type", itemBean.getGroupClass()).putExtra("userId", itemBean.getGroupId());
            mainChatActivity.startActivity(intent);
        }
    }
}
