/*
 * Sends three searches that differ only in the second argument to searchProducts ("", "5" or "6")
 * and in the callback that handles the result. Each callback either passes matches to
 * SearchView.showSearchResult or toasts a message.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.content.Context;

import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.comment.view.SearchView;

public class SearchPresenter extends BasePresenter<SearchView> {
    Context mContext;

    public SearchPresenter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 搜索发行人
     */
    public void sendRequest(String keywords) {
        // The empty second argument separates this search from the "5" and "6" variants below.
        addSubscription(mainApi.searchProducts(keywords,""), new DefaultSearchCallback(this));
    }

    public void searchIssuerOne(String keywords) {
        addSubscription(mainApi.searchProducts(keywords,"5"), new FiveSearchCallback(this));
    }
    public void searchIssuerTwo(String keywords) {
        addSubscription(mainApi.searchProducts(keywords,"6"), new SixSearchCallback(this));
    }

}
