/*
 * Shows paged news for one code. initView restores the code from the arguments, attaches the
 * StateView to the linear container and wires item clicks and the SpringView refresh header and
 * footer. It then puts an InformationListAdapter over mDatas, shows loading and asks for page "1"
 * of ten. loadPage passes the code, page and size to getYoungInfo and registers a NewsDataCallback
 * that also carries the requested page.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.adapter.InformationListAdapter;
import com.ixlelin.miaoba.ui.model.MainInformationModel;
import com.ixlelin.miaoba.ui.young.widget.springview.container.AliFooter;
import com.ixlelin.miaoba.ui.young.widget.springview.container.AliHeader;
import com.ixlelin.miaoba.ui.young.widget.springview.widget.SpringView;
import com.ixlelin.miaoba.ui.young.widget.stateview.StateView;
import com.ixlelin.miaoba.widget.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class DetailNewsFragment extends BaseFragment {

    /**空页面*/
    public StateView stateView;

    /*动态列表*/
    @Bind(R.id.content_view)
    ListViewForScrollView contentView;

    @Bind(R.id.springview)
    SpringView springView;

    @Bind(R.id.linear)
    LinearLayout linear;

    /**
     * Starts at 1, matching the first page requested in initView.
     */
    int pageIndex = 1;

    /**
     *新闻数据源
     */
    List<MainInformationModel.LISTBean> mDatas = new ArrayList<>();

    /**
     *新闻
     */
    InformationListAdapter newsAdapter;

    /**查询编码*/
    private String mCode;

    /**查询名字*/
    private String mName;

    private ViewPager viewPager;

    /**
     * The bundle keeps only the code, so a recreated fragment restores mCode while mName stays
     * null.
     */
    public DetailNewsFragment(ViewPager viewPager, String name, String code) {
        this.mCode = code;
        this.viewPager = viewPager;
        this.mName = name;
        Bundle args = new Bundle();
        args.putString("code", code);
        setArguments(args);
    }

    public DetailNewsFragment() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_news;
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            mCode = getArguments().getString("code");
        }
        stateView = StateView.inject(linear);
        stateView.setOnRetryClickListener(new NewsRetryClickListener(this));

        contentView.setOnItemClickListener(new NewsItemClickListener(this));
        springView.setListener(new NewsFreshListener(this));
        springView.setHeader(new AliHeader(getContext()));
        springView.setFooter(new AliFooter(getContext()));

        // Built before the first request, so the list view has its adapter during loading.
        newsAdapter = new InformationListAdapter(mDatas, getContext());
        contentView.setAdapter(newsAdapter);

        stateView.showLoading();
        loadPage("1", "10");
    }

    /**
     * 请求新闻数据
     *
     * @param pageIndex
     * @param pageSize
     */
    public void loadPage(String pageIndex, final String pageSize) {
        // Page and size are strings and page numbers start at "1". The page also goes to the
        // callback, so the response can be tied to the page that was asked for.
        addSubscription(ApiClients.mainApi.getYoungInfo(mCode, pageIndex, pageSize), new NewsDataCallback(this, pageIndex));
    }

}
