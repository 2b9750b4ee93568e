/*
 * Retry handler for the comment screen's status view: it shows loading and reloads from the start
 * with loadMode "1", using whichever endpoint the presenter's type selects.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.view.View;

import com.ixlelin.miaoba.ui.comment.view.CommentView;

class CommentRetryClickListener implements View.OnClickListener {
        final CommentListPresenter presenter;

        CommentRetryClickListener(CommentListPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onClick(View v){
            presenter.getView().getStatusView().showLoading();
            presenter.sendRequest("1");
        }
    }
