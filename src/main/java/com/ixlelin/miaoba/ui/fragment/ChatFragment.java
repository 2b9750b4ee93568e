/*
 * Shows a grid of shops fetched page by page from the main API, and loads the first page the first
 * time the fragment becomes visible. initView puts an adapter over the items list, adds a state
 * view for loading and retry, and sets refresh and item-click listeners, each given this fragment.
 * loadData hands each request and its callback to addSubscription.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.adapter.list.ShopListAdapter;
import com.ixlelin.miaoba.ui.model.ShopListModel;
import com.ixlelin.miaoba.ui.young.widget.stateview.StateView;
import com.ixlelin.miaoba.widget.refresh.PullDownRefreshLayout;
import com.ixlelin.miaoba.widget.refresh.PullableGridView;

import java.util.ArrayList;
import java.util.List;

public class ChatFragment extends BaseFragment {

    @Bind(R.id.content_view)
    PullableGridView contentView;
    @Bind(R.id.main_view)
    PullDownRefreshLayout mainView;
    @Bind(R.id.fake_status_bar)
    View fakeStatusBar;
    @Bind(R.id.linear)
    LinearLayout linear;
    /**
     * Set on the first onVisible so later visibility changes do not reload.
     */
    private boolean loaded = false;
    public StateView stateView;
    ShopListAdapter adapter; //适配器
    List<ShopListModel.LISTBean> items = new ArrayList<>();//列表
    /**
     * Reset to 1 before the first load; the request itself takes the page as a string.
     */
    int pageIndex = 1;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_chat;
    }

    @Override
    protected void initView(View view) {
        adapter = new ShopListAdapter(items, getContext());
        contentView.setAdapter(adapter);

        contentView.setOnItemClickListener(new ChatItemClickListener(this));

        stateView = StateView.inject(linear);

        stateView.setOnRetryClickListener(new ChatRetryListener(this));
        mainView.setOnRefreshListener(new ChatRefreshListener(this));
    }

    @Override
    public void onVisible() {
        super.onVisible();
        if (!loaded) {
            loaded = true;
            pageIndex = 1;
            stateView.showLoading();
            loadData("1",null);
        }
    }

    public void loadData(final String p,final PullDownRefreshLayout mpdl) {
        // Requests ten shops per page; mpdl is the refresh layout handed to the callback, and it
        // is null on the first load.
        addSubscription(ApiClients.mainApi.getShops(p,"10"), new ChatShopListCallback(this,p,mpdl));
    }

    public void updateStatusBar() {
        // getResources needs the fragment attached to an activity, hence the isAdded guard.
        if (isAdded()) {
            fakeStatusBar.setBackgroundColor(getResources().getColor(R.color.colorWindowBg));
        }
    }
}
