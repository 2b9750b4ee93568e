/*
 * Opens the dynamic list screen for YoungPersonPriceFragment's investor. It passes mName and mCode
 * as the "name" and "code" extras, the same launch that HeaderDynClickListener makes.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.ui.young.activity.YoungDynListActivity;

class TitleDynClickListener implements View.OnClickListener {
    final YoungPersonPriceFragment fragment;

    TitleDynClickListener(YoungPersonPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("name", fragment.mName);
        intent.putExtra("code", fragment.mCode);
        intent.setClass(fragment.getActivity(), YoungDynListActivity.class);
        fragment.startActivity(intent);
    }
}
