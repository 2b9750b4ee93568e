/*
 * Network callback for the presale screen. onSuccess casts the response to PreSaleModel, and
 * fillData runs only when STATUS is "0": it copies the share image and sell limits into the
 * activity, binds the slot list, sets the price and sold/total text, sets up the banner or video,
 * and starts the end-time countdown. Any other status leaves the screen unchanged. The activity
 * fields written here (mData, minSell, maxSell, shareImage, itemCodes) are later read by
 * PreSaleItemClickListener and the share handlers, so a click before a successful response sees
 * the activity's earlier values.
 */
package com.ixlelin.miaoba.ui.activity.main.presale;

import android.view.View;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.adapter.PreSaleListAdapter;
import com.ixlelin.miaoba.ui.model.PreSaleModel;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.miaoba.widget.GlideImageLoader;
import com.ixlelin.miaoba.widget.banner.Transformer;

import java.util.Arrays;

class PreSaleDataCallback extends HttpCallback {


    final PreSaleActivity activity;

    PreSaleDataCallback(PreSaleActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(Object model) {
        // The cast assumes the request was made for a PreSaleModel; any other response type throws
        // ClassCastException here.
        fillData((PreSaleModel) model);
    }

    /**
     * A failed request changes nothing on screen.
     */
    @Override
    public void onFailure(int errorNo, String strMsg) {
    }

    public void fillData(PreSaleModel model) {
        if ("0".equals(model.getSTATUS())) {
            activity.shareImage = model.getOBJECT().getInvestorsAvatar();
            activity.minSell = model.getOBJECT().getMinSell();
            activity.maxSell = model.getOBJECT().getMaxSell();
            // An empty LIST keeps the previous adapter and item listener. The new listener
            // captures this model, so later taps read this response's price and avatar.
            if (model.getLIST().size() > 0) {
                activity.mData = model.getLIST();
                activity.presaleAdapter = new PreSaleListAdapter(activity.mData, activity);
                activity.presaleList.setAdapter(activity.presaleAdapter);
                activity.presaleList.setOnItemClickListener(new PreSaleItemClickListener(this, model));
            }
            activity.price.setText(model.getOBJECT().getInvestorSeckillPrice() + "元/秒");
            activity.yishou.setText("已售:  " + model.getOBJECT().getSeckilled() + "秒");
            activity.total.setText("预售:  " + model.getOBJECT().getTotal() + "秒");

            if (model.getOBJECT().getInvestorsPcImg() != null) {
                // InvestorsPcImg is a comma-separated list of image paths, so "a.jpg,b.jpg" gives
                // two entries. When it is null, itemCodes keeps whatever it held before.
                activity.itemCodes = Arrays.asList(model.getOBJECT().getInvestorsPcImg().split(","));
            }
            if (activity.itemCodes.size() > 0) {
                // The first image also serves as the video player's thumbnail.
                ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(activity.videoView.thumbImageView, AppConfig.imageBaseUrl + activity.itemCodes.get(0)).placeholder(R.mipmap.fail_image)
                        .error(R.mipmap.fail_image).build());
            }

            // A non-empty video URL shows the player and hides the banner. The banner is still
            // configured and started below in both cases.
            if (model.getOBJECT().getInvestorsVideoUrl() != null && !"".equals(model.getOBJECT().getInvestorsVideoUrl())) {
                activity.videoView.setVisibility(View.VISIBLE);
                activity.banner.setVisibility(View.GONE);
                activity.videoView.setUp(AppConfig.imageBaseUrl + model.getOBJECT().getInvestorsVideoUrl(), 0, "");
            } else {
                activity.videoView.setVisibility(View.GONE);
                activity.banner.setVisibility(View.VISIBLE);
            }

            activity.banner.setBannerStyle(1);
            activity.banner.setImageLoader(new GlideImageLoader());
            activity.banner.setImages(activity.itemCodes);
            activity.banner.setBannerAnimation(Transformer.Accordion);
            activity.banner.isAutoPlay(true);
            activity.banner.setDelayTime(3000);
            activity.banner.setIndicatorGravity(6);
            activity.banner.start();

            if (model.getOBJECT().getInvestorSeckillEndTime() != null && !"".equals(model.getOBJECT().getInvestorSeckillEndTime())) {
                // Remaining time is the end time minus now, so the end time must be a string of
                // epoch milliseconds. An end time 60000 ms ahead gives a 60-second countdown. A
                // non-numeric value makes Long.parseLong throw NumberFormatException.
                activity.timeView.setDownTime(Long.parseLong(model.getOBJECT().getInvestorSeckillEndTime()) - System.currentTimeMillis());
                //倒计时监听
                activity.timeView.setDownTimerListener(new PreSaleCountDownListener(this));
                //开始倒计时
                activity.timeView.startDownTimer();
            } else {
                // With no end time there is nothing to count down to, so the timer is hidden.
                activity.timeView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFinish() {
        //关闭加载圈
        activity.hideLoading();
    }
}
