/*
 * Shows a paged grid of videos with pull-to-refresh and load-more. initView must run after the
 * views are bound. It gives the layout a state view for loading and retry, hooks the spring view's
 * refresh and load-more gestures, attaches the adapter to mDatas, and asks for the first page.
 * Every request goes through sendRequest, which hands the API call and a VideoListCallback to
 * addSubscription. The page field is the cursor that retry, refresh and load-more all share.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.young.adapter.AllVideoAdapter;
import com.ixlelin.miaoba.ui.young.model.AllVideoModel;
import com.ixlelin.miaoba.ui.young.widget.springview.container.AliFooter;
import com.ixlelin.miaoba.ui.young.widget.springview.container.AliHeader;
import com.ixlelin.miaoba.ui.young.widget.springview.widget.SpringView;
import com.ixlelin.miaoba.ui.young.widget.stateview.StateView;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部视频
 */
public class VideoCommonFragment extends BaseFragment {

    @Bind(R.id.content_view)
    GridView contentView;
    @Bind(R.id.springview)
    SpringView springView;
    @Bind(R.id.linear)
    LinearLayout linear;
    public StateView stateView;
    AllVideoAdapter adapter;
    /**
     * Page cursor that starts at 1. Refresh and retry reset it to 1, and load-more advances it: 1,
     * then 2 on the first load-more, then 3.
     */
    int page = 1;

    List<AllVideoModel.LISTBean> mDatas = new ArrayList<>();

    @Override
    protected void initView(View view) {
        // The state view is injected into linear. Retry resets the cursor to page 1 and shows
        // loading before it asks again.
        stateView = StateView.inject(linear);
        stateView.setOnRetryClickListener(() -> {
            page = 1;
            stateView.showLoading();
            sendRequest(String.valueOf(page));
        });
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts at page 1 instead of continuing from the current page.
                page = 1;
                sendRequest(String.valueOf(page));
            }

            @Override
            public void onLoadmore() {
                // The increment happens before the request, so from page 1 the first load-more
                // asks for "2".
                page++;
                sendRequest(String.valueOf(page));
            }
        });
        // The header and footer give the spring view its pull-down and pull-up indicators.
        springView.setHeader(new AliHeader(getContext()));
        springView.setFooter(new AliFooter(getContext()));
        // mDatas is the list handed to the adapter, and the grid shows it through that adapter.
        adapter = new AllVideoAdapter(mDatas, getActivity());
        contentView.setAdapter(adapter);
        stateView.showLoading();
        // 执行请求
        sendRequest(String.valueOf(page));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_common;
    }

    /**
     * The page parameter shadows the field and carries the page number as text. It goes to
     * getAllYoungVideo together with a fixed "10", and the same text goes to the callback with
     * this fragment.
     */
    public void sendRequest(String page) {
        addSubscription(ApiClients.mainApi.getAllYoungVideo(page, "10"), new VideoListCallback(this, page));
    }
}
