/*
 * Item click handler for sharing into a group. It reads the tapped LISTBean from the list, fills a
 * ShareGroupDialog with the share fields held on GroupListActivity, and shows the dialog. A tap
 * does nothing visible when shareType is empty.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.model.LoginModel;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.widget.dialog.ShareGroupDialog;

class GroupListShareItemClickListener implements AdapterView.OnItemClickListener {
    final GroupListActivity activity;

    GroupListShareItemClickListener(GroupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ShareGroupDialog.Builder builder = new ShareGroupDialog.Builder(this.activity);
        // An empty shareType means no dialog is filled or shown, even though the builder was
        // already made.
        if (!StringUtils.isEmpty(this.activity.shareType)) {
            LoginModel.LISTBean group = (LoginModel.LISTBean) parent.getItemAtPosition(position);
            // Types "1" and "7" get the title "[链接]" + shareTitle. Any other type uses shareTitle,
            // followed by ": " and shareDesc when a description exists, e.g. type "2" with title
            // "Sale" and desc "Today" gives "Sale: Today".
            if (!"1".equals(this.activity.shareType) && !"7".equals(this.activity.shareType)) {
                if (!StringUtils.isEmpty(this.activity.shareDesc)) {
                    builder.setTitle(this.activity.shareTitle + ": " + this.activity.shareDesc);
                } else {
                    builder.setTitle(this.activity.shareTitle);
                }
            } else {
                builder.setTitle("[链接]" + this.activity.shareTitle);
            }

            builder.setBean(group);
            builder.setType(this.activity.shareType);
            builder.setDesc(this.activity.shareDesc);
            builder.setUrl(this.activity.shareUrl);
            builder.setImg(this.activity.shareImg);
            builder.setCaseId(this.activity.shareCaseId);
            builder.setGoodsId(this.activity.shareGoodsId);
            builder.setCode(this.activity.shareCode);
            builder.setShareTitle(this.activity.shareTitle);
            // The dialog is set not to close when the user touches outside it.
            builder.setIsOutSideCancle(false);
            builder.create().show();
        }

    }
}
