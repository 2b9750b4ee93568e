/*
 * Shows two sets of money records: a wallet withdrawal query whose outcome goes into a single
 * status line, and a paged account record list driven by RecordPresenter. initData starts both
 * requests, hands the presenter an adapter that reads the presenter's own records list, and wires
 * the list's pull-to-refresh and load-more. The ListScreenView getters expose the bound container,
 * list and status view to whatever holds this activity as a ListScreenView, such as the
 * RecordPresenter built with it. The refresh button repeats only the wallet query.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.comment.view.ListScreenView;
import com.ixlelin.miaoba.ui.model.OrderRecordModel;
import com.ixlelin.miaoba.ui.presenter.RecordPresenter;
import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.gruySmoothListView.GruySmoothListView;
import com.ixlelin.miaoba.ui.model.SinaRecordModel;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * 新浪钱包记录: the wallet's withdrawal records, first page; below them the account's money records
 * (RecordPresenter), a tapped one opens its detail.
 */
public class SinaRecordActivity extends BaseActivity implements ListScreenView {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.sina_record_refresh)
    TextView sinaRecordRefresh;
    @Bind(R.id.sina_record_state)
    TextView sinaRecordState;
    @Bind(R.id.record_container)
    LinearLayout recordContainer;
    @Bind(R.id.record_list)
    GruySmoothListView recordList;
    @Bind(R.id.commonstatusview)
    CommonStatusView statusView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sina_record;
    }

    @Override
    protected void initData() {
        loadRecords();
        // The cast relies on createPresenter returning a RecordPresenter.
        final RecordPresenter recordPresenter = (RecordPresenter) presenter;
        // init receives the adapter before any of the requests below is sent.
        recordPresenter.init(new RecordAdapter(recordPresenter));
        // Refresh sends "1" and load-more sends "2", both with an empty second argument; the
        // initial load below is the same call as a refresh.
        recordList.setSmoothListViewListener(new GruySmoothListView.ISmoothListViewListener() {
            @Override
            public void onRefresh() {
                recordPresenter.sendRequest("1", "");
            }

            @Override
            public void onLoadMore() {
                recordPresenter.sendRequest("2", "");
            }
        });
        recordPresenter.sendRequest("1", "");
    }

    @Override
    protected BasePresenter createPresenter() {
        return new RecordPresenter(this);
    }

    @Override
    public LinearLayout getContainer() {
        return recordContainer;
    }

    @Override
    public GruySmoothListView getListView() {
        return recordList;
    }

    @Override
    public CommonStatusView getStatusView() {
        return statusView;
    }

    /** One line per record: title, amount, date. */
    static class RecordAdapter extends BaseAdapter {
        /**
         * The adapter keeps no copy: count and rows are read from presenter.records on every call,
         * so the list shown follows whatever that list holds when the view is next redrawn.
         */
        final RecordPresenter presenter;

        RecordAdapter(RecordPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public int getCount() {
            return presenter.records.size();
        }

        @Override
        public Object getItem(int position) {
            return presenter.records.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions double as ids.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses convertView when it is already a TextView, otherwise builds a plain one; each
            // row is this single TextView.
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            OrderRecordModel.LISTBean record = presenter.records.get(position);
            // Padding is given in pixels, so it does not scale with screen density.
            row.setPadding(30, 30, 30, 30);
            // E.g. title "提现" with value 100 gives "提现  100元  " followed by the trade date, with
            // two spaces between the parts.
            row.setText(record.getTitle() + "  " + record.getMarketValue() + "元  " + record.getRecordTradeDate());
            return row;
        }
    }

    @OnClick({R.id.ll_backimg, R.id.sina_record_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                ActivityStack.removeActivity(this);
                break;
            case R.id.sina_record_refresh:
                loadRecords();
                break;
        }
    }

    /**
     * Wallet withdrawal query with argument "1". It shows no loading indicator, which is why
     * onFinish has nothing to undo.
     */
    void loadRecords() {
        addSubscription(ApiClients.mainApi.getSinaWithdrawRecords("1"), new HttpCallback<SinaRecordModel>() {
            @Override
            public void onSuccess(SinaRecordModel model) {
                // STATUS "0" shows 暂无记录 (no records); any other status shows the server's MSG.
                sinaRecordState.setText("0".equals(model.getSTATUS()) ? "暂无记录" : model.getMSG());
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(mContext, "网络拥堵,请稍后重试");
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
