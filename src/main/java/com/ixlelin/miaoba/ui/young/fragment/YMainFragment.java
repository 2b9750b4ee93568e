/*
 * Builds the young section's home screen from three adapter-backed lists (news, videos, hot goods)
 * plus a banner, a video player and a scrolling notice. initView attaches each adapter to its list
 * view and installs item-click listeners. It also points the state view's retry and the spring
 * view's refresh at requestHomeData, then shows loading and sends the first request. Results go to
 * a YoungHomeCallback that holds this fragment. initBanner configures and starts the banner from
 * bannerTitles and bannerImages. Lifecycle methods start and stop the marquee and banner autoplay
 * and release video playback on pause. onViewClicked handles the six header and "more" views.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.InformationActivity;
import com.ixlelin.miaoba.ui.young.activity.VideoAllActivity;
import com.ixlelin.miaoba.ui.young.activity.YoungActivity;
import com.ixlelin.miaoba.ui.young.activity.YoungSerachActivity;
import com.ixlelin.miaoba.ui.young.adapter.InformationAdapter;
import com.ixlelin.miaoba.ui.young.adapter.YoungHotGoodsAdapter;
import com.ixlelin.miaoba.ui.young.adapter.YoungVideoAdapter;
import com.ixlelin.miaoba.ui.young.model.YoungHomeModel;
import com.ixlelin.miaoba.ui.young.widget.ScrollGridView;
import com.ixlelin.miaoba.ui.young.widget.springview.container.AliHeader;
import com.ixlelin.miaoba.ui.young.widget.springview.widget.SpringView;
import com.ixlelin.miaoba.ui.young.widget.stateview.StateView;
import com.ixlelin.miaoba.widget.InformationImageLoader;
import com.ixlelin.miaoba.widget.ListViewForScrollView;
import com.ixlelin.miaoba.widget.banner.Banner;
import com.ixlelin.miaoba.widget.banner.Transformer;
import com.ixlelin.miaoba.widget.marqueen.SimpleMarqueeView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

public class YMainFragment extends BaseFragment {

    @Bind(R.id.fake_status_bar)
    View fakeStatusBar;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.serach_tv)
    TextView serachTv;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.videoView)
    JCVideoPlayerStandard videoView;
    @Bind(R.id.video_play)
    ImageView videoPlay;
    @Bind(R.id.close_video)
    ImageView closeVideo;
    @Bind(R.id.perosn_more)
    TextView perosnMore;
    @Bind(R.id.person_data_linear)
    LinearLayout personDataLinear;
    @Bind(R.id.person_linear)
    LinearLayout personLinear;
    @Bind(R.id.marqueeView)
    SimpleMarqueeView marqueeView;
    @Bind(R.id.main_notice_linear)
    LinearLayout mainNoticeLinear;
    @Bind(R.id.video_more)
    TextView videoMore;
    @Bind(R.id.video_grid)
    ScrollGridView videoGrid;
    @Bind(R.id.video_linear)
    LinearLayout videoLinear;
    @Bind(R.id.hotlist)
    ListViewForScrollView hotlist;
    @Bind(R.id.hot_more_txt)
    TextView hotMoreTxt;
    @Bind(R.id.hot_linear)
    LinearLayout hotLinear;
    @Bind(R.id.load_more_information)
    TextView loadMoreInformation;
    @Bind(R.id.content_view)
    ListViewForScrollView contentView;
    @Bind(R.id.pullup_icon)
    ImageView pullupIcon;
    @Bind(R.id.loading_icon)
    ImageView loadingIcon;
    @Bind(R.id.loadstate_tv)
    TextView loadstateTv;
    @Bind(R.id.loadstate_iv)
    ImageView loadstateIv;
    @Bind(R.id.loadmore_view)
    RelativeLayout loadmoreView;
    @Bind(R.id.springview)
    SpringView springView;
    @Bind(R.id.linear)
    LinearLayout linear;

    /**
     * The state view is null until initView injects it into linear. The retry and loading calls
     * depend on initView having run.
     */
    public StateView stateView;

    /**
     * Each adapter wraps one list below and is created once, in initView.
     */
    InformationAdapter newsAdapter;
    YoungVideoAdapter videoAdapter;
    YoungHotGoodsAdapter hotAdapter;

    /**
     * These lists exist from construction, so the adapters can be built on them in initView before
     * any data arrives. mDatas feeds contentView, videoList feeds videoGrid, and goodsList feeds
     * hotlist.
     */
    List<YoungHomeModel.LISTBean> mDatas = new ArrayList<>();
    List<YoungHomeModel.OBJECTBean.YoungGoodsListBean> goodsList = new ArrayList<>();
    List<YoungHomeModel.OBJECTBean.YoungListBean> youngList = new ArrayList<>();
    List<YoungHomeModel.OBJECTBean.YoungVideoListBean> videoList = new ArrayList<>();
    List<String> bannerImages = new ArrayList<>();
    List<String> bannerTitles = new ArrayList<>();

    List<String> bannerFtpUrls = new ArrayList<>();
    List<String> bannerNames = new ArrayList<>();
    List<String> bannerCodes = new ArrayList<>();
    List<String> bannerStatuses = new ArrayList<>();
    List<String> bannerVideoUrls = new ArrayList<>();

    @Override
    protected void initView(View view) {
        // All three adapters are attached before requestHomeData is first called at the end of
        // this method.
        newsAdapter = new InformationAdapter(mDatas, getActivity());
        contentView.setAdapter(newsAdapter);

        videoAdapter = new YoungVideoAdapter(videoList, getActivity());
        videoGrid.setAdapter(videoAdapter);

        hotAdapter = new YoungHotGoodsAdapter(goodsList, getActivity());
        hotlist.setAdapter(hotAdapter);

        // Each list view gets its own listener class constructed with this fragment, so the
        // listener can reach the fragment's fields.
        contentView.setOnItemClickListener(new YMainItemClickListener(this));

        videoGrid.setOnItemClickListener(new YMainVideoItemClickListener(this));

        hotlist.setOnItemClickListener(new YMainMeetItemClickListener(this));

        // Closing releases every JCVideoPlayer instance, not just videoView. It then swaps the
        // close icon back to the play icon.
        closeVideo.setOnClickListener(v -> {
            JCVideoPlayer.releaseAllVideos();
            videoPlay.setVisibility(View.VISIBLE);
            closeVideo.setVisibility(View.GONE);
        });

        // Retry shows loading again and repeats the same request as the first load, with arguments
        // "1" and "5".
        stateView = StateView.inject(linear);
        stateView.setOnRetryClickListener(() -> {
            stateView.showLoading();
            requestHomeData("1", "5");
        });
        // Pull-to-refresh reuses those same arguments. Load-more has an empty body here, and only
        // a header is set, so the screen pulls down to refresh but pulling up loads nothing.
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                requestHomeData("1", "5");
            }

            @Override
            public void onLoadmore() {

            }
        });
        springView.setHeader(new AliHeader(getContext()));

        // Loading is shown before the request so the screen shows progress while the call is in
        // flight.
        stateView.showLoading();
        requestHomeData("1", "5");
    }

    // 开始循环
    @Override
    public void onStart() {
        super.onStart();
        // The marquee flips only between onStart and onStop, so it stops cycling whenever the
        // fragment is not started.
        marqueeView.startFlipping();
    }

    // 中断循环
    @Override
    public void onStop() {
        super.onStop();
        marqueeView.stopFlipping();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops banner autoplay and releases all videos, so nothing keeps playing off
        // screen. onResume restarts autoplay but does not resume any video.
        banner.stopAutoPlay();
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onResume() {
        super.onResume();
        banner.startAutoPlay();
    }

    /**
     * The view binder also wires these same six ids with debouncing listeners that call this
     * method. The switch on view.getId() picks the action, and any other id does nothing.
     */
    @OnClick({R.id.back, R.id.serach_tv, R.id.load_more_information, R.id.perosn_more, R.id.video_more, R.id.hot_more_txt})
    public void onViewClicked(View view) {
        // The intent is built for every tap, although back, perosn_more and hot_more_txt never use
        // it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.back:
                // back removes the whole host activity through ActivityStack instead of popping
                // this fragment.
                ActivityStack.removeActivity(getActivity());
                break;
            case R.id.serach_tv:
                intent.setClass(getActivity(), YoungSerachActivity.class);
                startActivity(intent);
                break;
            case R.id.load_more_information:
                // The "isYoung" extra is passed as the string "1", not as a boolean.
                intent.putExtra("isYoung", "1");
                intent.setClass(getActivity(), InformationActivity.class);
                getActivity().startActivity(intent);
                break;
            // perosn_more and hot_more_txt cast the host to YoungActivity. The fragment must sit
            // inside a YoungActivity, or these taps throw ClassCastException.
            case R.id.perosn_more:
                ((YoungActivity) getActivity()).checkSecondTab();
                break;
            case R.id.video_more:
                intent.setClass(getActivity(), VideoAllActivity.class);
                startActivity(intent);
                break;
            case R.id.hot_more_txt:
                ((YoungActivity) getActivity()).checkThirdTab();
                break;
        }
    }

    /**
     * 初始化 banner
     */
    public void initBanner() {
        // 设置banner样式
        banner.setBannerStyle(1);
        // 设置图片加载器
        banner.setImageLoader(new InformationImageLoader());
        // 设置banner标题集合（与图片对应）
        banner.setBannerTitles(bannerTitles);
        // 设置图片集合
        banner.setImages(bannerImages);
        // Banner taps and page changes go to listener classes built with this fragment, so they
        // can read its fields.
        banner.setOnBannerListener(new YMainBannerClickListener(this));

        banner.setOnPageChangeListener(new YMainPageChangeListener(this));

        // 设置Banner轮播动画
        banner.setBannerAnimation(Transformer.Default);
        // 设置自动轮播
        banner.isAutoPlay(true);
        // 设置轮播时间
        banner.setDelayTime(3000);
        // 设置指示器位置(当banner模式中有指示器时)
        banner.setIndicatorGravity(6);
        // banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * 发起首页网络请求
     */
    public void requestHomeData(String page, String NUM) {
        // The API call takes no arguments, and only page is handed on, to the YoungHomeCallback
        // along with this fragment.
        addSubscription(ApiClients.mainApi.getYoungHomePage(), new YoungHomeCallback(this, page));
    }

    /**
     * 给view加item点击监听
     *
     * @param item 点击的view
     * @param i    pos
     */
    final void bindItemClick(View item, int i) {
        // Any earlier click listener on item is replaced by one that carries position i to
        // YMainYoungItemClickListener.
        item.setOnClickListener(new YMainYoungItemClickListener(this, i));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ymain;
    }

    public void setFakeStatusBarWhite() {
        // getResources needs the fragment to be attached to an activity, so this must be called
        // only while attached.
        fakeStatusBar.setBackgroundColor(getResources().getColor(R.color.realwhite));
    }
}
