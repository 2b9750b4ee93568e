/*
 * Fills DoWhatActivity's detail screen from a SelectExperience response. bindExperience stores the
 * detail object and copies the investor code and name onto the activity. It then renders the title
 * and HTML description, splits the image list and configures the banner. The banner's listeners,
 * PrebuyConfimClickListener and ConfirmBackimgClickListener, read activity.detail when they fire,
 * so it is set here first. onFinish hides the loading indicator; a failure adds nothing else.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.text.Html;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.SelectExperience;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.miaoba.widget.GlideImageLoader;
import com.ixlelin.miaoba.widget.banner.Transformer;

import java.util.Arrays;
import java.util.List;

class DetailsBackClickListener extends HttpCallback {
   final DoWhatActivity activity;

   DetailsBackClickListener(DoWhatActivity activity) {
      this.activity = activity;
   }

   public void bindExperience(SelectExperience experience) {
      // Any status other than "0" leaves detail and the screen unchanged.
      if("0".equals(experience.getSTATUS())) {
         this.activity.detail = experience.getOBJECT();
         if(this.activity.detail != null) {
            DoWhatActivity target = this.activity;
            String value = this.activity.detail.getInvestorsCode();
            target.code = value;
            target = this.activity;
            value = this.activity.detail.getInvestorsName();
            target.name = value;
            this.activity.mainTitle.setText(this.activity.detail.getTitle());
            // A fresh HtmlImageGetter is made for each response and passed to Html.fromHtml, which
            // calls it for the img tags in the description.
            this.activity.imageGetter = this.activity.new HtmlImageGetter();
            target = this.activity;
            value = this.activity.detail.getDescribeContent();
            target.describeContent = value;
            this.activity.note.setText(Html.fromHtml(this.activity.describeContent, this.activity.imageGetter, (Html.TagHandler)null));
            if(this.activity.detail.getImageUrl() != null && !"".equals(this.activity.detail.getImageUrl())) {
               target = this.activity;
               // The comma-separated string becomes the list, so "a.jpg,b.jpg" gives two entries.
               // Arrays.asList returns a fixed-size list. When the field is null or empty,
               // imageUrls keeps its earlier value.
               List urls = Arrays.asList(this.activity.detail.getImageUrl().split(","));
               target.imageUrls = urls;
            }

            // The first image, prefixed with imageBaseUrl, also becomes the video player's
            // thumbnail.
            if(this.activity.imageUrls.size() > 0) {
               ImageLoaderOptions options = (new ImageLoaderOptions.Builder(this.activity.videoView.thumbImageView, AppConfig.imageBaseUrl + this.activity.imageUrls.get(0))).placeholder(R.mipmap.fail_image).error(R.mipmap.fail_image).build();
               ImageLoaderManager.INSTANCE.showImage(options);
            }

            this.activity.banner.setOnBannerListener(new PrebuyConfimClickListener(this));
            this.activity.banner.setOnPageChangeListener(new ConfirmBackimgClickListener(this));
            this.activity.banner.setBannerStyle(2);
            this.activity.banner.setImageLoader(new GlideImageLoader());
            this.activity.banner.setImages(this.activity.imageUrls);
            this.activity.banner.setBannerAnimation(Transformer.Accordion);
            this.activity.banner.isAutoPlay(false);
            this.activity.banner.setDelayTime(3000);
            this.activity.banner.setIndicatorGravity(7);
            // start is called last, after the listeners, images, animation, timing and indicator
            // are all set.
            this.activity.banner.start();
         }
      }

   }

   public void onFailure(int code, String message) {
   }

   public void onFinish() {
      this.activity.hideLoading();
   }

   public void onSuccess(Object result) {
      this.bindExperience((SelectExperience)result);
   }
}
