/*
 * Click handler for the like row once the case is liked. It sends the current caseId with type "n"
 * through sendLike. Unlike ChengnuoClickListener, it makes no b_2.H call.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

class FenxiangClickListener implements View.OnClickListener {
   final BuyCheckClickListener parent;

   FenxiangClickListener(BuyCheckClickListener parent) {
      this.parent = parent;
   }

   public void onClick(View view) {
      DoWhatActivity target = this.parent.activity;
      String caseId = this.parent.activity.caseId;
      target.sendLike(caseId, "n");
   }
}
