/*
 * Lists market products in a pull-to-refresh ListView that can be paged and sorted.
 * requestProducts is the single entry point: it records page, orderType, sortType and mType on the
 * fragment and then subscribes getYoungMarket, so later calls can reuse those stored values.
 * PriceListCallback receives the page string to tell pages apart. Both initView and onResume show
 * loading and ask for page 1 with the stored parameters.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.model.AllProductModel;
import com.ixlelin.miaoba.ui.adapter.PersonProductAdapter;
import com.ixlelin.miaoba.ui.young.widget.springview.container.AliFooter;
import com.ixlelin.miaoba.ui.young.widget.springview.container.AliHeader;
import com.ixlelin.miaoba.ui.young.widget.springview.widget.SpringView;
import com.ixlelin.miaoba.ui.young.widget.stateview.StateView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class PriceCommonFragment extends BaseFragment {


    @Bind(R.id.content_view)
    ListView contentView;
    @Bind(R.id.springview)
    SpringView springView;
    public StateView stateView;
    PersonProductAdapter adapter;
    private int pageType = 1;
    /**
     * The defaults "99", "0" and "1" feed the first request until requestProducts replaces them.
     */
    String mType = "99";
    String sortType = "0";
    String orderType = "1";
    /**
     * Parsed from the page string on every requestProducts call, so it always names the last page
     * asked for.
     */
    int currentPage = 1;
    public List<AllProductModel.Product> mDatas = new ArrayList<>();
    @Bind(R.id.linear)
    LinearLayout linear;
    public HashMap<String, AllProductModel.Product> productMap = new HashMap<>();

    public PriceCommonFragment() {
        // Required empty public constructor
    }

    /**
     * pageType 1 uses type "99" and any other value uses "0". pageType is also kept in the
     * arguments, so a fragment the system recreates through the empty constructor derives the
     * same type in initView.
     */
    public PriceCommonFragment(int pageType) {
        this.pageType = pageType;
        if (this.pageType == 1) {
            mType = "99";
        } else {
            mType = "0";
        }
        Bundle args = new Bundle();
        args.putInt("pageType", pageType);
        setArguments(args);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_price_common;
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            // getInt gives 0 when the key is absent, and 0 maps to "0". For example, a pageType of
            // 2 also gives "0".
            pageType = getArguments().getInt("pageType");
            mType = pageType == 1 ? "99" : "0";
        }
        // The StateView must exist before showLoading and before any listener or callback uses it.
        stateView = StateView.inject(linear);
        stateView.setOnRetryClickListener(new PriceCommonRetryListener(this));
        contentView.setOnItemClickListener(new PriceCommonItemClickListener(this));
        springView.setListener(new PriceCommonRefreshListener(this));
        springView.setHeader(new AliHeader(getContext()));
        springView.setFooter(new AliFooter(getContext()));
        adapter = new PersonProductAdapter(getContext(), mDatas, R.layout.listview_item_main);
        contentView.setAdapter(adapter);
        stateView.showLoading();
        requestProducts(String.valueOf(currentPage), "10", orderType, sortType, mType);

    }

    @Override
    public void onResume() {
        super.onResume();
        currentPage = 1;
        stateView.showLoading();
        requestProducts(String.valueOf(currentPage), "10", orderType, sortType, mType);
    }

    public void requestProducts(final String page, String pageSize, String orderType, String sortType, String mType) {
        // The fields are stored before the subscription, so they hold this request's values when
        // the callback runs.
        this.sortType = sortType;
        this.orderType = orderType;
        this.mType = mType;
        // A page that is not numeric throws NumberFormatException here, before any request is
        // made. For example, "3" sets currentPage to 3.
        currentPage = Integer.parseInt(page);
        addSubscription(ApiClients.mainApi.getYoungMarket(page, pageSize, orderType,
                sortType, mType), new PriceListCallback(this, page));
    }

}
