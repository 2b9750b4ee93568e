/*
 * Lists the user's holdings, optionally below group headers. Setup reads two extras, builds both
 * adapters and calls loadData. The young case asks for holdings alone. Otherwise the group headers
 * load first, and onGroupHeadLoaded then requests the holdings, so the two requests run in
 * sequence. The callbacks fill the shared lists that loadData clears.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.adapter.GroupListAdapter;
import com.ixlelin.miaoba.ui.adapter.HaveCodeAdapter;
import com.ixlelin.miaoba.ui.model.GroupListHeadModel;
import com.ixlelin.miaoba.ui.model.HaveCodeModel;
import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 持有发行人: the issuers the user holds (queryExistingInvestors.do, by the isChat extra), under the
 * group headers (queryBlockGroups.do) except for the young list; a row opens its detail.
 */
public class HaveStrokeActivity extends BaseActivity {
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.group_list)
    ListViewForScrollView groupListView;
    @Bind(R.id.code_list)
    ListViewForScrollView codeListView;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;

    /**
     * This list is shared with haveCodeAdapter; callbacks append to it and then refresh the
     * adapter.
     */
    List<HaveCodeModel.LISTBean> haveCodeList = new ArrayList<>();
    HaveCodeAdapter haveCodeAdapter;
    /**
     * This list is shared with groupHeadAdapter and filled only when isYoung is false.
     */
    List<GroupListHeadModel.LISTBean> groupHeadList = new ArrayList<>();
    GroupListAdapter groupHeadAdapter;

    /**
     * Passed unchanged to both the holdings request and the adapter.
     */
    private String isChat;
    private boolean isYoung;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_have_stroke;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        isChat = getIntent().getStringExtra("isChat");
        // When the extra is missing, the full path with group headers is taken.
        isYoung = getIntent().getBooleanExtra("isYoung", false);
        haveCodeAdapter = new HaveCodeAdapter(this, haveCodeList, R.layout.list_item_have_code, isChat, isYoung);
        codeListView.setAdapter(haveCodeAdapter);
        groupHeadAdapter = new GroupListAdapter(this, groupHeadList);
        groupListView.setAdapter(groupHeadAdapter);
        // A retry from the status view runs the load again through HaveStrokeRefreshListener.
        commonstatusview.setOnRetryClickListener(new HaveStrokeRefreshListener(this));
        commonstatusview.showLoading();
        loadData();
    }

    /**
     * Both callbacks add to the lists, so a reload starts from empty lists.
     */
    void loadData() {
        // Clearing before the requests stops a retry from showing rows twice; notifying at once
        // empties the lists on screen.
        haveCodeList.clear();
        groupHeadList.clear();
        haveCodeAdapter.notifyDataSetChanged();
        groupHeadAdapter.notifyDataSetChanged();
        // The young path skips the headers and uses a different callback for the holdings.
        if (isYoung) {
            addSubscription(ApiClients.mainApi.getExistingInvestors(isChat), new HaveCodeEmptyCallback(this));
        } else {
            // The holdings are not requested here; GroupListCallback is expected to call
            // onGroupHeadLoaded next.
            addSubscription(ApiClients.mainApi.getBlockGroups(), new GroupListCallback(this));
        }
    }

    /**
     * The group headers are in (or failed): the holdings follow.
     */
    void onGroupHeadLoaded() {
        // Uses the same isChat value as the young path, so both paths ask for the same holdings.
        addSubscription(ApiClients.mainApi.getExistingInvestors(isChat), new HaveCodeCallback(this));
    }

    @OnClick(R.id.ll_backimg)
    public void onClick() {
        ActivityStack.removeActivity(this);
    }
}
