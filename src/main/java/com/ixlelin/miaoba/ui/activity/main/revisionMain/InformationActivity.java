/*
 * Paged list of platform information. initData sets up the GruySmoothListView with a header view
 * and an InformationAdapter over mDatas, shows the loading state, then requests page 1 with 15
 * items per page. Pull-to-refresh resets pageIndex and reloads page 1, and load-more increments
 * pageIndex and requests that page. Each request passes isYoung from the launching intent and is
 * registered through addSubscription with a DetailsBookingClickListener that also receives the
 * requested page index.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.adapter.InformationAdapter;
import com.ixlelin.miaoba.ui.model.InformationModel;
import com.ixlelin.miaoba.utils.StatusBarUtil;
import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.gruySmoothListView.GruySmoothListView;

import java.util.ArrayList;
import java.util.List;

public class InformationActivity extends BaseActivity implements GruySmoothListView.ISmoothListViewListener {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.content_view)
    GruySmoothListView contentView;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;

    /**
     * A 1-based page number. onRefresh resets it to 1 and onLoadMore advances it before
     * requesting, so the first load-more after initData asks for page 2.
     */
    int pageIndex = 1;
    InformationAdapter adapter;
    List<InformationModel.LISTBean> mDatas = new ArrayList<>();

    ImageView headImg;
    TextView title;
    TextView sourceText;

    /**
     * Defaults to "0", but initData overwrites it with the intent extra, which is null when the
     * launching intent did not supply isYoung.
     */
    private String isYoung="0";

    View headerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.realwhite));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            isYoung = getIntent().getStringExtra("isYoung");
        }

        contentView.setRefreshEnable(true);
        contentView.setLoadMoreEnable(true);
        contentView.setSmoothListViewListener(this);

        // The header is inflated without a parent and added to the list below.
        headerView= LayoutInflater.from(this).inflate(R.layout.listview_item_information_head,null);

        // The header's avatar, title and source views are kept in fields so they can be filled in
        // later.
        headImg= (ImageView) headerView.findViewById(R.id.person_avatar);
        title= (TextView) headerView.findViewById(R.id.title);
        sourceText= (TextView) headerView.findViewById(R.id.laiyuan);

        contentView.addHeaderView(headerView);

        adapter=new InformationAdapter(mDatas,this.getBaseContext());
        contentView.setAdapter(adapter);
        contentView.setOnItemClickListener(new DetailChartClickListener(this));

        // The status view shows loading before the first request goes out.
        commonstatusview.showLoading();
        // initData requests page 1 directly and leaves pageIndex alone, since it already starts at
        // 1.
        loadPage("1","15");
    }

    @OnClick(R.id.ll_backimg)
    public void onViewClicked() {
        ActivityStack.removeActivity(this);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadPage("1", "15");
    }

    @Override
    public void onLoadMore() {
        // pageIndex is incremented before the request is made.
        pageIndex++;
        loadPage(String.valueOf(pageIndex), "15");
    }

    public void loadPage(String mPageIndex, String mPageNum) {
        // The page index and page size are passed as strings, and the result handler is also given
        // mPageIndex, for example "1" on a refresh.
        addSubscription(ApiClients.mainApi.getPlatformInformation(mPageIndex, mPageNum,isYoung ), new DetailsBookingClickListener(this, mPageIndex));
    }

}
