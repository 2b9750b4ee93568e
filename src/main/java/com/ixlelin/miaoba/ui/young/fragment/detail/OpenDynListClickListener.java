/*
 * Opens the dynamic list screen for YoungPersonPriceFragment's investor when the scrolling text
 * set by PersonPriceCallback is tapped. It reaches the fragment through that callback and passes
 * mName and mCode as the "name" and "code" extras.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.ui.young.activity.YoungDynListActivity;

class OpenDynListClickListener implements View.OnClickListener {
    final PersonPriceCallback callback;

    OpenDynListClickListener(PersonPriceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("name", callback.fragment.mName);
        intent.putExtra("code", callback.fragment.mCode);
        intent.setClass(callback.fragment.getActivity(), YoungDynListActivity.class);
        callback.fragment.startActivity(intent);
    }
}
