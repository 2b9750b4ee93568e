/*
 * Presenter with no typed view that only keeps the Context it is built with.
 */
package com.ixlelin.miaoba.ui.presenter2;

import android.content.Context;

import com.ixlelin.miaoba.base.BasePresenter;

public class BasicPresenter extends BasePresenter<Object> {
    private Context mContext;

    public BasicPresenter(Context context) {
        this.mContext = context;
    }
}
