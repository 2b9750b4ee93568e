/*
 * Handles the server reply to a join-group request. On STATUS "0" it unblocks the group's messages
 * on a new thread, removes the row from the group list and adds an entry for the group to the
 * logged-in user's list. It then notifies MainChatActivity's handler, dismisses the dialog and
 * closes HaveStrokeActivity. Any other status shows the server message as a toast.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.DialogInterface;
import android.os.Message;

import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.activity.main.MainChatActivity;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.ui.model.LoginModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class GroupJoinCallback extends HttpCallback<BaseModel> {
    final GroupJoinConfirmListener parent;
    final DialogInterface dialog;

    GroupJoinCallback(GroupJoinConfirmListener confirmListener, DialogInterface dialogInterface) {
        parent = confirmListener;
        dialog = dialogInterface;
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        if ("0".equals(baseModel.getSTATUS())) {
            new Thread(new UnblockGroupRunnable(this)).start();
            // Removes the row by the position captured when its join listener was created, then
            // refreshes the list view.
            parent.parent.adapter.groupList.remove(parent.parent.position);
            parent.parent.adapter.notifyDataSetChanged();
            LoginModel.LISTBean bean = new LoginModel.LISTBean();
            bean.setGroupAvatar(parent.parent.bean.getGroupAvatar());
            bean.setGroupId(parent.parent.bean.getGroupId());
            bean.setGroupName(parent.parent.bean.getGroupName());
            bean.setGroupClass(parent.parent.bean.getGroupClass());
            if (MyApplication.getInstance().getLoginModel().getLIST() != null) {
                if (MainChatActivity.handler != null) {
                    // This size check runs before the new group is added below, so an empty list
                    // sends a REQUEST_REFRESH_UNREAD empty message and a non-empty one sends
                    // REQUEST_REFRESH_BADGE carrying the new bean.
                    if (MyApplication.getInstance().getLoginModel().getLIST().size() > 0) {
                        Message obtain = MainChatActivity.handler.obtainMessage();
                        obtain.obj = bean;
                        obtain.what = MainChatActivity.REQUEST_REFRESH_BADGE;
                        MainChatActivity.handler.sendMessage(obtain);
                    } else {
                        MainChatActivity.handler.sendEmptyMessage(MainChatActivity.REQUEST_REFRESH_UNREAD);
                    }
                }
                // The add still runs when the handler is null, as long as the list exists.
                MyApplication.getInstance().getLoginModel().getLIST().add(bean);
            }
            dialog.dismiss();
            ActivityStack.finishActivitiesByName("com.ixlelin.miaoba.ui.activity.main.HaveStrokeActivity");
            return;
        }
        ToastUtils.showShort(this.parent.parent.adapter.context, baseModel.getMSG());
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
    }

    @Override
    public void onFinish() {
    }
}
