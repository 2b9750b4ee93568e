package com.ixlelin.miaoba.ui.presenter2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.activity.main.DetailsActivity;
import com.ixlelin.miaoba.ui.activity.webview.InformationWebViewActivity;
import com.ixlelin.miaoba.ui.adapter.InformationListAdapter;
import com.ixlelin.miaoba.ui.information.HomeView;
import com.ixlelin.miaoba.ui.model.MainInformationModel;
import com.ixlelin.miaoba.ui.young.widget.stateview.StateView;
import com.ixlelin.miaoba.widget.InformationImageLoader;
import com.ixlelin.miaoba.widget.banner.Banner;
import com.ixlelin.miaoba.widget.banner.Transformer;
import com.ixlelin.miaoba.widget.refresh.PullDownRefreshLayout;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

/**
 * Backs the home screen: loads getIndexWelcome.do (HomeInfoCallback), keeps the banner's seven
 * parallel lists and the news rows, and sets the presale reminder (presellNotify.do, FavorCallback).
 */
public class InformationPresenter extends BasePresenter<HomeView> {

    public StateView stateView;
    Context mContext;
    public InformationListAdapter adapter;
    public List<MainInformationModel.LISTBean> mDatas = new ArrayList<>();

    List<String> imageUrls = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    List<String> links = new ArrayList<>();
    List<String> names = new ArrayList<>();
    List<String> codes = new ArrayList<>();
    List<String> stats = new ArrayList<>();
    /** The video address of each banner item, "" when it has none. */
    List<String> extraTitles = new ArrayList<>();

    public InformationPresenter(Context context) {
        mContext = context;
    }

    /**
     * Puts the news rows into the view's list; a row opens its page.
     */
    public void initView(StateView stateView) {
        this.stateView = stateView;
        adapter = new InformationListAdapter(mDatas, mContext);
        getView().getListView().setAdapter(adapter);
        getView().getListView().setOnItemClickListener((parent, view, position, id) -> {
            MainInformationModel.LISTBean item = mDatas.get(position);
            openPage(item.getFtpurl(), item.getTitle(), item.getImageUrl(), item.getTitle());
        });
    }

    /**
     * Page "1" rebuilds the whole screen, any other page adds news rows.
     */
    public void refreshData(String page, String size, PullDownRefreshLayout layout) {
        addSubscription(apiService.getIndexWelcome(), new HomeInfoCallback(this, page, layout));
    }

    /**
     * Turns the presale reminder of a product on ("y") or off ("n"); list is the preview list
     * that is shown again once the server accepts.
     */
    public void setRemind(String code, String type, List list) {
        addSubscription(apiService.notifyPresell(code, type), new FavorCallback(this, type, list));
    }

    public void setupBanner() {
        Banner banner = getView().getBanner();
        banner.setBannerStyle(1);
        banner.setImageLoader(new InformationImageLoader());
        banner.setBannerTitles(titles);
        banner.setImages(imageUrls);
        banner.setOnBannerListener(this::openBanner);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6);
        banner.start();
    }

    /**
     * A banner item with a video plays it over the banner, one with a product code opens its
     * quote, any other opens its page.
     */
    void openBanner(int position) {
        if (!"".equals(extraTitles.get(position))) {
            JCVideoPlayerStandard player = getView().getVideoPlayer();
            player.setUp(AppConfig.imageBaseUrl + extraTitles.get(position), 0, titles.get(position));
            player.setVisibility(View.VISIBLE);
            getView().getTopImage().setVisibility(View.GONE);
            getView().getBottomImage().setVisibility(View.GONE);
            player.startVideo();
        } else if (!"".equals(codes.get(position))) {
            Intent intent = new Intent();
            intent.putExtra("name", names.get(position));
            intent.putExtra("code", codes.get(position));
            intent.putExtra("stats", stats.get(position));
            intent.setClass(mContext, DetailsActivity.class);
            mContext.startActivity(intent);
        } else {
            openPage(links.get(position), titles.get(position), imageUrls.get(position), titles.get(position));
        }
    }

    void openPage(String url, String title, String imageUrl, String themeTitle) {
        Intent intent = new Intent();
        intent.putExtra("roadlineThemeUrl", url);
        if (url != null && url.contains("userid=")) {
            intent.putExtra("isBack", 1);
        }
        intent.putExtra("roadlineTitle", title);
        intent.putExtra("roadlineImgUrl", imageUrl);
        intent.putExtra("roadlineThemeTitle", themeTitle);
        intent.setClass(mContext, InformationWebViewActivity.class);
        mContext.startActivity(intent);
    }
}
