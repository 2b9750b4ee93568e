package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.view.MotionEvent;
import android.view.View;

class SellScrollTouchListener implements View.OnTouchListener {
    final SellFragment fragment;

    SellScrollTouchListener(SellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Actions 1 and 3 are ACTION_UP and ACTION_CANCEL, which let sellScrollview intercept
        // again. Other actions block interception.
        if (event.getAction() == 1 || event.getAction() == 3) {
            this.fragment.sellScrollview.requestDisallowInterceptTouchEvent(false);
        } else {
            this.fragment.sellScrollview.requestDisallowInterceptTouchEvent(true);
        }
        // Returns false so the touched view still handles the event itself.
        return false;
    }
}
