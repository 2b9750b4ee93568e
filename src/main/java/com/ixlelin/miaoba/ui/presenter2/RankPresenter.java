/*
 * Presenter for ranking lists. setupList binds a RankAdapter over mDatas and a retry listener, and
 * loadRank requests the position chart. The reply goes to RankListCallback for type "2",
 * RankPageCallback for "3" or RankDataCallback for "1".
 */
package com.ixlelin.miaoba.ui.presenter2;

import android.content.Context;

import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.adapter.RankAdapter;
import com.ixlelin.miaoba.ui.model.RankModel;
import com.ixlelin.miaoba.ui.information.CodeSmoothView;

import java.util.ArrayList;
import java.util.List;

public class RankPresenter extends BasePresenter<CodeSmoothView> {

    List<RankModel.LISTBean> mDatas = new ArrayList<>();
    Context mContext;
    RankAdapter adapter;

    public RankPresenter(Context context) {
        mContext = context;
    }

    /**
     * Set by setupList; loadRank uses its own type argument, not this field.
     */
    private String type;

    public void setupList(String type) {
        this.type = type;
        adapter = new RankAdapter(mDatas, mContext);
        adapter.setType(type);
        getView().getSmoothListView().setAdapter(adapter);
        getView().getStatusView().setOnRetryClickListener(new RankRetryListener(this, type));
    }

    public void loadRank(String refreshMode, String pageSize, String code, String type) {
        // All three types call the same endpoint and differ only in the callback; any other type
        // sends no request.
        if ("2".equals(type)) {
            addSubscription(mainApi.getPositionChart(refreshMode, pageSize, code, type), new RankListCallback(this, refreshMode));
        } else if ("3".equals(type)) {
            addSubscription(mainApi.getPositionChart(refreshMode, pageSize, code, type), new RankPageCallback(this, refreshMode));
        } else if ("1".equals(type)) {
            addSubscription(mainApi.getPositionChart(refreshMode, pageSize, code, type), new RankDataCallback(this, refreshMode));
        }
    }
}
