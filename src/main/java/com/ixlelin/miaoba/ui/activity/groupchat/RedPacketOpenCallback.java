/*
 * Handles the getRedEnvelop response for a tapped red packet. STATUS "0" with a non-empty code
 * opens GrapRedActivity with the packet id, note and group id from the click listener, plus the
 * sender's avatar and name and the code from the response; a null or empty code opens nothing.
 * Other statuses toast the server message, and a request failure toasts a fixed text.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.content.Intent;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.activity.redpacket.GrapRedActivity;
import com.ixlelin.miaoba.ui.model.OpenRedModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class RedPacketOpenCallback extends HttpCallback<OpenRedModel> {

    final RedPacketOpenClickListener parent;

    RedPacketOpenCallback(RedPacketOpenClickListener redPacketOpenClickListener) {
        parent = redPacketOpenClickListener;
    }

    @Override
    public void onSuccess(OpenRedModel model) {
        handleOpenRed(model);
    }

    public void handleOpenRed(OpenRedModel model) {
        if ("0".equals(model.getSTATUS())) {
            if (model.getOBJECT().getCode() != null && !"".equals(model.getOBJECT().getCode())) {
                String str = model.getOBJECT().getCode();
                if (!"".equals(str)) {
                    Intent intent;
                    intent = new Intent();
                    intent.putExtra("red_id", parent.redId);
                    intent.putExtra("red_note", parent.redNote);
                    // group_id comes from the adapter, not from the response.
                    intent.putExtra("group_id", parent.host.groupId);
                    intent.putExtra("head", model.getOBJECT().getHead().getUserAvatar());
                    intent.putExtra("name", model.getOBJECT().getHead().getUserName());
                    intent.putExtra("code", model.getOBJECT().getCode());
                    // Only code "1" carries the seconds value, sent as time; other codes leave
                    // that extra out.
                    if ("1".equals(model.getOBJECT().getCode())) {
                        intent.putExtra("time", model.getOBJECT().getSeconds());

                    }
                    intent.setClass(parent.host.activity, GrapRedActivity.class);
                    parent.host.activity.startActivity(intent);
                }
            }
        } else {
            ToastUtils.showShort(parent.host.activity, model.getMSG());
        }
    }

    @Override
    public void onFailure(int i, String str) {
        ToastUtils.showShort(this.parent.host.activity, "网络拥堵,请稍后重试");
    }

    @Override
    public void onFinish() {
    }

}
