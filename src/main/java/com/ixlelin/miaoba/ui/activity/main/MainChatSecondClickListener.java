/*
 * Forwards debounced clicks, with the view, to MainChatActivity.onClick. ButterKnife's base class
 * discards repeat clicks arriving in quick succession.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainChatSecondClickListener extends DebouncingOnClickListener {
    final MainChatActivity$$ViewBinder binder;
    final MainChatActivity activity;

    MainChatSecondClickListener(MainChatActivity$$ViewBinder mainchatactivity$$viewbinder, MainChatActivity mainchatactivity) {
        binder = mainchatactivity$$viewbinder;
        activity = mainchatactivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
