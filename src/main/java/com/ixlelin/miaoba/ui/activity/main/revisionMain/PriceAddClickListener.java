/*
 * Runnable that removes NewPersonActivity from ActivityStack when it runs. Whoever runs it decides
 * when that happens.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import com.ixlelin.miaoba.app.ActivityStack;

class PriceAddClickListener implements Runnable {
   final NewPersonActivity activity;

   PriceAddClickListener(NewPersonActivity activity) {
      this.activity = activity;
   }

   public void run() {
      ActivityStack.removeActivity(this.activity);
   }
}
