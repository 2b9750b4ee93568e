/*
 * Shows the detail page for one code. The code and name arrive through the constructor and the
 * argument bundle. initView attaches a StateView to the linear container, shows loading and calls
 * loadData. loadData sends the code with the JPush registration id and registers the response with
 * a DescribeCallback that holds this fragment. The marquee flips only between onStart and onStop.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.jpush.android.api.JPushInterface;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.model.DetailModel;
import com.ixlelin.miaoba.ui.young.widget.stateview.StateView;
import com.ixlelin.miaoba.widget.banner.Banner;
import com.ixlelin.miaoba.widget.marqueen.SimpleMarqueeView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

public class DescribeFragment extends BaseFragment {

    /**空页面*/
    public StateView stateView;

    @Bind(R.id.banner)
    Banner banner;

    @Bind(R.id.price)
    TextView price;

    @Bind(R.id.num)
    TextView num;

    @Bind(R.id.marqueeView)
    SimpleMarqueeView marqueeView;

    @Bind(R.id.main_notice_linear)
    LinearLayout mainNoticeLinear;

    @Bind(R.id.user_name)
    TextView userName;

    @Bind(R.id.user_contury)
    TextView userContury;

    @Bind(R.id.user_nation)
    TextView userNation;

    @Bind(R.id.user_dateofbirth)
    TextView userDateofbirth;

    @Bind(R.id.user_work)
    TextView userWork;

    @Bind(R.id.user_graduate)
    TextView userGraduate;

    @Bind(R.id.user_achievement)
    TextView userAchievement;

    @Bind(R.id.user_about)
    TextView userAbout;

    @Bind(R.id.user_performance)
    TextView userPerformance;

    @Bind(R.id.linear)
    LinearLayout linear;

    @Bind(R.id.videoView)
    JCVideoPlayerStandard videoView;

    DetailModel.OBJECTBean.InvestorsBean investor;

    /**
     * Stays empty until JPush returns a non-empty id, then keeps the last such id, because a null
     * or empty lookup never overwrites it.
     */
    private String registrationId = "";

    List<String> stringItems = new ArrayList<>();

    private ViewPager viewPager;

    /**查询编码*/
    String mCode;

    /**查询名字*/
    String mName;

    /**
     * Both values go into the argument bundle under "code" and "name" as well as into the fields.
     * initView reads the bundle back, so the values survive when the system recreates the fragment
     * through the no-argument constructor.
     */
    public DescribeFragment(ViewPager viewPager, String name, String code) {
        this.mCode = code;
        this.viewPager = viewPager;
        this.mName = name;
        Bundle args = new Bundle();
        args.putString("code", code);
        args.putString("name", name);
        setArguments(args);
    }

    /**
     * Leaves mCode null, so a request from this instance carries no code, unless the system
     * recreates it with the arguments the other constructor keeps.
     */
    public DescribeFragment() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_describe;
    }

    @Override
    protected void initView(View view) {
        // Bundle values overwrite the constructor's fields; without a bundle the fields stay as
        // the constructor left them.
        if (getArguments() != null) {
            mCode = getArguments().getString("code");
            mName = getArguments().getString("name");
        }
        // Reads the bound linear field, so this depends on the views having been bound before
        // initView.
        stateView = StateView.inject(linear);
        stateView.setOnRetryClickListener(new DescribeRetryListener(this));
        stateView.showLoading();
        loadData();

    }

    @Override
    public void onStart() {
        // super runs first, and the matching stop in onStop keeps the marquee flipping only while
        // the fragment is started.
        super.onStart();
        // 开始轮播
        marqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        // 结束轮播
        marqueeView.stopFlipping();
    }

    /**获取人物信息*/
    public void loadData() {
        // 获取registrationid
        if(JPushInterface.getRegistrationID(getContext()) != null && !"".equals(JPushInterface.getRegistrationID(getContext()))) {
            registrationId = JPushInterface.getRegistrationID(getContext());
        }
        // Each call adds a new subscription with a new DescribeCallback; nothing here skips a call
        // while an earlier request is still running.
        addSubscription(ApiClients.mainApi.publishInformation(mCode, registrationId), new DescribeCallback(this));
    }

}
