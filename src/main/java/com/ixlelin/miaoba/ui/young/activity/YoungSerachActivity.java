/*
 * Search screen that shows saved search history until results arrive. initData sets memberFlag
 * from the login state, loads the history, attaches the result adapter to mData, schedules a
 * delayed task and watches the search field for text changes. sendRequest subscribes the
 * searchProducts call to SearchResultCallback. showSearchResult replaces the contents of mData in
 * place so the existing adapter picks up the change. History is stored as three comma-joined
 * preference strings; loadSearchHistory reads them back and onClick can clear them.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.adapter.YoungSearchAdapter;
import com.ixlelin.miaoba.ui.adapter.YoungSearchHistoryAdapter;
import com.ixlelin.miaoba.ui.comment.view.SearchView;
import com.ixlelin.miaoba.ui.model.SerachModel;
import com.ixlelin.miaoba.ui.presenter.SearchPresenter;
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.utils.HideUtil;
import com.ixlelin.miaoba.utils.PrefsUtils;
import com.ixlelin.miaoba.utils.StatusBarUtil;
import com.ixlelin.miaoba.widget.CommonStatusView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * des:搜索界面
 *
 */
public class YoungSerachActivity extends BaseActivity implements SearchView {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.serach_ed)
    EditText serachEd;
    @Bind(R.id.content_view)
    ListView contentView;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;
    @Bind(R.id.history_list)
    ListView historyList;
    @Bind(R.id.clear_history)
    TextView clearHistory;
    @Bind(R.id.serach_history_linear)
    LinearLayout serachHistoryLinear;
    /**
     * 搜索结果数据
     */
    List<SerachModel.LISTBean> mData = new ArrayList<>();
    /**
     * 历史查询记录
     */
    List<SerachModel.LISTBean> historyData = new ArrayList<>();
    /**
     * This adapter holds the same mData list, so results must change that list in place and not
     * replace it.
     */
    YoungSearchAdapter mAdapter;
    private YoungSearchHistoryAdapter historyAdapter;
    /**
     * Set in initData, "1" when logged in and "0" otherwise, before it is handed to the result
     * adapter.
     */
    String memberFlag="0";

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.young_74F5));
        // The light status bar flag exists only from API 23 (M) on, so older devices keep the
        // bar's default icon colors.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_young_serach;

    }

    @Override
    protected void initData() {
        HideUtil.init(this);
        if(MyApplication.getInstance().isLoggedIn()) {
            memberFlag = "1";
        }else{
            memberFlag = "0";
        }
        // History is loaded before the result adapter is set up.
        loadSearchHistory();
        mAdapter = new YoungSearchAdapter(this, mData,R.layout.list_young_serach_item,memberFlag);
        contentView.setAdapter(mAdapter);
        contentView.setOnItemClickListener(new SearchItemClickListener(this));
        // Schedules ShowKeyboardTask with a 300 ms delay through AppUtils.runOnUIDelayed.
        AppUtils.runOnUIDelayed(new ShowKeyboardTask(this), 300);
        serachEd.addTextChangedListener(new SearchTextWatcher(this));
    }

    /**
     * 从本地里面取出查询的历史记录
     * young_sreach_name
     * young_sreach_code
     * young_sreach_flag
     */
    final void loadSearchHistory() {
        // The list is emptied first so a repeated call does not add the same entries twice.
        if (historyData.size() > 0) {
            historyData.clear();
        }
        // Entry i of the name, code and flag strings makes one record. Example: names "A,B", codes
        // "1,2" and flags "1" give two records, and the second has no flag. codeList.get(i) has no
        // size check, so the code string needs at least as many entries as the name string.
        if (!"".equals(PrefsUtils.INSTANCE.get("young_sreach_name", ""))) {
            String[] sreach = PrefsUtils.INSTANCE.get("young_sreach_name", "").split(",");
            String[] investorsCode = PrefsUtils.INSTANCE.get("young_sreach_code", "").split(",");
            String[] memberFlagArray = PrefsUtils.INSTANCE.get("young_sreach_flag", "").split(",");
            // 将数组再转换为ArrayList
            ArrayList<String> serachList = new ArrayList<>(Arrays.asList(sreach));
            ArrayList<String> codeList = new ArrayList<>(Arrays.asList(investorsCode));
            ArrayList<String> flagList = new ArrayList<>(Arrays.asList(memberFlagArray));

            // The guard matters because String.split drops trailing empty strings: "," splits into
            // zero entries, and "A,B," splits into two.
            if (serachList.size() > 0) {
                for (int i = 0; i < serachList.size(); i++) {
                    SerachModel.LISTBean model = new SerachModel.LISTBean();
                    model.setInvestorsName(serachList.get(i));
                    model.setInvestorsCode(codeList.get(i));
                    // A shorter flag list is allowed; records past its end just get no flag.
                    if(flagList.size()>i) {
                        model.setFlag(flagList.get(i));
                    }
                    historyData.add(model);
                }
            }
        }
        // Either the history panel or the status view is visible, never both.
        if (historyData.size() > 0) {
            serachHistoryLinear.setVisibility(View.VISIBLE);
            commonstatusview.setVisibility(View.GONE);
            // A new history adapter is built on each load instead of reusing the old one.
            historyAdapter = new YoungSearchHistoryAdapter(this, historyData,R.layout.list_young_serach_item);
            historyList.setAdapter(historyAdapter);
            historyList.setOnItemClickListener(new SearchResultClickListener(this));
        } else {
            serachHistoryLinear.setVisibility(View.GONE);
            commonstatusview.setVisibility(View.VISIBLE);
        }

    }

    protected SearchPresenter newPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    public CommonStatusView getStatusView() {
        return commonstatusview;
    }

    @Override
    public void showSearchResult(SerachModel searchModel) {
        // The list is cleared and refilled rather than replaced, because mAdapter holds this exact
        // instance.
        if (mData.size() > 0) {
            mData.clear();
        }
        mData.addAll(searchModel.getLIST());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When a view has focus, its window token is used to hide the soft keyboard as the screen
        // is paused.
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View focusView = this.getCurrentFocus();
        if (focusView != null) {
            inputManager.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @OnClick({R.id.ll_backimg, R.id.clear_history})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                ActivityStack.removeActivity(this);
                break;
            case R.id.clear_history:
                //清空本地数据
                historyData.clear();
                serachHistoryLinear.setVisibility(View.GONE);
                commonstatusview.setVisibility(View.VISIBLE);
                PrefsUtils.INSTANCE.put("young_sreach_name", "");
                PrefsUtils.INSTANCE.put("young_sreach_code", "");
                PrefsUtils.INSTANCE.put("young_sreach_flag", "");
                break;
            default:
                break;
        }
    }

    public void sendRequest(String serachStr) {
        // The search text is sent with an empty second argument, and the response goes to
        // SearchResultCallback.
        addSubscription(ApiClients.mainApi.searchProducts(serachStr, ""), new SearchResultCallback(this));
    }
}
