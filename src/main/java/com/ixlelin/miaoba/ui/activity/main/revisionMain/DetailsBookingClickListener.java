/*
 * Handles one page of InformationActivity's article list. A type of "1" marks a refresh and any
 * other value a load-more. The type decides whether the list is reset, what an empty page means,
 * whether pageIndex is stepped back, and which pull action onFinish stops.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.InformationModel;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.miaoba.net.AppConfig;

class DetailsBookingClickListener extends HttpCallback {
   final InformationActivity activity;
   final String type;

   DetailsBookingClickListener(InformationActivity activity, String type) {
      this.activity = activity;
      this.type = type;
   }

   public void bindInformation(InformationModel model) {
      // The content view is shown first. The empty or error view then replaces it when the
      // response calls for it.
      this.activity.commonstatusview.showContent();
      if("0".equals(model.getSTATUS())) {
         if(model.getLIST().size() > 0) {
            // On refresh the first item becomes the header, not a list row. A page of 10 items
            // fills the header from item 0 and puts the other 9 into mDatas.
            if("1".equals(this.type)) {
               this.activity.mDatas.clear();
               ImageLoaderOptions options = (new ImageLoaderOptions.Builder(this.activity.headImg, AppConfig.headImageBaseUrl + model.getLIST().get(0).getImgurl())).placeholder(R.mipmap.fail_image).error(R.mipmap.fail_image).build();
               ImageLoaderManager.INSTANCE.showImage(options);
               InformationModel.LISTBean bean = model.getLIST().get(0);
               this.activity.title.setText(bean.getTitle());
               this.activity.sourceText.setText(bean.getChannel());
               this.activity.headerView.setOnClickListener(new DetailsBuyTvClickListener(this, bean));
               // The header item is removed from the response list before the rest is added, so it
               // is not also shown as a row.
               model.getLIST().remove(0);
               this.activity.mDatas.addAll(model.getLIST());
            } else {
               this.activity.mDatas.addAll(model.getLIST());
            }

            this.activity.adapter.notifyDataSetChanged();
         } else {
            // An empty page shows the empty view on refresh. On load-more it toasts that the end
            // is reached and steps pageIndex back, so the next load-more asks that page again.
            if("1".equals(this.type)) {
               this.activity.commonstatusview.showEmpty();
               return;
            }

            ToastUtils.showShort(this.activity, "到底啦~");
            this.activity.pageIndex--;
         }
      } else {
         // A non-"0" status shows the error view and toasts the server's MSG. pageIndex is not
         // stepped back on this path.
         this.activity.commonstatusview.showError();
         ToastUtils.showShort(this.activity, model.getMSG());
      }

   }

   public void onFailure(int code, String message) {
      // A failed load-more steps pageIndex back, so the next load-more asks for the same page
      // again. A failed refresh leaves pageIndex alone.
      if(!"1".equals(this.type)) {
         this.activity.pageIndex--;
      }
   }

   public void onFinish() {
      // Stops whichever pull action, refresh or load-more, started this request.
      if("1".equals(this.type)) {
         this.activity.contentView.stopRefresh();
      } else {
         this.activity.contentView.stopLoadMore();
      }

   }

   public void onSuccess(Object result) {
      this.bindInformation((InformationModel)result);
   }
}
