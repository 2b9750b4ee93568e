/*
 * Click handler for the like row while the case is not liked. It calls b_2.H with the activity
 * context and a fixed key, then sends the current caseId with type "y" through sendLike.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import com.c.a.b_2;

class ChengnuoClickListener implements View.OnClickListener {
   final BuyCheckClickListener parent;

   ChengnuoClickListener(BuyCheckClickListener parent) {
      this.parent = parent;
   }

   public void onClick(View view) {
      b_2.H(this.parent.activity.context, "TiYangDetailUp");
      DoWhatActivity target = this.parent.activity;
      String caseId = this.parent.activity.caseId;
      target.sendLike(caseId, "y");
   }
}
