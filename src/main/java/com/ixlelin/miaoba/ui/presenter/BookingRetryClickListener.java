/*
 * Retry handler for the booking list's status view: it shows the loading state and then restarts
 * the list as a fresh load ("1") through BookingListPresenter.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.view.View;

import com.ixlelin.miaoba.ui.comment.view.ListStatusView;

class BookingRetryClickListener implements View.OnClickListener {
        final BookingListPresenter presenter;

        BookingRetryClickListener(BookingListPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onClick(View v){
            presenter.getView().getStatusView().showLoading();
            presenter.sendRequest("1");
        }
    }
