/*
 * Click handler for the header of InformationActivity's list. It opens InformationWebViewActivity
 * for the bean it was built with, using the same extras a list row sends.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.ui.activity.webview.InformationWebViewActivity;
import com.ixlelin.miaoba.ui.model.InformationModel;

class DetailsBuyTvClickListener implements View.OnClickListener {
   final DetailsBookingClickListener parent;
   final InformationModel.LISTBean bean;

   /**
    * bean is fixed at construction. Each refresh installs a new listener with the new header item
    * rather than changing this one.
    */
   DetailsBuyTvClickListener(DetailsBookingClickListener parent, InformationModel.LISTBean bean) {
      this.parent = parent;
      this.bean = bean;
   }

   public void onClick(View view) {
      Intent intent = new Intent();
      String value = this.bean.getUrl();
      intent.putExtra("roadlineThemeUrl", value);
      value = this.bean.getTitle();
      intent.putExtra("roadlineTitle", value);
      value = this.bean.getImgurl();
      intent.putExtra("roadlineImgUrl", value);
      intent.putExtra("roadlineThemeTitle", "资讯");
      intent.setClass(this.parent.activity, InformationWebViewActivity.class);
      this.parent.activity.startActivity(intent);
   }
}
