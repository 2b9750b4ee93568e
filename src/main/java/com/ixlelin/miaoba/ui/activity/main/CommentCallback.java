/*
 * Records whether the comment list came back non-empty, then chooses the starting tab of the
 * detail radio group once the request ends. onSuccess only sets hasComments, and onFinish reads
 * it. A failed request therefore leaves the previous value in place.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.widget.RadioButton;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.CommentModel;

class CommentCallback extends HttpCallback {
    final DetailsActivity detailsActivity;

    CommentCallback(DetailsActivity detailsActivity) {
        this.detailsActivity = detailsActivity;
    }

    @Override
    public void onSuccess(Object response) {
        updateComments((CommentModel) response);
    }

    @Override
    public void onFailure(int statusCode, String content) {
    }

    @Override
    public void onFinish() {

        // Tab 0 is chosen when there are comments, otherwise tab 1. Checking a button moves the
        // pager when DetailTabCheckListener is registered on the group.
        if (detailsActivity.hasComments) {
            ((RadioButton) detailsActivity.detailGroup.getChildAt(0)).setChecked(true);
        } else {
            ((RadioButton) detailsActivity.detailGroup.getChildAt(1)).setChecked(true);
        }
        // An intent extra isSelected equal to "1" overrides that choice with tab 3. It also
        // scrolls the page so that the tab row sits at the top.
        if (detailsActivity.getIntent() != null && detailsActivity.getIntent().getStringExtra("isSelected") != null && "1".equals(detailsActivity.getIntent().getStringExtra("isSelected"))) {
            ((RadioButton) detailsActivity.detailGroup.getChildAt(3)).setChecked(true);
            detailsActivity.detailsScrollview.smoothScrollTo(0, detailsActivity.detailGroup.getTop());
        }
    }

    public void updateComments(CommentModel model) {
        if ("0".equals(model.getSTATUS())) {
            if (model.getLIST().size() > 0) {
                detailsActivity.hasComments = true;
            } else {
                detailsActivity.hasComments = false;
            }
        }
    }
}
