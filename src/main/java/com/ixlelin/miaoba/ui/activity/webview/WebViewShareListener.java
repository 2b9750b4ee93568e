/*
 * Handles the custom share-dialog entry of WebViewActivity by passing the page on to a group list.
 * A logged-in user in at least one group opens GroupListActivity, with the title and url given at
 * construction. A logged-in user with no groups gets an error CookieBar. A user who is not logged
 * in goes to LoginActivity, with WebViewActivity named as the page they came from.
 */
package com.ixlelin.miaoba.ui.activity.webview;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.activity.groupchat.GroupListActivity;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.widget.cookie.CookieBar;

class WebViewShareListener implements View.OnClickListener {

    final WebViewActivity activity;

    final String title;
    final String url;

    WebViewShareListener(WebViewActivity activity, String title, String url) {
        this.activity = activity;
        this.title = title;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        if (MyApplication.getInstance().isLoggedIn()) {
            if (MyApplication.getInstance().getLoginModel().getLIST().size() > 0) {
                // Type "7". In this listener the image is always the index logo (imageBaseUrl
                // followed by indexLogoName), never an image from the page.
                intent.putExtra("share_type", "7");
                intent.putExtra("share_title", title);
                intent.putExtra("share_img", AppConfig.imageBaseUrl + AppConfig.indexLogoName);
                intent.putExtra("share_url", url);
                intent.setClass(activity, GroupListActivity.class);
                activity.startActivity(intent);
            } else {
                new CookieBar.Builder(activity)
                        .setMessage("还未加入任何群聊")
                        .setBackgroundColor(R.color.error_bg_color)
                        .show();
            }
        } else {
            // fromPager carries the fully qualified class name of WebViewActivity.
            intent.putExtra("fromPager", WebViewActivity.class.getName());
            intent.setClass(activity, LoginActivity.class);
            activity.startActivity(intent);
        }
    }
}
