/*
 * Renders each booking row from its status code and wires its buttons to small listener objects
 * that hold this adapter and the row's booking. Cancel buttons lead through a confirmation dialog
 * to a request passed to addSubscription, whose callback reports success through the cancel
 * listener. Pay and review buttons start other screens, with booking fields passed as extras.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Context;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.CommonListAdapter;
import com.ixlelin.miaoba.base.CommonViewHolder;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.model.BookingListModel;

import rx.Observable;

import java.util.List;

public class BookingListAdapter extends CommonListAdapter<BookingListModel.LISTBean> {
    /**
     * Created on the first addSubscription call, and from then on it holds every request started
     * from this adapter.
     */
    private rx.subscriptions.CompositeSubscription mCompositeSubscription;

    /**
     * Package-visible so the cancel callbacks can call onCancelSuccess after the server answers
     * "0".
     */
    OnCancelListener cancelListener;

    public BookingListAdapter(Context context,
                              List<BookingListModel.LISTBean> mData, int mItemLayoutId) {
        super(context, mData, mItemLayoutId);
    }

    public void setCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * Each branch sets the status label and decides which of the date, pay and cancel views show.
     * A status that matches none of the listed codes leaves the label, those views and their
     * listeners as they were before this call.
     */
    @Override
    public void convert(CommonViewHolder viewHolder, BookingListModel.LISTBean listbean) {
        viewHolder.setImageUrl(R.id.order_avatar, AppConfig.imageBaseUrl + listbean.getInvestorsAvatar());
        viewHolder.setText(R.id.tv_order_title, listbean.getInvestorsName() + "    " + listbean.getInvestorsWork());
        viewHolder.setText(R.id.tv_order_type, "预约类型:   " + listbean.getBookingContent());
        viewHolder.setText(R.id.tv_order_number, listbean.getBookingOrderNo());
        // Seconds are shown as stored, so 90 becomes "90秒".
        viewHolder.setText(R.id.total_time, listbean.getBookingTimesSecondsLong() + "秒");
        viewHolder.setText(R.id.tv_order_date, listbean.getBookingAuditingTime());
        // Comparing with the literal first gives false on a null status instead of throwing. For
        // status "1", pay opens the confirm screen and cancel asks before cancelling.
        if ("1".equals(listbean.getBookingStatus())) {
            viewHolder.setText(R.id.tv_order_status, "等待支付");
            viewHolder.setText(R.id.pay_book, "支付");
            viewHolder.setText(R.id.cnacle_book, "取消预约");
            viewHolder.setVisible(R.id.tv_order_date, false);
            viewHolder.setVisible(R.id.pay_book, true);
            viewHolder.setVisible(R.id.cnacle_book, true);
            viewHolder.setOnClickListener(R.id.pay_book, new ConfirmOrderClickListener(this, listbean));
            viewHolder.setOnClickListener(R.id.cnacle_book, new CancelBookingClickListener(this, listbean));
        } else if ("2".equals(listbean.getBookingStatus())) {
            // Status "2" shows only cancel, handled by the CancelOrder chain, which calls the same
            // cancel API as status "1".
            viewHolder.setText(R.id.tv_order_status, "等待确认");
            viewHolder.setText(R.id.cnacle_book, "取消预约");
            viewHolder.setVisible(R.id.tv_order_date, false);
            viewHolder.setVisible(R.id.pay_book, false);
            viewHolder.setVisible(R.id.cnacle_book, true);
            viewHolder.setOnClickListener(R.id.cnacle_book, new CancelOrderClickListener(this, listbean));
        } else if ("3".equals(listbean.getBookingStatus())) {
            viewHolder.setText(R.id.tv_order_status, "等待见面");
            viewHolder.setVisible(R.id.pay_book, false);
            viewHolder.setVisible(R.id.tv_order_date, true);
            viewHolder.setVisible(R.id.cnacle_book, false);
        } else if ("4".equals(listbean.getBookingStatus())
                || "6".equals(listbean.getBookingStatus())) {
            // Statuses "4" and "6" share one label; the pay button is relabelled and reused to
            // open the review screen.
            viewHolder.setText(R.id.tv_order_status, "待评价");
            viewHolder.setVisible(R.id.pay_book, true);
            viewHolder.setVisible(R.id.tv_order_date, true);
            viewHolder.setVisible(R.id.cnacle_book, false);
            viewHolder.setText(R.id.pay_book, "评价");
            viewHolder.setOnClickListener(R.id.pay_book, new OrderEvaluateClickListener(this, listbean));
        } else if ("5".equals(listbean.getBookingStatus())) {
            // For status "5", the cancel view is relabelled and reused to delete the order.
            viewHolder.setText(R.id.tv_order_status, "已完成");
            viewHolder.setVisible(R.id.pay_book, false);
            viewHolder.setVisible(R.id.tv_order_date, true);
            viewHolder.setVisible(R.id.cnacle_book, true);
            viewHolder.setText(R.id.cnacle_book, "删除订单");
            viewHolder.setOnClickListener(R.id.cnacle_book, new DeleteOrderClickListener(this, listbean));
        } else if ("31".equals(listbean.getBookingStatus())
                || "33".equals(listbean.getBookingStatus())
                || "34".equals(listbean.getBookingStatus())) {
            // Cancelled statuses "31", "33" and "34" also offer deletion, but through
            // DeleteClickListener.
            viewHolder.setText(R.id.tv_order_status, "已取消");
            viewHolder.setVisible(R.id.tv_order_date,false);
            viewHolder.setVisible(R.id.pay_book,false);
            viewHolder.setVisible(R.id.cnacle_book,true);
            viewHolder.setText(R.id.cnacle_book,"删除订单");
            viewHolder.setOnClickListener(R.id.cnacle_book,new DeleteClickListener(this,listbean));
        }
    }

    /**
     * Runs the request on the RxJava io scheduler and delivers results on the Android main thread,
     * so callbacks may show toasts; the subscription is kept in mCompositeSubscription.
     */
    public void addSubscription(Observable observable, rx.Subscriber subscriber) {
        if (mCompositeSubscription == null)
            mCompositeSubscription = new rx.subscriptions.CompositeSubscription();

        mCompositeSubscription.add(observable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(subscriber));

    }

    // Notified after a booking has been cancelled successfully.
    public interface OnCancelListener {
        void onCancelSuccess();
    }

}
