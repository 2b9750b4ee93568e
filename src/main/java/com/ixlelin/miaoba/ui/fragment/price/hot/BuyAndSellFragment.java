/*
 * Shows a horizontal row of investor cards. Once the view is set up, loadData requests the chart
 * with id "0" and hands the response to BuyAndSellLoadCallback. The callback fills hotList and the
 * linear container, and calls back into the two listener setters for each row it builds. Those
 * listeners read hotList again when a card is tapped, so this list and the container's rows must
 * stay in the same order.
 */
package com.ixlelin.miaoba.ui.fragment.price.hot;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.model.HotModel;

import java.util.ArrayList;
import java.util.List;

public class BuyAndSellFragment extends BaseFragment {
    @Bind(R.id.hot_fragment_linear)
    LinearLayout hotFragmentLinear;
    @Bind(R.id.hot_fragment_hscroll)
    HorizontalScrollView hotFragmentHscroll;

    /**
     * The callback replaces this with the response's own list on every non-empty successful reply;
     * listeners index into whatever list this field holds when the tap happens.
     */
    List<HotModel.LISTBean> hotList = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; the request goes through addSubscription with a callback object
        // instead.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot;

    }
    @Override
    public void onResume() {
        super.onResume();

    }
    @Override
    protected void initView(View view) {

        loadData();
    }
    public void loadData() {
        String bulletin_id = "0";
        // Each fragment in this package sends its own chart id; this one sends "0".
        addSubscription(ApiClients.mainApi.getInvestorsChart(bulletin_id), new BuyAndSellLoadCallback(this));
    }

    /**
     * Called once per built row, with the row's index into hotList.
     */
    void setTextClickListener(TextView confirmBuy, final int position) {
        confirmBuy.setOnClickListener(new BuyItemClickListener(this,position));
    }

    void setViewClickListener(View itemView, final int position) {
        itemView.setOnClickListener(new BuyImageClickListener(this,position));
    }
}
