/*
 * Handles the reply to a like request, where type "y" means like and any other value means unlike.
 * On status "0" it toasts one of two fixed messages and then calls refreshLike on the activity.
 * Any other status, a failure or finish does nothing.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class BuyConfimClickListener extends HttpCallback<BaseModel> {
   final DoWhatActivity activity;
   final String type;

   BuyConfimClickListener(DoWhatActivity activity, String type) {
      this.activity = activity;
      this.type = type;
   }

   public void onFailure(int code, String message) {
   }

   public void onFinish() {
   }

   public void onSuccess(BaseModel model) {
      if("0".equals(model.getSTATUS())) {
         if("y".equals(this.type)) {
            ToastUtils.showShort(this.activity, "点赞成功");
         } else {
            ToastUtils.showShort(this.activity, "取消点赞");
         }

         this.activity.refreshLike();
      }

   }
}
