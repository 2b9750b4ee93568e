/*
 * When the adapter reports a successful cancel, reloads the booking list as a fresh load ("1"),
 * which replaces the rows shown.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.ixlelin.miaoba.ui.adapter.BookingListAdapter;

class BookingRefreshListener implements BookingListAdapter.OnCancelListener {
        final BookingListPresenter presenter;

        BookingRefreshListener(BookingListPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onCancelSuccess(){
            presenter.sendRequest("1");
        }
    }
