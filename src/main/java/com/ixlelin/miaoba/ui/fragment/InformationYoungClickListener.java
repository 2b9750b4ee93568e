/*
 * Opens YoungActivity with an intent that carries no extras, starting it through
 * InformationFragment with the fragment's activity as the context.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.ui.young.activity.YoungActivity;

class InformationYoungClickListener implements View.OnClickListener {
    final InformationFragment informationFragment;

    InformationYoungClickListener(InformationFragment informationFragment) {
        this.informationFragment = informationFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(informationFragment.getActivity(), YoungActivity.class);
        informationFragment.startActivity(intent);
    }
}
