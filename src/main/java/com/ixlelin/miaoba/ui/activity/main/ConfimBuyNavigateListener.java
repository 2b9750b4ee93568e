/*
 * On click, finishes any ConfimSellActivity found in ActivityStack by its class name, then
 * finishes this activity, so both screens close together.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import com.ixlelin.miaoba.app.ActivityStack;

class ConfimBuyNavigateListener
  implements View.OnClickListener
{
  final ConfimBuyActivity activity;

  ConfimBuyNavigateListener(ConfimBuyActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    // The string must match the class's fully qualified name; renaming or moving that class breaks
    // the match.
    ActivityStack.finishActivitiesByName("com.ixlelin.miaoba.ui.activity.main.ConfimSellActivity");
    this.activity.finish();
  }
}
