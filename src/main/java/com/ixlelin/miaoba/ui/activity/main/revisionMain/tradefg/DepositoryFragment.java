/*
 * Lists the user's holdings page by page, lets a row be cancelled or moved to the top, and shows
 * two money figures supplied by IncomePresenter. initView wires the list to this fragment for
 * pull-to-refresh and load-more, and gives the adapter ItemTopListener and ItemCancelListener.
 * Those listeners and DepositoryHandler all read and write the shared mDatas, adapter, pageIndex
 * and selectedCode fields. Every reload goes through the presenter's loadPagedList with a page
 * number and a fixed page size of 15.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.adapter.DepositoryAdapter;
import com.ixlelin.miaoba.ui.fragment.TradeFragment;
import com.ixlelin.miaoba.ui.information.DepositoryView;
import com.ixlelin.miaoba.ui.model.DepositoryModel;
import com.ixlelin.miaoba.ui.presenter2.IncomePresenter;
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.utils.PrefsUtils;
import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.gruySmoothListView.GruySmoothListView;

import java.util.ArrayList;
import java.util.List;

public class DepositoryFragment extends BaseFragment implements DepositoryView, GruySmoothListView.ISmoothListViewListener {


    @Bind(R.id.canuse_money)
    TextView canuseMoney;
    @Bind(R.id.have_money)
    TextView haveMoney;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;
    @Bind(R.id.guide_fragment)
    public FrameLayout guideFragment;
    @Bind(R.id.content_view)
    GruySmoothListView contentView;

    public List<DepositoryModel.LISTBean> mDatas = new ArrayList<DepositoryModel.LISTBean>();

    /**
     * Static and reassigned in each initView, so it refers to the handler of the most recently
     * initialised fragment. Message 1 makes that fragment select the row named by the intent's
     * "code" extra.
     */
    public static Handler handler;
    public DepositoryAdapter adapter;

    /**
     * Investor code of the row to expand after a load. DepositoryHandler sets it, and loadMore
     * consumes and clears it.
     */
    public String selectedCode;

    public int pageIndex = 1;
    /**
     * Static flag checked in onResume: when true, the list reloads from page one and the flag is
     * cleared.
     */
    public static boolean needRefresh = false;

    @Override
    protected BasePresenter createPresenter() {
        return createDepositoryPresenter();
    }

    protected IncomePresenter createDepositoryPresenter() {
        return new IncomePresenter(getContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_depoisty;
    }

    @Override
    protected void initView(View rootView) {
        handler = new DepositoryHandler(this);
        contentView.setRefreshEnable(true);
        contentView.setLoadMoreEnable(true);
        contentView.setSmoothListViewListener(this);
        adapter = new DepositoryAdapter(getActivity(), mDatas, R.layout.listview_item_trade);
        adapter.setTradeFragment((TradeFragment) getParentFragment());
        adapter.setItemClickListener(new ItemTopListener(this));
        adapter.setActionListener(new ItemCancelListener(this));
        contentView.setAdapter(adapter);
        ((IncomePresenter) presenter).bindRetry();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page one on resume when the user is not logged in or needRefresh was set;
        // otherwise the list shown before pausing stays as it was.
        if(!MyApplication.getInstance().isLoggedIn() || needRefresh){
            needRefresh = false;
            pageIndex = 1;
            ((IncomePresenter) presenter).loadPagedList("1", "15", false);
        }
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
    public DepositoryAdapter getAdapter() {
        return adapter;
    }


    /**
     * Presenter callback that puts the given amount text into canuseMoney; showNotice does the
     * same for haveMoney.
     */
    @Override
    public void showError(String money) {
        this.canuseMoney.setText(money);
    }

    @Override
    public void showNotice(String money) {
        haveMoney.setText(money);
    }

    @Override
    public void loadMore() {
        // Expand only the row whose code was handed in, then forget the code
        if (mDatas.size() > 0 && selectedCode != null && !"".equals(selectedCode)) {
            for (int i = 0; i < mDatas.size(); i++) {
                if (selectedCode.equals(mDatas.get(i).getInvestorsCode())) {
                    mDatas.get(i).setShowBootom(true);
                } else {
                    mDatas.get(i).setShowBootom(false);
                }
            }
            selectedCode = null;
        }
    }

    @Override
    public List<DepositoryModel.LISTBean> getItems() {
        return mDatas;
    }


    @Override
    public void onRefresh() {
        pageIndex = 1;
        ((IncomePresenter) presenter).loadPagedList("1", "15", false);
    }

    @Override
    public void onLoadMore() {
        // pageIndex is incremented before the request, so right after a refresh (page 1) the first
        // load-more asks for page 2.
        pageIndex++;
        ((IncomePresenter) presenter).loadPagedList(String.valueOf(pageIndex), "15", false);
    }

    /**
     * The only reload here that passes true as the last argument. CancelDismissListener calls it
     * after the cancel dialog closes.
     */
    public void refresh() {
        pageIndex = 1;
        ((IncomePresenter) presenter).loadPagedList("1", "15", true);
    }

    @Override
    public void refreshData() {
        // The preference defaults to "0" when unset, so the guide is scheduled 300 ms later on the
        // UI thread until a different value is stored.
        if ("0".equals(PrefsUtils.INSTANCE.get("isDespository", "0"))) {
            AppUtils.runOnUIDelayed(new GuideRunnable(this), 300L);
        }
    }

}
