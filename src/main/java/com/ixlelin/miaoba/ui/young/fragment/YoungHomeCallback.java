/*
 * Applies the home-page reply to YMainFragment: banners, a row of investor avatars, a scrolling
 * notice line, the video and goods sections, and the paged news list, all held in the fragment's
 * lists, adapters and containers that this callback clears and refills. onSuccess passes the cast
 * model to showHomeData, onFailure shows retry, and onFinish stops the SpringView animation when
 * present. Header sections are rebuilt only for the first page; later pages only add news rows.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.young.model.YoungHomeModel;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.miaoba.widget.marqueen.SimpleMF;

import java.util.ArrayList;
import java.util.List;

class YoungHomeCallback extends HttpCallback {
    final YMainFragment mainFragment;
    /**
     * Page number of the request as a string; "1" rebuilds every section and replaces the news
     * rows, any other value only appends news.
     */
    final String requestType;

    YoungHomeCallback(YMainFragment mainFragment, String requestType) {
        this.mainFragment=mainFragment;
        this.requestType=requestType;
    }


    @Override
    public void onSuccess(Object model) {
        showHomeData((YoungHomeModel)model);
    }

    @Override
    public void onFailure(int i, String msg) {
        mainFragment.stateView.showRetry();
    }

    @Override
    public void onFinish() {
        if (mainFragment.springView != null) {
            mainFragment.springView.onFinishFreshAndLoad();
        }
    }

    public void showHomeData(YoungHomeModel model){
        // STATUS "0" is the success code here; any other value only shows MSG in a toast and
        // changes nothing on screen.
        if ("0".equals(model.getSTATUS())) {
            // With a null OBJECT the header sections stay as they were, but the news rows from
            // LIST are still applied below.
            if (model.getOBJECT() !=  null) {
                mainFragment.stateView.showContent();
                if ("1".equals(requestType)) {
                    // The seven banner lists are always filled together below, one entry per
                    // carousel item, so checking one of them is enough to know all need clearing
                    // before a new first page.
                    if (mainFragment.bannerFtpUrls.size()>0) {
                        mainFragment.bannerImages.clear();
                        mainFragment.bannerTitles.clear();
                        mainFragment.bannerFtpUrls.clear();
                        mainFragment.bannerNames.clear();
                        mainFragment.bannerCodes.clear();
                        mainFragment.bannerStatuses.clear();
                        mainFragment.bannerVideoUrls.clear();
                    }
                    for (int i=0;i<model.getOBJECT().getCarousel().size();i++){
                        // A null field becomes an empty string instead of being skipped, so
                        // position i means the same carousel item in every banner list; three
                        // items give each list exactly three entries.
                        mainFragment.bannerImages.add(model.getOBJECT().getCarousel().get(i).getImageUrl()!=null?model.getOBJECT().getCarousel().get(i).getImageUrl():"");
                        mainFragment.bannerTitles.add(model.getOBJECT().getCarousel().get(i).getTitle()!=null?model.getOBJECT().getCarousel().get(i).getTitle():"");
                        mainFragment.bannerFtpUrls.add(model.getOBJECT().getCarousel().get(i).getFtpUrl()!=null?model.getOBJECT().getCarousel().get(i).getFtpUrl():"");
                        mainFragment.bannerNames.add(model.getOBJECT().getCarousel().get(i).getName()!=null?model.getOBJECT().getCarousel().get(i).getName():"");
                        mainFragment.bannerCodes.add(model.getOBJECT().getCarousel().get(i).getCode()!=null?model.getOBJECT().getCarousel().get(i).getCode():"");
                        mainFragment.bannerStatuses.add(model.getOBJECT().getCarousel().get(i).getStatus()!=null?model.getOBJECT().getCarousel().get(i).getStatus():"");
                        mainFragment.bannerVideoUrls.add(model.getOBJECT().getCarousel().get(i).getVedioUrl()!=null?model.getOBJECT().getCarousel().get(i).getVedioUrl():"");
                    }
                    mainFragment.initBanner();
                    // A null young list leaves the avatar row and its visibility unchanged; an
                    // empty one hides it.
                    if (model.getOBJECT().getYoungList() !=  null) {
                        // Old avatar views are removed first so repeated first-page loads do not
                        // stack duplicates.
                        mainFragment.personDataLinear.removeAllViews();
                        mainFragment.youngList =model.getOBJECT().getYoungList();
                        if (mainFragment.youngList.size()>0) {
                            mainFragment.personLinear.setVisibility(View.VISIBLE);
                            for (int i = 0;i<mainFragment.youngList.size();i++){
                                // Inflating with the container as parent but attachToRoot false
                                // gives the child the container's layout params; it is attached by
                                // addView below.
                                View childView=LayoutInflater.from(mainFragment.getContext()).inflate(R.layout.list_item_young_perosn,mainFragment.personDataLinear,false);
                                ImageView perosnImg= (ImageView) childView.findViewById(R.id.perosn_img);
                                TextView name= (TextView) childView.findViewById(R.id.name);
                                ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions
                                        .Builder(perosnImg, AppConfig.imageBaseUrl+mainFragment.youngList.get(i).getInvestorsAvatar())
                                        .placeholder(R.mipmap.fail_image)
                                        .error(R.mipmap.fail_image).build());
                                name.setText(mainFragment.youngList.get(i).getInvestorsName());
                                mainFragment.personDataLinear.addView(childView);
                                mainFragment.bindItemClick(childView,i);
                            }
                        }else{
                            mainFragment.personLinear.setVisibility(View.GONE);
                        }
                    }
                    // When the dynamic list is null or empty the notice row keeps its previous
                    // visibility and marquee.
                    if (model.getOBJECT().getYoungDynamicList() != null&&model.getOBJECT().getYoungDynamicList().size()>0) {
                        mainFragment.mainNoticeLinear.setVisibility(View.VISIBLE);
                        List<String> dataList =new ArrayList<>();
                        for (int i = 0; i < model.getOBJECT().getYoungDynamicList().size(); i++) {
                            // Each marquee entry joins the date and the title with one space; a
                            // null part shows as the text "null" through string concatenation.
                            dataList.add(model.getOBJECT().getYoungDynamicList().get(i).getDynamicDate() + " " + model.getOBJECT().getYoungDynamicList().get(i).getDynamicTitle());
                        }
                        SimpleMF<String> marqueeFactory = new SimpleMF<>(mainFragment.getContext());
                        marqueeFactory.setData(dataList);
                        mainFragment.marqueeView.setMarqueeFactory(marqueeFactory);
                        mainFragment.marqueeView.startFlipping();
                    }
                    if (model.getOBJECT().getYoungVideoList() != null&&model.getOBJECT().getYoungVideoList().size()>0) {
                        // The list is cleared before adding so the adapter shows only this reply's
                        // videos; a null or empty list hides the section instead.
                        mainFragment.videoList.clear();
                        mainFragment.videoLinear.setVisibility(View.VISIBLE);
                        mainFragment.videoList.addAll(model.getOBJECT().getYoungVideoList());
                        mainFragment.videoAdapter.notifyDataSetChanged();
                    } else {
                        mainFragment.videoLinear.setVisibility(View.GONE);
                    }
                    if (model.getOBJECT().getYoungGoodsList() != null&&model.getOBJECT().getYoungGoodsList().size()>0) {
                        mainFragment.goodsList.clear();
                        mainFragment.hotLinear.setVisibility(View.VISIBLE);
                        mainFragment.goodsList.addAll(model.getOBJECT().getYoungGoodsList());
                        mainFragment.hotAdapter.notifyDataSetChanged();
                    } else {
                        mainFragment.hotLinear.setVisibility(View.GONE);
                    }
                }
            }
            // LIST is read even when OBJECT is null, so it must not be null on a "0" status; an
            // empty LIST leaves the news rows untouched, even on a first page.
            if (model.getLIST().size()>0) {
                if ("1".equals(requestType)) {
                    // Page "1" replaces the news rows; otherwise they are appended, so a five-item
                    // page-2 reply grows a ten-row list to fifteen.
                    mainFragment.mDatas.clear();
                    mainFragment.mDatas.addAll(model.getLIST());
                } else {
                    mainFragment.mDatas.addAll(model.getLIST());
                }
                mainFragment.newsAdapter.notifyDataSetChanged();
            }
        }else{
            ToastUtils.showShort(mainFragment.getActivity(),model.getMSG());
        }
    }
}
