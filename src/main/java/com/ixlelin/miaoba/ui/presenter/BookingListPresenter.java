/*
 * Presenter for the booking list screen. init builds a BookingListAdapter over the shared bookings
 * list and attaches the row-tap, cancel and retry listeners to the view. sendRequest asks for
 * bookings, and BookingRequestCallback fills bookings and redraws adapter, so init must run before
 * any request.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.content.Context;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.adapter.BookingListAdapter;
import com.ixlelin.miaoba.ui.comment.view.ListStatusView;
import com.ixlelin.miaoba.ui.model.BookingListModel;

import java.util.ArrayList;
import java.util.List;

public class BookingListPresenter extends BasePresenter<ListStatusView> {

    Context mContext;

    /**
     * The adapter holds this same instance, which BookingRequestCallback fills and clears and
     * BookingItemClickListener reads, so it is changed in place and never reassigned.
     */
    List<BookingListModel.LISTBean> bookings = new ArrayList<>();
    BookingListAdapter adapter;

    public BookingListPresenter(Context mContext) {
        this.mContext = mContext;
    }

    public void init() {
        adapter = new BookingListAdapter(getActivity(), bookings, R.layout.listview_item_order);
        adapter.setCancelListener(new BookingRefreshListener(this));
        getView().getListView().setAdapter(adapter);
        getView().getListView().setOnItemClickListener(new BookingItemClickListener(this));
        getView().getStatusView().setOnRetryClickListener(new BookingRetryClickListener(this));
    }

    /**
     * 请求网络
     */
    public void sendRequest(final String loadMode) {
        // loadMode is sent as the first argument, with "10" as the second, and the callback treats
        // "1" as a fresh load.
        addSubscription(mainApi.getBookings(loadMode, "10"), new BookingRequestCallback(this, loadMode));

    }

}
