/*
 * Opens InformationWebViewActivity for a tapped row of InformationActivity's list. It passes the
 * item's URL, title and image URL, plus a fixed theme title.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.activity.webview.InformationWebViewActivity;
import com.ixlelin.miaoba.ui.model.InformationModel;

class DetailChartClickListener implements AdapterView.OnItemClickListener {
   final InformationActivity activity;

   DetailChartClickListener(InformationActivity activity) {
      this.activity = activity;
   }

   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // The list position is shifted by 2 to index mDatas: position 2 reads entry 0 and position 5
      // reads entry 3. A null entry opens nothing.
      if(this.activity.mDatas.get(position - 2) != null) {
         Intent intent = new Intent();
         String value = this.activity.mDatas.get(position - 2).getUrl();
         // These extra keys match the ones DetailsBuyTvClickListener sends, so the web view gets
         // the same fields from a row as from the header.
         intent.putExtra("roadlineThemeUrl", value);
         value = this.activity.mDatas.get(position - 2).getTitle();
         intent.putExtra("roadlineTitle", value);
         value = this.activity.mDatas.get(position - 2).getImgurl();
         intent.putExtra("roadlineImgUrl", value);
         intent.putExtra("roadlineThemeTitle", "资讯");
         intent.setClass(this.activity, InformationWebViewActivity.class);
         this.activity.startActivity(intent);
      }

   }
}
