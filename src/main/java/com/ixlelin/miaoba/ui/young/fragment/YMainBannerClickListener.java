/*
 * Opens the item behind a tapped banner on YMainFragment. It reads the fragment's parallel banner
 * lists at the tapped position, so every list it reads must hold that index.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import android.content.Intent;

import com.ixlelin.miaoba.ui.activity.webview.InformationWebViewActivity;
import com.ixlelin.miaoba.ui.young.activity.YoungDetailActivity;
import com.ixlelin.miaoba.widget.banner.listener.OnBannerListener;

class YMainBannerClickListener implements OnBannerListener {
    final YMainFragment fragment;

    YMainBannerClickListener(YMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnBannerClick(int position) {
        Intent intent=new Intent();
        // An empty code sends the tap to the web view with the banner's URL, image and title. Any
        // other code opens the detail screen with name, code and status; a null code does too,
        // because "".equals(null) is false.
        if(!"".equals(fragment.bannerCodes.get(position))){
            intent.putExtra("name",fragment.bannerNames.get(position));
            intent.putExtra("code",fragment.bannerCodes.get(position));
            intent.putExtra("stats",fragment.bannerStatuses.get(position));
            intent.setClass(fragment.getActivity(), YoungDetailActivity.class);
            fragment.startActivity(intent);
        }else{
            intent.putExtra("roadlineThemeUrl",fragment.bannerFtpUrls.get(position));
            // Example: a URL containing "userid=" gets isBack set to 1, while a URL without it
            // gets no isBack extra at all.
            if(fragment.bannerFtpUrls.get(position).contains("userid=")){
                //带用户Id，
                intent.putExtra("isBack",1);
            }
            intent.putExtra("roadlineTitle",fragment.bannerTitles.get(position));
            intent.putExtra("roadlineImgUrl",fragment.bannerImages.get(position));
            // The same banner title fills both roadlineTitle and roadlineThemeTitle.
            intent.putExtra("roadlineThemeTitle",fragment.bannerTitles.get(position));
            intent.setClass(fragment.getActivity(), InformationWebViewActivity.class);
            fragment.startActivity(intent);
        }
    }
}
