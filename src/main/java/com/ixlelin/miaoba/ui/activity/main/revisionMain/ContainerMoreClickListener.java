/*
 * Loads the comment list for DoWhatActivity. onSuccess passes the CommentModel to bindComments,
 * which replaces the contents of activity.comments and toggles the pingjiaTv label.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.CommentModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class ContainerMoreClickListener extends HttpCallback {
   final DoWhatActivity activity;

   ContainerMoreClickListener(DoWhatActivity activity) {
      this.activity = activity;
   }

   public void bindComments(CommentModel model) {
      if("0".equals(model.getSTATUS())) {
         // The list is replaced, not appended: old entries are cleared before the new ones are
         // added.
         if(this.activity.comments.size() > 0) {
            this.activity.comments.clear();
         }

         if(model.getLIST().size() > 0) {
            this.activity.pingjiaTv.setVisibility(View.VISIBLE);
            this.activity.comments.addAll(model.getLIST());
            this.activity.commentAdapter.notifyDataSetChanged();
         } else {
            // An empty comment list hides pingjiaTv.
            this.activity.pingjiaTv.setVisibility(View.GONE);
         }
      } else {
         // A non-"0" status toasts the server's MSG. A transport failure toasts a fixed message
         // instead.
         ToastUtils.showShort(this.activity, model.getMSG());
      }

   }

   public void onFailure(int code, String message) {
      ToastUtils.showShort(this.activity, "网络拥堵,请稍后重试");
   }

   public void onFinish() {
   }

   public void onSuccess(Object result) {
      this.bindComments((CommentModel)result);
   }
}
