/*
 * Lists the recommended articles for one product code, using the same request as the news page
 * with type "recommend". The code is stored in the arguments, and initView reads it back from
 * them. initView binds a NewsAdapter over mDatas, attaches the retry listener, shows loading and
 * asks for page "1" of size "1000". No row-click listener is set here.
 */
package com.ixlelin.miaoba.ui.fragment.detail;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.adapter.NewsAdapter;
import com.ixlelin.miaoba.ui.model.NewsModel;
import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.CustomViewPager;
import com.ixlelin.miaoba.widget.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * The recommendation page of the quote detail pager: the product's recommended articles (queryInvestorsMsg.do, type "recommend").
 */
public class RecommentFragment extends BaseFragment {
    @Bind(R.id.list)
    ListViewForScrollView list;

    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;

    private CustomViewPager viewPager;

    String code;

    /**
     * The adapter holds this list object, so responses must fill it in place.
     */
    List<NewsModel.LISTBean> mDatas = new ArrayList<>();

    NewsAdapter adapter;

    public RecommentFragment(CustomViewPager viewPager, String code) {
        this.viewPager = viewPager;
        this.code = code;
        // The code is kept in the arguments so it survives the system rebuilding the fragment
        // through the empty constructor.
        Bundle args = new Bundle();
        args.putString("code", code);
        setArguments(args);
    }

    public RecommentFragment() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment;
    }

    @Override
    protected void initView(View view) {
        if (viewPager != null) {
            // This page takes slot 3 of the host pager.
            viewPager.setObjectForPosition(view, 3);
        }
        // A fragment that the system recreates has no fields set: its code comes from the arguments.
        if (getArguments() != null) {
            code = getArguments().getString("code");
        }
        adapter = new NewsAdapter(getActivity(), mDatas, R.layout.list_item_recommend);
        list.setAdapter(adapter);
        commonstatusview.setOnRetryClickListener(new RecommendRetryClickListener(this));
        commonstatusview.showLoading();
        // The request handling lives in RecommendResponseCallback, which is given the page number.
        loadNews("recommend", code, "1", "1000");
    }

    /**
     * Page "1" replaces the list, a later page is added to it.
     */
    public void loadNews(String type, String code, String currentPage, String pageSize) {
        addSubscription(ApiClients.mainApi.getInvestorsMessages(type, code, currentPage, pageSize),
                new RecommendResponseCallback(this, currentPage));
    }
}
