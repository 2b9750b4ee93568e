/*
 * Shows a paged list of "news" messages for one code. initView reads the code and name from the
 * arguments and wires the state view, item clicks and the SpringView refresh header and footer. It
 * then puts a NotifyListAdapter over mDatas, shows loading and asks for page "1" of ten. loadPage
 * sends the code, page and size, and registers the response with a CommentCallback that also gets
 * the requested page.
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
import com.ixlelin.miaoba.ui.model.NewsModel;
import com.ixlelin.miaoba.ui.young.adapter.NotifyListAdapter;
import com.ixlelin.miaoba.ui.young.widget.springview.container.AliFooter;
import com.ixlelin.miaoba.ui.young.widget.springview.container.AliHeader;
import com.ixlelin.miaoba.ui.young.widget.springview.widget.SpringView;
import com.ixlelin.miaoba.ui.young.widget.stateview.StateView;
import com.ixlelin.miaoba.widget.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class DetailCommentFragment extends BaseFragment {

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
     * Starts at 1, the same first page that initView requests.
     */
    int pageIndex = 1;

    /**
     *动态数据源
     */
    List<NewsModel.LISTBean> mDatas = new ArrayList<>();

    /**
     *动态adapter
     */
    NotifyListAdapter notifyAdapter;

    /**查询编码*/
    String mCode;

    /**查询名字*/
    String mName;

    private ViewPager viewPager;

    /**
     * Code and name go into the argument bundle as well, so initView can restore both after the
     * system recreates the fragment with the no-argument constructor.
     */
    public DetailCommentFragment(ViewPager viewPager, String name, String code) {
        this.mCode = code;
        this.viewPager = viewPager;
        this.mName = name;
        Bundle args = new Bundle();
        args.putString("code", code);
        args.putString("name", name);
        setArguments(args);
    }

    public DetailCommentFragment() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_comment;
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            mCode = getArguments().getString("code");
            mName = getArguments().getString("name");
        }
        stateView = StateView.inject(linear);
        stateView.setOnRetryClickListener(new CommentRetryListener(this));

        contentView.setOnItemClickListener(new CommentItemClickListener(this));
        springView.setListener(new CommentRefreshListener(this));
        springView.setHeader(new AliHeader(getContext()));
        springView.setFooter(new AliFooter(getContext()));

        // Made before the first request, so the list view already has its adapter while loading
        // shows.
        notifyAdapter = new NotifyListAdapter(getContext(), mDatas, R.layout.listview_item_young_notify);
        contentView.setAdapter(notifyAdapter);

        stateView.showLoading();
        loadPage("1", "10");
    }

    /**
     * 请求动态数据
     *
     * @param pageIndex
     * @param pageSize
     */
    public void loadPage(String pageIndex, final String pageSize) {
        // The page index travels with the callback so the response can be matched to the page that
        // was asked for; pageSize is only sent in the request.
        addSubscription(ApiClients.mainApi.getInvestorsMessages("news", mCode, pageIndex, pageSize), new CommentCallback(this, pageIndex));
    }

}
