/*
 * Lists young-section goods of one type in a pull-to-refresh list. initView restores the type from
 * the arguments, places a StateView over linear, and attaches retry, refresh and item-click
 * listeners that each hold this fragment. It then shows loading and asks for the first page.
 * requestShops subscribes getYoungGoodsList through BaseFragment.addSubscription, and
 * HotCommonCallback receives the page string that was asked for, so the callback can tell which
 * page a response belongs to.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.young.adapter.ShopGoodsAdapter;
import com.ixlelin.miaoba.ui.young.model.ShopModel;
import com.ixlelin.miaoba.ui.young.widget.springview.container.AliFooter;
import com.ixlelin.miaoba.ui.young.widget.springview.container.AliHeader;
import com.ixlelin.miaoba.ui.young.widget.springview.widget.SpringView;
import com.ixlelin.miaoba.ui.young.widget.stateview.StateView;
import com.ixlelin.miaoba.widget.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class HotCommonFragment extends BaseFragment {


    /**
     * Created in initView over linear, so it is null until initView has run.
     */
    public StateView stateView;
    @Bind(R.id.content_view)
    ListViewForScrollView contentView;
    @Bind(R.id.springview)
    SpringView springView;
    ShopGoodsAdapter adapter;
    int currentPage = 1;
    /**
     * Handed to ShopGoodsAdapter in initView; this list object is created once per fragment
     * instance.
     */
    List<ShopModel.LISTBean> mDatas = new ArrayList<>();
    @Bind(R.id.linear)
    LinearLayout linear;
    private String mType;

    public HotCommonFragment() {
        // Required empty public constructor
    }

    /**
     * type is sent as the last argument of every getShopList request. It is also kept in the
     * arguments, from which initView reads it back when the system recreates the fragment through
     * the no-argument constructor.
     */
    public HotCommonFragment(String type) {
        mType = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot_common;
    }

    @Override
    protected void initView(View view) {
        // The arguments are read first because a fragment rebuilt through the empty constructor
        // has a null mType until this point.
        if (getArguments() != null) {
            mType = getArguments().getString("type");
        }
        // The StateView must exist before showLoading below and before any listener or callback
        // uses it.
        stateView = StateView.inject(linear);
        stateView.setOnRetryClickListener(new HotCommonRetryListener(this));
        springView.setListener(new HotCommonRefreshListener(this));
        contentView.setOnItemClickListener(new HotCommonItemClickListener(this));
        springView.setHeader(new AliHeader(getContext()));
        springView.setFooter(new AliFooter(getContext()));
        adapter = new ShopGoodsAdapter(mDatas, getContext());
        contentView.setAdapter(adapter);
        stateView.showLoading();
        // The first request always asks for page "1" with size "10", whatever the value of
        // currentPage.
        requestShops("1", "10");

    }

    public void requestShops(String page, String pageSize) {
        // If the fragment was made without arguments, mType is null here and is passed as the type
        // value.
        addSubscription(ApiClients.mainApi.getYoungGoodsList(page, pageSize, mType), new HotCommonCallback(this, page));
    }

}
