/*
 * Lists the latest news items for one stock in a pull-to-refresh list. initData reads the name and
 * code and sets up a state view with retry, the refresh and load-more listeners and the adapter.
 * It then shows the loading state and sends the first request. Every path that loads data calls
 * loadDynList, whose response goes to DynListCallback.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.model.DetailModel;
import com.ixlelin.miaoba.ui.young.adapter.DynamicListAdapter;
import com.ixlelin.miaoba.ui.young.widget.springview.container.AliHeader;
import com.ixlelin.miaoba.ui.young.widget.springview.widget.SpringView;
import com.ixlelin.miaoba.ui.young.widget.stateview.StateView;
import com.ixlelin.miaoba.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class YoungDynListActivity extends BaseActivity {

    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.content_view)
    ListView contentView;
    @Bind(R.id.springview)
    SpringView springView;
    @Bind(R.id.linear)
    LinearLayout linear;
    DynamicListAdapter adapter;
    String mCode;
    private String mName;
    public StateView stateView;

    /**
     * Page counter: refresh resets it to 1, and load-more adds one before requesting.
     */
    int pageNum = 1;
    /**
     * The adapter is given this list, so the rows it shows are whatever this list holds.
     */
    List<DetailModel.LISTBean> mDatas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_young_dyn_list;
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.young_74F5));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            mName = getIntent().getStringExtra("name");
            mCode = getIntent().getStringExtra("code");
            // The title is set only when an intent exists; a missing name extra shows as "null"
            // before the suffix.
            name.setText(mName + "最新动态");
        }
        // Injected into linear so the loading and retry states appear over that container.
        stateView = StateView.inject(linear);
        stateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                // Retry shows the loading state again before sending the request a second time.
                stateView.showLoading();
                loadDynList();
            }
        });

        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                loadDynList();
            }

            @Override
            public void onLoadmore() {
                // Example: after the first page, pulling up makes pageNum 2 before loadDynList
                // runs.
                pageNum++;
                loadDynList();
            }
        });
        springView.setHeader(new AliHeader(this));

        adapter = new DynamicListAdapter(this, mDatas, R.layout.listview_item_young_dyn);
        contentView.setAdapter(adapter);
        stateView.showLoading();
        loadDynList();
    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        ActivityStack.removeActivity(YoungDynListActivity.this);
    }


    public void loadDynList() {

        // The response is handled by DynListCallback, which is given this activity.
        addSubscription(ApiClients.mainApi.publishInformation(mCode, ""), new DynListCallback(this));

    }
}
