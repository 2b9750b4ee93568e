/*
 * Turns a like-state response into DoWhatActivity's like row: the count label, the heart icon and
 * which listener handles the next tap. onSuccess casts the result and hands it to
 * bindBookingState. Failure and finish do nothing, so the row keeps what it already showed.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BookingCaseState;

class BuyCheckClickListener extends HttpCallback {
   final DoWhatActivity activity;

   BuyCheckClickListener(DoWhatActivity activity) {
      this.activity = activity;
   }

   public void bindBookingState(BookingCaseState state) {
      // Only status "0" updates the row. Any other status leaves it as it was.
      if("0".equals(state.getSTATUS())) {
         if(state.getOBJECT().getLikedCount() != null && !"".equals(state.getOBJECT().getLikedCount())) {
            // Counts above 99 are capped in the label, so "150" shows as "99" and "42" shows as
            // is.
            if(Integer.parseInt(state.getOBJECT().getLikedCount()) > 99) {
               this.activity.upTotalNum.setText("99");
            } else {
               this.activity.upTotalNum.setText(state.getOBJECT().getLikedCount());
            }
         }

         // A null or empty isLiked leaves both the icon and the tap listener unchanged.
         if(state.getOBJECT().getIsLiked() != null && !"".equals(state.getOBJECT().getIsLiked())) {
            if("1".equals(state.getOBJECT().getIsLiked())) {
               ImageView likeImage = this.activity.upimage;
               Drawable drawable = this.activity.getResources().getDrawable(R.mipmap.dowhat_click);
               likeImage.setBackgroundDrawable(drawable);
               // setOnClickListener replaces the earlier listener, so a liked case now taps
               // through to sending "n" and an unliked one to sending "y".
               this.activity.upTotalLinear.setOnClickListener(new FenxiangClickListener(this));
            } else {
               this.activity.upimage.setBackgroundDrawable(this.activity.getResources().getDrawable(R.mipmap.dowhat_normal));
               this.activity.upTotalLinear.setOnClickListener(new ChengnuoClickListener(this));
            }
         }
      }

   }

   public void onFailure(int code, String message) {
   }

   public void onFinish() {
   }

   public void onSuccess(Object result) {
      this.bindBookingState((BookingCaseState)result);
   }
}
