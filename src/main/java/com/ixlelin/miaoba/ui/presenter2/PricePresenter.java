/*
 * Presenter behind the product lists. initView binds an adapter over mDatas along with item-click
 * and retry listeners. loadProducts saves the query and requests a page, and ProductLoadCallback
 * merges the results into mDatas and productMap. initView has to run before a reply arrives,
 * because the callback refreshes adapter.
 */
package com.ixlelin.miaoba.ui.presenter2;

import android.content.Context;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.adapter.PersonProductAdapter;
import com.ixlelin.miaoba.ui.fragment.PriceFragment;
import com.ixlelin.miaoba.ui.model.AllProductModel;
import com.ixlelin.miaoba.ui.information.SmoothView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PricePresenter extends BasePresenter<SmoothView> {

    /**
     * Rows the adapter shows; ProductLoadCallback keeps them in step with productMap.
     */
    public List<AllProductModel.Product> mDatas = new ArrayList<>();

    PriceFragment priceFragment = null;
    Context mContext;
    public PersonProductAdapter adapter;
    /**
     * Optional. When set, it receives the header object of each successful load.
     */
    public HeaderListener tradePresenter;
    /**
     * Maps each InvestorsCode to the row currently listed for it, so a code that comes back later
     * replaces its old row instead of showing twice.
     */
    public HashMap<String, AllProductModel.Product> productMap = new HashMap<>();
    String category;
    String filter;
    String mType;

    public PricePresenter(Context context) {
        mContext = context;
    }

    public void setPriceFragment(PriceFragment priceFragment) {
        this.priceFragment = priceFragment;
    }

    public void setTradePresenter(HeaderListener listener) {
        this.tradePresenter = listener;
    }

    public void initView() {
        adapter = new PersonProductAdapter(mContext, mDatas, R.layout.listview_item_main);
        getView().getSmoothListView().setAdapter(adapter);
        getView().getSmoothListView().setOnItemClickListener(new ProductClickListener(this));
        getView().getStatusView().setOnRetryClickListener(new ProductRetryListener(this));
    }

    public void loadProducts(String refreshMode, String pageSize, String filter, String category, String mType) {
        // The query is saved so the retry button can repeat it.
        this.category = category;
        this.filter = filter;
        this.mType = mType;
        // A refreshMode of "1" makes the callback treat the reply as a refresh and clear both
        // collections first.
        addSubscription(mainApi.getStockMarket(refreshMode, pageSize, filter, category, mType), new ProductLoadCallback(this, refreshMode, pageSize));
    }

    /**
     * Receives the header object of each successful load; lists without a header listener skip
     * it.
     */
    public interface HeaderListener {
        void onHeaderLoaded(AllProductModel.OBJECTBean model);
    }
}
