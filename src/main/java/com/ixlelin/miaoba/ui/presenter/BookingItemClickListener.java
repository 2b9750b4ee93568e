/*
 * Opens OrderDetailActivity for a tapped row of BookingListPresenter's bookings, passing that
 * booking's id as "orderId" and "1" as "isList".
 */
package com.ixlelin.miaoba.ui.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.activity.offlinebooking.OrderDetailActivity;

class BookingItemClickListener implements AdapterView.OnItemClickListener {
        final BookingListPresenter presenter;

        BookingItemClickListener(BookingListPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id){
            // The tapped position runs one ahead of the list index, so position 1 reads
            // bookings[0].
            if (presenter.bookings.get(position - 1) != null) {
                Intent intent = new Intent();
                intent.putExtra("orderId", presenter.bookings.get(position - 1).getBookingId());
                intent.putExtra("isList", "1");
                intent.setClass(presenter.getActivity(), OrderDetailActivity.class);
                presenter.mContext.startActivity(intent);
            }
        }
    }
