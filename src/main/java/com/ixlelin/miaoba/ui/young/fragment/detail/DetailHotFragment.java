/*
 * Lists goods for one code. initView takes the code from the arguments and wires the state view,
 * the SpringView refresh header and footer, a ShopGoodsAdapter over mDatas and item clicks. It
 * then shows loading and calls loadPage. loadPage builds its request from mCode alone and
 * registers the response with a HotDataCallback for this fragment.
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
import com.ixlelin.miaoba.ui.young.adapter.ShopGoodsAdapter;
import com.ixlelin.miaoba.ui.young.model.ShopModel;
import com.ixlelin.miaoba.ui.young.widget.springview.container.AliFooter;
import com.ixlelin.miaoba.ui.young.widget.springview.container.AliHeader;
import com.ixlelin.miaoba.ui.young.widget.springview.widget.SpringView;
import com.ixlelin.miaoba.ui.young.widget.stateview.StateView;
import com.ixlelin.miaoba.widget.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class DetailHotFragment extends BaseFragment {

    /**空页面*/
    public StateView stateView;

    /*动态列表*/
    @Bind(R.id.content_view)
    ListViewForScrollView contentView;

    @Bind(R.id.springview)
    SpringView springView;

    @Bind(R.id.linear)
    LinearLayout linear;

    int pageIndex = 1;

    /**
     *推荐产品数据源
     */
    List<ShopModel.LISTBean> mDatas = new ArrayList<>();

    /**
     *推荐产品adapter
     */
    ShopGoodsAdapter hotAdapter;

    /**查询编码*/
    private String mCode;

    /**查询名字*/
    private String mName;

    private ViewPager viewPager;

    /**
     * Only the code is put in the argument bundle, so after the system recreates the fragment
     * mCode comes back but mName stays null.
     */
    public DetailHotFragment(ViewPager viewPager, String name, String code) {
        this.mCode = code;
        this.viewPager = viewPager;
        this.mName = name;
        Bundle args = new Bundle();
        args.putString("code", code);
        setArguments(args);
    }

    public DetailHotFragment() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_hot;
    }

    @Override
    protected void initView(View view) {
        // The bundle's code overrides the constructor's; mName is never read back from the bundle.
        if (getArguments() != null) {
            mCode = getArguments().getString("code");
        }
        stateView = StateView.inject(linear);
        stateView.setOnRetryClickListener(new HotRetryListener(this));
        springView.setListener(new HotFragmentRefreshListener(this));
        springView.setHeader(new AliHeader(getContext()));
        springView.setFooter(new AliFooter(getContext()));

        // The adapter is set before the first request, so the list has it while loading shows.
        hotAdapter = new ShopGoodsAdapter(mDatas, getContext());
        contentView.setAdapter(hotAdapter);
        contentView.setOnItemClickListener(new HotItemClickListener(this));
        stateView.showLoading();
        loadPage("1", "5");
    }

    /**
     * 请求推荐数据
     *
     * @param pageIndex
     * @param pageSize
     */
    public void loadPage(String pageIndex, final String pageSize) {
        // Whatever page and size it is given, each call makes the same request for mCode, and the
        // callback gets no page index, unlike the news and comment lists.
        addSubscription(ApiClients.mainApi.getYoungGoodsByCode(mCode), new HotDataCallback(this));
    }
}
