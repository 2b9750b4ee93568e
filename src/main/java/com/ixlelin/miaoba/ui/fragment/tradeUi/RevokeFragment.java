/*
 * Shows a pull-to-refresh, load-more list of the user's orders and lets the user revoke or cancel
 * one. An OrderListPresenter, created here, does the loading, and the RevokeView getters expose
 * the list, status view, adapter and items. Each page-1 load (resume, pull-down, refresh()) resets
 * pageNum to 1, and load-more raises it and requests that page, 15 items at a time. Row taps go to
 * RevokeItemClickListener, and showRevokeDialog builds the cancel confirmation.
 */
package com.ixlelin.miaoba.ui.fragment.tradeUi;

import android.view.View;

import butterknife.Bind;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.adapter.RevokeAdapter;
import com.ixlelin.miaoba.ui.model.RevokeModel;
import com.ixlelin.miaoba.ui.presenter2.OrderListPresenter;
import com.ixlelin.miaoba.ui.information.RevokeView;
import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.dialog.CustomDialog;
import com.ixlelin.miaoba.widget.gruySmoothListView.GruySmoothListView;

import java.util.ArrayList;
import java.util.List;

public class RevokeFragment extends BaseFragment implements RevokeView, GruySmoothListView.ISmoothListViewListener {

    @Bind(R.id.content_view)
    GruySmoothListView contentView;

    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;

    /**
     * Current page number: 1 is the first page, and each load-more adds one.
     */
    public int pageNum=1;

    private RevokeAdapter adapter;
    /**
     * This same list instance is passed to the adapter and returned by getItems(), and the click
     * listeners read from it by position.
     */
    List<RevokeModel.LISTBean> mDatas = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        return createTradePresenter();
    }



    /**
     * A protected factory, so a subclass can supply its own OrderListPresenter; every cast in this
     * class expects that type.
     */
    protected OrderListPresenter createTradePresenter() {
        return new OrderListPresenter(getContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_revoke;
    }

    @Override
    protected void initView(View rootView) {
        contentView.setRefreshEnable(true);
        contentView.setLoadMoreEnable(true);
        contentView.setSmoothListViewListener(this);
        // The adapter is given this fragment so that its rows can reach it.
        adapter = new RevokeAdapter(getActivity(), mDatas, R.layout.listview_item_trade);
        adapter.setFragment(this);
        contentView.setAdapter(adapter);

        ((OrderListPresenter) mPresenter).setRetryListener();
        // The status view starts in its loading state before the first order data arrives.
        commonstatusview.showLoading();

        contentView.setOnItemClickListener(new RevokeItemClickListener(this));

    }

    @Override
    public void onResume() {
        super.onResume();

        // Page 1 is reloaded on every resume and paging is reset, so the next load-more asks for
        // page 2.
        pageNum=1;
        ((OrderListPresenter) mPresenter).loadOrders("1", "15");

    }

    @Override
    public GruySmoothListView getListView() {
        return contentView;
    }

    @Override
    public CommonStatusView getStatusView() {
        return commonstatusview;
    }

    @Override
    public RevokeAdapter getAdapter() {
        return adapter;
    }

    @Override
    public List<RevokeModel.LISTBean> getItems() {
        return mDatas;
    }

    @Override
    public void onRefresh() {
        pageNum=1;
        ((OrderListPresenter) mPresenter).loadOrders("1", "15");
    }

    @Override
    public void onLoadMore() {
        // pageNum is raised before the request, so the first load-more asks for page 2.
        pageNum++;
        ((OrderListPresenter) mPresenter).loadOrders(String.valueOf(pageNum), "15");
    }

    /**
     * A public way to reload page 1 from outside the list gestures.
     */
    public void refresh(){
        pageNum=1;
        ((OrderListPresenter) mPresenter).loadOrders("1", "15");
    }

    //显示取消订单确认框
    public void showRevokeDialog(int position,String id) {

        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setMessage("取消后的订单金额将退还到您的余额");
        builder.setTitle("确定取消订单吗?");
        builder.setRelationShip(false);
        // The positive button, labelled 取消, only dismisses; the negative one, labelled 确定, runs
        // RevokeConfirmListener with the given position and id.
        builder.setPositiveButton("取消", new RevokeFragmentDismissListener(this));
        builder.setNegativeButton("确定", new RevokeConfirmListener(this, position, id));
        builder.create().show();
    }
}
