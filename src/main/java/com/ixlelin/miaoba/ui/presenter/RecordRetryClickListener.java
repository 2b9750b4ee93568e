/*
 * Retry handler for the records list: it shows loading and reloads as a fresh load ("1") with the
 * presenter's current mType, so the retry asks for the same type as before.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.view.View;

import com.ixlelin.miaoba.ui.comment.view.ListScreenView;

class RecordRetryClickListener implements View.OnClickListener {
        final RecordPresenter presenter;

        RecordRetryClickListener(RecordPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onClick(View v){
            presenter.getView().getStatusView().showLoading();
            presenter.sendRequest("1", presenter.mType);
        }
    }
