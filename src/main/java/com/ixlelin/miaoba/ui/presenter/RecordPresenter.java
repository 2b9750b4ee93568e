package com.ixlelin.miaoba.ui.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.comment.view.ListScreenView;
import com.ixlelin.miaoba.ui.model.OrderRecordModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Money records of one type, 10 per page (newOrderRecord.do). The screen hands in the adapter that
 * shows records; a tapped row opens its detail.
 */
public class RecordPresenter extends BasePresenter<ListScreenView> {
    Context mContext;
    public List<OrderRecordModel.LISTBean> records = new ArrayList<>();
    public BaseAdapter adapter;
    String mType = "";
    private int page = 1;

    public RecordPresenter(Context context) {
        this.mContext = context;
    }

    public void init(BaseAdapter adapter) {
        this.adapter = adapter;
        getView().getListView().setAdapter(adapter);
        getView().getListView().setOnItemClickListener(new RecordItemClickListener(this));
        getView().getStatusView().setOnRetryClickListener(new RecordRetryClickListener(this));
    }

    /**
     * loadMode "1" loads the first page again, any other value the next one.
     */
    public void sendRequest(String loadMode, String type) {
        mType = type;
        page = "1".equals(loadMode) ? 1 : page + 1;
        addSubscription(mainApi.getOrderRecords(String.valueOf(page), "10", type), new RecordRequestCallback(this, loadMode));
    }
}
