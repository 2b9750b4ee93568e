/*
 * Fills DescribeFragment from an investor detail reply: the price and volume lines, a flipping
 * marquee of dynamic entries, a cover image, either a video player or an image banner, and the
 * profile text fields. Data is applied only when the status is "0" and the returned investor code
 * equals the fragment's mCode, so a reply for another code cannot overwrite the page. In every
 * other case the server message appears as a toast. The parsed investor is stored on the fragment.
 * Failure shows the retry state.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.DetailModel;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.widget.GlideImageLoader;
import com.ixlelin.miaoba.widget.banner.Transformer;
import com.ixlelin.miaoba.widget.marqueen.SimpleMF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class DescribeCallback extends HttpCallback {
    final DescribeFragment fragment;

    DescribeCallback(DescribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        DetailModel model = (DetailModel) result;
        bindDescribe(model);
    }

    public void bindDescribe(DetailModel model) {
        // The content state is shown before the status check, so a rejected reply still takes the
        // page out of the loading state.
        fragment.stateView.showContent();
        if ("0".equals(model.getSTATUS()) && fragment.mCode.equals(model.getOBJECT().getInvestors().getInvestorsCode())) {
            fragment.price.setText("当前行情:  " + model.getOBJECT().getBaseInformation().getPrice() + "元/秒 ");
            fragment.num.setText("当日成交量:  " + model.getOBJECT().getBaseInformation().getTurnoverNum());
            fragment.investor = model.getOBJECT().getInvestors();

            // Each marquee row joins date and title with one space; for example, date D and title
            // T give "D T".
            List<String> exhibitItems = new ArrayList<String>();
            for (int i = 0; i < model.getLIST().size(); i++) {
                exhibitItems.add(model.getLIST().get(i).getDynamicDate() + " " + model.getLIST().get(i).getDynamicTitle());
            }
            SimpleMF simpleMF = new SimpleMF<String>(fragment.getContext());
            simpleMF.setData(exhibitItems);
            // Every marquee row opens the same dynamic list, because the listener never reads
            // which row was tapped.
            simpleMF.setOnItemClickListener(new MarqueeItemClickListener(this));
            fragment.marqueeView.setMarqueeFactory(simpleMF);
            fragment.marqueeView.startFlipping();

            //图片地址以逗号分隔
            if (fragment.investor.getInvestorsPcImg() != null) {
                // Arrays.asList returns a fixed-size list backed by the split array. When the
                // image field is null, stringItems keeps whatever value it already held.
                fragment.stringItems = Arrays.asList(fragment.investor.getInvestorsPcImg().split(","));
            }

            // stringItems is read even when the image field was null, so it depends on the
            // fragment giving it an initial list. Only the first image is loaded as the video
            // thumbnail.
            if (fragment.stringItems.size() > 0) {
                Glide.with(fragment.getContext())
                        .load(AppConfig.imageBaseUrl + fragment.stringItems.get(0))
                        .placeholder(R.mipmap.fail_image)
                        .error(R.mipmap.fail_image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)//全部缓存
                        .centerCrop()
                        .crossFade()

                        .into(fragment.videoView.thumbImageView);
            }

            // A non-empty video URL shows the player and hides the banner; a null or empty URL
            // does the reverse. Both the video and image paths are prefixed with
            // AppConfig.imageBaseUrl.
            if (fragment.investor.getVideoUrl() != null && !"".equals(fragment.investor.getVideoUrl())) {
                fragment.videoView.setVisibility(View.VISIBLE);
                fragment.banner.setVisibility(View.GONE);
                fragment.videoView.setUp(AppConfig.imageBaseUrl + fragment.investor.getVideoUrl(), 0, "");
            } else {
                fragment.videoView.setVisibility(View.GONE);
                fragment.banner.setVisibility(View.VISIBLE);
            }


            //设置内置样式
            fragment.banner.setBannerStyle(2);
            //设置图片加载器
            fragment.banner.setImageLoader(new GlideImageLoader());
            //设置图片集合
            fragment.banner.setImages(fragment.stringItems);
            //设置banner动画效果
            fragment.banner.setBannerAnimation(Transformer.Accordion);
            //设置自动轮播
            fragment.banner.isAutoPlay(false);
            //设置轮播时间
            fragment.banner.setDelayTime(3000);
            //设置指示器位置（当banner模式中有指示器时）
            fragment.banner.setIndicatorGravity(6);
            //banner设置方法全部调用完毕时最后调用
            fragment.banner.start();

            fragment.userName.setText(fragment.investor.getInvestorsName());
            fragment.userContury.setText(fragment.investor.getInvestorsNationality());
            fragment.userNation.setText(fragment.investor.getInvestorsEthnicity());
            fragment.userDateofbirth.setText(fragment.investor.getInvestorsBirthday());
            fragment.userWork.setText(fragment.investor.getInvestorsWork());
            fragment.userGraduate.setText(fragment.investor.getInvestorsSchool());
            fragment.userAchievement.setText(fragment.investor.getInvestorsMainAchievements());
            fragment.userAbout.setText(fragment.investor.getInvestorsDescription());
            fragment.userPerformance.setText(fragment.investor.getInvestorsTimeScope());
        } else {
            // Reached for a non-"0" status and for a reply whose investor code differs from mCode.
            ToastUtils.showShort(fragment.getContext(), model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        fragment.stateView.showRetry();
    }

    @Override
    public void onFinish() {
    }

}
