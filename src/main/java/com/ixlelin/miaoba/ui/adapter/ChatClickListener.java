/*
 * Handles a tap on the chat control of a held-stock row: it opens ChatActivity with the issuer's
 * user id and name when chat is enabled, and otherwise shows a short toast.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.ui.activity.chat.ChatActivity;
import com.ixlelin.miaoba.ui.model.HaveCodeModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class ChatClickListener implements View.OnClickListener {
    final HaveCodeAdapter adapter;
    final HaveCodeModel.LISTBean bean;

    ChatClickListener(HaveCodeAdapter haveCodeAdapter, HaveCodeModel.LISTBean listBean) {
        adapter = haveCodeAdapter;
        bean = listBean;
    }

    @Override
    public void onClick(View v) {
        // Only the status string "2" counts as enabled; null or any other value goes to the toast,
        // and calling equals on the literal avoids a null check.
        if ("2".equals(bean.getInvestorsSaidStatus())) {
            Intent intent = new Intent();
            intent.putExtra("userId", bean.getInvestorsUserId());
            intent.putExtra("name", bean.getInvestorsName());
            intent.setClass(adapter.mContext, ChatActivity.class);
            adapter.mContext.startActivity(intent);
        } else {
            ToastUtils.showShort(adapter.mContext, "发行人暂未启用秒说");
        }
    }
}
