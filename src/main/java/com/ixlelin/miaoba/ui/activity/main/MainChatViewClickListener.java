/*
 * Another debounced forwarder to MainChatActivity.onClick, passing the clicked view. ButterKnife's
 * base class filters rapid repeat clicks before doClick runs.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainChatViewClickListener extends DebouncingOnClickListener {
    final MainChatActivity$$ViewBinder binder;
    final MainChatActivity activity;

    MainChatViewClickListener(MainChatActivity$$ViewBinder mainchatactivity$$viewbinder, MainChatActivity mainchatactivity) {
        binder = mainchatactivity$$viewbinder;
        activity = mainchatactivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
