/*
 * Shows young-section videos for one code in a pull-to-refresh grid. initView restores the code
 * from the arguments, places a StateView over linear, and attaches retry, item-click and refresh
 * listeners that each hold this fragment. It then shows loading and calls sendRequest. sendRequest
 * subscribes getYoungVideoByCode(mCode) through BaseFragment.addSubscription, and
 * MoreVideoCallback handles the result. PersonVideoAdapter draws mDatas and is built with the host
 * activity rather than a plain context.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.young.adapter.PersonVideoAdapter;
import com.ixlelin.miaoba.ui.young.model.MoreVideoModel;
import com.ixlelin.miaoba.ui.young.widget.springview.container.AliFooter;
import com.ixlelin.miaoba.ui.young.widget.springview.container.AliHeader;
import com.ixlelin.miaoba.ui.young.widget.springview.widget.SpringView;
import com.ixlelin.miaoba.ui.young.widget.stateview.StateView;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class MoreFragment extends BaseFragment {


    public StateView stateView;
    @Bind(R.id.content_view)
    GridView contentView;
    @Bind(R.id.springview)
    SpringView springView;
    PersonVideoAdapter adapter;
    int currentPage = 1;
    List<MoreVideoModel.LISTBean> mDatas = new ArrayList<>();
    @Bind(R.id.linear)
    LinearLayout linear;
    /**
     * Set only by the three-argument constructor and not saved in the arguments, so it stays null
     * when the system rebuilds the fragment through the empty constructor.
     */
    private ViewPager viewPager;

    String mCode;
    /**
     * Like viewPager, this is kept only in the field and is null after the fragment is rebuilt.
     */
    private String mName;

    public MoreFragment() {
        // Required empty public constructor
    }

    public MoreFragment(ViewPager mainViewpager, String name, String code) {
        mCode = code;
        viewPager = mainViewpager;
        mName = name;
        Bundle args = new Bundle();
        args.putString("code", code);
        setArguments(args);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_more;
    }

    @Override
    protected void initView(View view) {
        // The code is read back from the arguments, so a rebuilt fragment still requests the same
        // video list.
        if (getArguments() != null) {
            mCode = getArguments().getString("code");
        }

        // The StateView must be injected before showLoading below and before the listeners or the
        // callback use it.
        stateView = StateView.inject(linear);
        stateView.setOnRetryClickListener(new MoreRetryListener(this));
        contentView.setOnItemClickListener(new MoreItemClickListener(this));
        springView.setListener(new MoreRefreshListener(this));
        springView.setHeader(new AliHeader(getContext()));
        springView.setFooter(new AliFooter(getContext()));
        adapter = new PersonVideoAdapter(mDatas, getActivity());
        contentView.setAdapter(adapter);
        stateView.showLoading();
        // The first load starts from currentPage, which is 1 for a new instance.
        sendRequest(String.valueOf(currentPage));
    }

    public void sendRequest(String page) {
        addSubscription(ApiClients.mainApi.getYoungVideoByCode(mCode), new MoreVideoCallback(this));
    }

}
