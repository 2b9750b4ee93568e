/*
 * HTTP callback that loads GroupDetailsActivity's members. On status "0" it stores the list on the
 * activity, moves the owner to the front, feeds memberAdapter and copies the current user's group
 * fields onto the activity. Failures are ignored, and onFinish hides the loading view and calls
 * the activity's init.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.GroupMemberModel;
import com.ixlelin.miaoba.utils.PrefsUtils;

import java.util.ArrayList;

class GroupMembersCallback extends HttpCallback {
    final GroupDetailsActivity activity;

    GroupMembersCallback(GroupDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String message) {
    }

    @Override
    public void onSuccess(Object result) {
        // The result is cast to GroupMemberModel, so the request must be set up to parse that
        // type.
        this.handleMemberResult((GroupMemberModel) result);
    }

    @Override
    public void onFinish() {
        this.activity.hideLoading();
        this.activity.init();
    }

    public void handleMemberResult(GroupMemberModel model) {
        if ("0".equals(model.getSTATUS())) {
            ArrayList members = new ArrayList();
            // The activity's memberList is the same list object as the model's, so the owner
            // removal below also changes the model's list.
            this.activity.memberList = model.getLIST();
            int size = this.activity.memberList.size();
            // With no adapter or an empty list, nothing else is updated, including the title,
            // isOwner, nickName and the notice fields.
            if (this.activity.memberAdapter != null && size > 0) {
                this.activity.groupName.setText("聊天信息(" + size + ")");

                // The group owner is moved to the front of the list
                for (int i = 0; i < size; ++i) {
                    GroupMemberModel.LISTBean bean = this.activity.memberList.get(i);
                    if (bean != null && bean.getIsOwner() == 1) {
                        members.add(bean);
                        // Removing and then breaking at once avoids index shifts, and only the
                        // first owner found moves, e.g. [A, B(owner), C] becomes [B, A, C].
                        this.activity.memberList.remove(i);
                        break;
                    }
                }

                members.addAll(this.activity.memberList);
                this.activity.memberAdapter.setData(members);
                this.activity.memberAdapter.notifyDataSetChanged();
                if (model.getOBJECT() != null) {
                    this.activity.isOwner = model.getOBJECT().getIsOwner();
                    this.activity.nickName = model.getOBJECT().getNickName();
                    // The nickname is cached under "nickname" followed by the group id, e.g.
                    // "nickname123" for group 123.
                    PrefsUtils.INSTANCE.put("nickname" + this.activity.groupId, this.activity.nickName);
                    this.activity.groupNotice = model.getOBJECT().getGroupNotice();
                    this.activity.noticeTime = model.getOBJECT().getNoticeTime();
                }
            }
        }

    }
}
