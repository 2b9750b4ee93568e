/*
 * Shows a single ad image taken from the first entry of the serialized "model" extra. initViews
 * picks that entry, or leaves ad null, and loads the image from AppConfig.imageBaseUrl plus its
 * path. onViewClicked then decides between opening the ad's page and closing.
 */
package com.ixlelin.miaoba.ui.fragment.information;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.view.View;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.activity.webview.WebViewActivity;
import com.ixlelin.miaoba.ui.model.AdModle;
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;

/**
 * The home pop-up ad (extra "model"): tapping the image opens its page, tapping outside closes it.
 */
public class AdDialogActivity extends BaseActivity {
    LinearLayout contentView;
    ImageView adImage;
    AdModle.LISTBean ad;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ad_dialog;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        AdModle model = (AdModle) getIntent().getSerializableExtra("model");
        // A missing model, a null list or an empty list all leave ad null, so no image is
        // requested.
        ad = model == null || model.getLIST() == null || model.getLIST().isEmpty() ? null : model.getLIST().get(0);
        if (ad != null) {
            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(adImage, AppConfig.imageBaseUrl + ad.getImgUrl())
                    .placeholder(R.mipmap.fail_image).error(R.mipmap.fail_image).build());
        }
    }

    public void onViewClicked(View view) {
        // Only the image opens the page, and only when an ad was loaded; every other tap finishes
        // at once.
        if (view.getId() == R.id.ad_image && ad != null) {
            startActivity(new Intent(this, WebViewActivity.class).putExtra("roadlineThemeUrl", ad.getFtpUrl())
                    .putExtra("roadlineThemeTitle", ad.getContent()));
            // Opens the web page with the ad's URL and title, then posts AdDialogFinisher to run
            // 300 ms later.
            AppUtils.runOnUIDelayed(new AdDialogFinisher(this), 300L);
        } else {
            finish();
        }
    }
}
