/*
 * Presenter that starts two record requests through apiService, each taking a page number, a page
 * size and a currency id, and subscribes a callback built with the presenter itself.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.content.Context;

import com.ixlelin.miaoba.base.BasePresenter;

public class AccountDataPresenter extends BasePresenter<Object> {
    Context mContext = null;

    public AccountDataPresenter(Context context) {
        this.mContext = context;
    }

    public void loadRecords(String pageNo, String pageSize, String currencyId, String recordsType) {
        // The four strings are passed unchanged and in order, and the response goes to
        // RecordsCallback.
        addSubscription(apiService.addBankCard(pageNo, pageSize, currencyId, recordsType), new RecordsCallback(this));
    }

    public void loadRecordsSimple(String pageNo, String pageSize, String currencyId) {
        // Takes the same paging arguments without recordsType, and the response goes to
        // SimpleRecordsCallback.
        addSubscription(apiService.updateBankCard(pageNo, pageSize, currencyId), new SimpleRecordsCallback(this));
    }
}
