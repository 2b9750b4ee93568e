/*
 * Plain, non-debounced click listener for the sell confirmation screen: it asks ActivityStack to
 * finish activities by ConfimSellActivity's fully qualified class name, then calls finish() on the
 * instance it holds.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import com.ixlelin.miaoba.app.ActivityStack;

class ConfirmSellCloseListener implements View.OnClickListener{
    final ConfimSellActivity sellActivity;
    ConfirmSellCloseListener(ConfimSellActivity  sellActivityClose) {
        this.sellActivity = sellActivityClose;
    }
    @Override
    public void onClick(View v) {
        // The string has to match ConfimSellActivity's package and class name exactly; moving or
        // renaming that class without updating it makes this lookup miss.
        ActivityStack.finishActivitiesByName("com.ixlelin.miaoba.ui.activity.main.ConfimSellActivity");
        sellActivity.finish();
    }
}
