/*
 * Handles the server's answer to leaving a group. On STATUS "0" it blocks and deletes the group's
 * chat on a worker thread, tells the main chat screen to refresh, drops the group from the cached
 * login list, closes open group chat screens and, 400 ms later, takes the details activity off the
 * activity stack; any other status only shows the server message. Loading is hidden in onFinish.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.os.Message;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.ui.activity.main.MainChatActivity;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.ui.model.LoginModel;
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class GroupExitCallback extends HttpCallback<BaseModel> {

    final GroupActionSheetListener parent;

    GroupExitCallback(GroupActionSheetListener groupActionSheetListener) {
        parent = groupActionSheetListener;
    }

    @Override
    public void onSuccess(BaseModel model) {
        if ("0".equals(model.getSTATUS())) {
            // Run off the UI thread, so the steps below do not wait for it.
            new Thread(new GroupBlockRunnable(this)).start();
            // The static handler may be null; then no refresh message is sent.
            if (MainChatActivity.handler != null) {
                Message message = MainChatActivity.handler.obtainMessage();
                message.obj = this.parent.activity.groupId;
                message.what = MainChatActivity.REQUEST_REFRESH_ALL;
                MainChatActivity.handler.sendMessage(message);
            }

            if (MyApplication.getInstance().getLoginModel() != null && MyApplication.getInstance().getLoginModel().getLIST() != null && MyApplication.getInstance().getLoginModel().getLIST().size() > 0) {
                for (int j = 0; j < MyApplication.getInstance().getLoginModel().getLIST().size(); j++) {
                    try {
                        LoginModel.LISTBean listBean = MyApplication.getInstance().getLoginModel().getLIST().get(j);
                        // Only the first entry with this group id is removed; the break also ends
                        // the index loop right after remove has shifted the remaining elements.
                        if (listBean != null && parent.activity.groupId.equals(listBean.getGroupId())) {
                            MyApplication.getInstance().getLoginModel().getLIST().remove(listBean);
                            break;
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
            ActivityStack.finishActivitiesByName("com.ixlelin.miaoba.ui.activity.groupchat.GroupChatActivity");
            AppUtils.runOnUIDelayed(new GroupExitRunnable(this), 400L);
            return;
        }
        ToastUtils.showShort(this.parent.activity, model.getMSG());
    }

    @Override
    public void onFailure(int i, String str) {
    }

    @Override
    public void onFinish() {
        this.parent.activity.hideLoading();
    }

}
