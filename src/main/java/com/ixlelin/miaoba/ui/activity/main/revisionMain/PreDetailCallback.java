/*
 * Populates NewPersonActivity from a PreDetailModel. It stores the price and the picture list,
 * chooses between the video player and the banner, and configures and starts the banner. It starts
 * a presale countdown when a presell date exists and fills the investor profile text views. The
 * share and group-share handlers later read these pictures and take the first entry. A non-"0"
 * STATUS only toasts the server MSG.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.PreDetailModel;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.miaoba.widget.GlideImageLoader;
import com.ixlelin.miaoba.widget.banner.Transformer;

import java.util.Arrays;

class PreDetailCallback extends HttpCallback<PreDetailModel> {

    final NewPersonActivity activity;

    PreDetailCallback(NewPersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(PreDetailModel preDetailModel) {
        showPreDetail(preDetailModel);
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
    }

    @Override
    public void onFinish() {
    }

    public void showPreDetail(PreDetailModel preDetailModel) {
        if ("0".equals(preDetailModel.getSTATUS())) {
            activity.price = preDetailModel.getOBJECT().getPrice();
            if (preDetailModel.getOBJECT().getInvestorsPcImg() != null) {
                // InvestorsPcImg is comma-separated, so "a.jpg,b.jpg" becomes two entries; a null
                // field keeps whatever pictures the activity already held.
                activity.pictures = Arrays.asList(preDetailModel.getOBJECT().getInvestorsPcImg().split(","));
            }

            // pictures must be non-null here even when InvestorsPcImg is null; the first picture
            // becomes the video thumbnail, with fail_image as both placeholder and error image.
            if (activity.pictures.size() > 0) {
                ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(activity.videoView.thumbImageView, AppConfig.imageBaseUrl + activity.pictures.get(0)).placeholder(R.mipmap.fail_image)
                        .error(R.mipmap.fail_image).build());
            }
            // A non-empty video URL shows the player and hides the banner, otherwise the banner
            // shows; the banner is still configured and started below in both cases.
            if (preDetailModel.getOBJECT().getVideoUrl() != null && !"".equals(preDetailModel.getOBJECT().getVideoUrl())) {
                activity.videoView.setVisibility(View.VISIBLE);
                activity.banner.setVisibility(View.GONE);
                activity.videoView.setUp(AppConfig.imageBaseUrl + preDetailModel.getOBJECT().getVideoUrl(), 0, "");
            } else {
                activity.videoView.setVisibility(View.GONE);
                activity.banner.setVisibility(View.VISIBLE);
            }
            // Worth is always shown as a fixed 0.00, whatever the model holds.
            activity.userWorth.setText("0.00" + " 万元");
            //顶部轮播图
            activity.banner.setBannerStyle(1);
            activity.banner.setImageLoader(new GlideImageLoader());
            activity.banner.setImages(activity.pictures);
            activity.banner.setBannerAnimation(Transformer.Accordion);
            activity.banner.isAutoPlay(true);
            activity.banner.setDelayTime(3000);
            activity.banner.setIndicatorGravity(6);
            activity.banner.start();
            activity.banner.setOnClickListener(new PreDetailHeadClickListener(this));

            //有预售时间则启用倒计时，否则隐藏倒计时
            if (preDetailModel.getOBJECT().getInvestorsPresellDate() != null && !"".equals(preDetailModel.getOBJECT().getInvestorsPresellDate())) {
                // InvestorsPresellDate is read as epoch milliseconds, so the countdown is the
                // remaining time; a date 90,000 ms ahead gives a 90-second countdown.
                activity.timeView.setDownTime(Long.parseLong(preDetailModel.getOBJECT().getInvestorsPresellDate()) - System.currentTimeMillis());
                activity.timeView.setDownTimerListener(new CountDownFinishListener(this));
                activity.timeView.startDownTimer();
            } else {
                // Without a presell date the countdown view is hidden and no finish listener runs,
                // so the bottom bar keeps its current visibility.
                activity.timeView.setVisibility(View.GONE);
            }
            activity.userName.setText(preDetailModel.getOBJECT().getInvestorsName());
            activity.userContury.setText(preDetailModel.getOBJECT().getInvestorsNationality());
            activity.userNation.setText(preDetailModel.getOBJECT().getInvestorsEthnicity());
            activity.userDateofbirth.setText(preDetailModel.getOBJECT().getInvestorsBirthday());
            activity.userWork.setText(preDetailModel.getOBJECT().getInvestorsWork());
            activity.userGraduate.setText(preDetailModel.getOBJECT().getInvestorsSchool());
            activity.userAchievement.setText(preDetailModel.getOBJECT().getInvestorsMainAchievements());
            activity.userAbout.setText(preDetailModel.getOBJECT().getInvestorsDescription());
            activity.userPerformance.setText(preDetailModel.getOBJECT().getInvestorsTimeScope());
        } else {
            ToastUtils.showShort(activity, preDetailModel.getMSG());
        }
    }
}
