/*
 * Opens IndexActivity for one row of the all-products list. On click it copies the bound bean's
 * index name and code into the intent extras, with "stats" always "2".
 */
package com.ixlelin.miaoba.ui.fragment.price;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.ui.fragment.price.all.IndexActivity;
import com.ixlelin.miaoba.ui.model.AllProductModel;

class AllPersonItemClickListener implements View.OnClickListener {
    final AllProductModel.OBJECTBean bean;
    final AllPersonFragment fragment;

    AllPersonItemClickListener(AllPersonFragment fragment, AllProductModel.OBJECTBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Intent in = new Intent();
        in.putExtra("name", this.bean.getIndexName());
        in.putExtra("code", this.bean.getIndexCode());
        in.putExtra("stats", "2");
        // The fragment's activity is the launch context, so the fragment must be attached when the
        // row is tapped.
        in.setClass(this.fragment.getActivity(), IndexActivity.class);
        this.fragment.startActivity(in);
    }
}
