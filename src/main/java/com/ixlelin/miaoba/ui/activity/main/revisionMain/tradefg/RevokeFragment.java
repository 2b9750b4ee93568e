/*
 * Shows the user's revocable orders in a paged, pull-to-refresh list and asks for confirmation
 * before cancelling one. initView builds the adapter over mDatas, hands it this fragment, shows
 * the loading state and installs RevokeItemClickListener. RevokePresenter fills the list through
 * getItems, getAdapter and getStatusView. Every reload goes through requestList with a page number
 * and a page size of 15.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.view.View;

import butterknife.Bind;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.revoke.RevokeAdapter;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.revoke.RevokePresenter;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.revoke.RevokeView;
import com.ixlelin.miaoba.ui.model.RevokeModel;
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

    private RevokeAdapter adapter;
    List<RevokeModel.LISTBean> mDatas = new ArrayList<RevokeModel.LISTBean>();
    /**
     * Last requested page. onResume, onRefresh and refresh reset it to 1.
     */
    public int pageIndex = 1;

    @Override
    protected BasePresenter createPresenter() {
        return createRevokePresenter();
    }

    protected RevokePresenter createRevokePresenter() {
        return new RevokePresenter(getContext());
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
        adapter = new RevokeAdapter(getActivity(), mDatas, R.layout.listview_item_trade);
        adapter.setFragment(this);
        contentView.setAdapter(adapter);
        ((RevokePresenter) presenter).initRetry();
        commonstatusview.showLoading();
        contentView.setOnItemClickListener(new RevokeItemClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike DepositoryFragment, this requests page one again on every resume, with no flag or
        // login check.
        pageIndex = 1;
        ((RevokePresenter) presenter).requestList("1", "15");
    }

    @Override
    public GruySmoothListView getRefreshLayout() {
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
        pageIndex = 1;
        ((RevokePresenter) presenter).requestList("1", "15");
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so after a refresh the first load-more asks for page 2.
        pageIndex++;
        ((RevokePresenter) presenter).requestList(String.valueOf(pageIndex), "15");
    }


    public void refresh() {
        pageIndex = 1;
        ((RevokePresenter) presenter).requestList("1", "15");
    }

    /**
     * Builds the cancel confirmation. The positive button carries the "cancel" label and is
     * handled by RevokeDismissClickListener. The negative button carries the confirm label and
     * passes the row's position and code to CancelOrderClickListener.
     */
    public void showRevokeConfirm(final int position,final String code) {
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setMessage("取消后的订单金额将退还到您的余额");
        builder.setTitle("确定取消订单吗?");
        builder.setRelationShip(false);
        builder.setPositiveButton("取消", new RevokeDismissClickListener(this));
        builder.setNegativeButton("确定", new CancelOrderClickListener(this,position, code));
        builder.create().show();
    }
}
