/*
 * Shows a horizontal row of investor cards for chart id "2". loadData, started from initView,
 * subscribes the request with a PersonValueLoadCallback. That callback replaces hotList, rebuilds
 * the container's rows and uses the two setters here to attach per-row listeners. Those listeners
 * look their item up in hotList by index when tapped, so rows and list must stay aligned.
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

public class PersonValueFragment extends BaseFragment {
    @Bind(R.id.hot_fragment_linear)
    LinearLayout hotFragmentLinear;
    @Bind(R.id.hot_fragment_hscroll)
    HorizontalScrollView hotFragmentHscroll;

    /**
     * The callback replaces this with the response list on each successful, non-empty reply;
     * listeners always read the list held here when a tap happens.
     */
    List<HotModel.LISTBean> hotList = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; loading is driven by loadData and its callback.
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
        // Each fragment in this package differs in this chart id; here it is "2".
        String bulletin_id ="2";
        addSubscription(ApiClients.mainApi.getInvestorsChart(bulletin_id), new PersonValueLoadCallback(this));
    }

    /**
     * Called once per row with the row's index into hotList.
     */
    void setTextClickListener(TextView confirmBuy, final int position) {
        confirmBuy.setOnClickListener(new PersonValueItemClickListener(this,position));
    }

    void setViewClickListener(View itemView, final int position) {
        itemView.setOnClickListener(new PersonValueImageClickListener(this,position));
    }
}
