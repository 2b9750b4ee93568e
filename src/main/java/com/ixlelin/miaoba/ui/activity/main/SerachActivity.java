/*
 * Search screen. Typing drives requests through SearchPresenter, and their results reach
 * contentView through showSearchResult. Search history is kept in four comma-separated
 * preferences: showHistory rebuilds historyData from them and the clear button empties them. mData
 * and historyData are the very lists the two adapters display, so both are changed in place and
 * followed by notifyDataSetChanged, never replaced. sendRequest is public so the listener classes
 * can call it.
 */
package com.ixlelin.miaoba.ui.activity.main;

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
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.adapter.YoungSearchAdapter;
import com.ixlelin.miaoba.ui.adapter.YoungSearchHistoryAdapter;
import com.ixlelin.miaoba.ui.comment.view.SearchView;
import com.ixlelin.miaoba.ui.model.SerachModel;
import com.ixlelin.miaoba.ui.presenter.SearchPresenter;
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.utils.HideUtil;
import com.ixlelin.miaoba.utils.PrefsUtils;
import com.ixlelin.miaoba.widget.CommonStatusView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * des:搜索界面. Each edit searches (SearchTextWatcher); an empty box shows the history kept in the
 * sreach_name / sreach_code / sreach_flag / sreach_isYoung preferences. A tapped result
 * (SearchHistoryItemClickListener) goes to the front of the history and opens its detail; a tapped
 * history entry (SearchResultItemClickListener) opens its detail, a presale one through sendRequest.
 * The optional "type" extra "1" searches with the "5" variant.
 */
public class SerachActivity extends BaseActivity implements SearchView {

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
     * Created in initData; showSearchResult relies on it already existing.
     */
    YoungSearchAdapter mAdapter;
    private YoungSearchHistoryAdapter historyAdapter;
    /**
     * The "type" intent extra, null when the caller sets none.
     */
    String type;

    @Override
    protected BasePresenter createPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_serach;
    }

    @Override
    protected void initData() {
        HideUtil.init(this);
        type = getIntent().getStringExtra("type");
        // Runs before the results adapter exists; on this first call it creates historyAdapter and
        // the history click listener.
        showHistory();
        // The login state is turned into "1" or "0" once, here; logging in while this screen is
        // open does not change what the adapter was given.
        mAdapter = new YoungSearchAdapter(this, mData, R.layout.list_young_serach_item,
                MyApplication.getInstance().isLoggedIn() ? "1" : "0");
        contentView.setAdapter(mAdapter);
        contentView.setOnItemClickListener(new SearchHistoryItemClickListener(this));
        // SearchFocusRunnable runs on the UI thread 300 ms after initData, not at once.
        AppUtils.runOnUIDelayed(new SearchFocusRunnable(this), 300);
        // The watcher is added only after both adapters exist, so a text change always finds them
        // ready.
        serachEd.addTextChangedListener(new SearchTextWatcher(this));
    }

    /**
     * Reads the history from the preferences into historyData and shows it, or the status view
     * when there is none.
     */
    void showHistory() {
        // Cleared first so that each call rebuilds the list instead of appending duplicates.
        historyData.clear();
        // An empty name preference means there is no history; the other three keys are not read at
        // all then.
        if (!"".equals(PrefsUtils.INSTANCE.get("sreach_name", ""))) {
            // The four preferences are parallel lists, matched by index after splitting on commas.
            List<String> names = Arrays.asList(PrefsUtils.INSTANCE.get("sreach_name", "").split(","));
            List<String> codes = Arrays.asList(PrefsUtils.INSTANCE.get("sreach_code", "").split(","));
            List<String> flags = Arrays.asList(PrefsUtils.INSTANCE.get("sreach_flag", "").split(","));
            List<String> isYoungs = Arrays.asList(PrefsUtils.INSTANCE.get("sreach_isYoung", "").split(","));
            // The count is bounded by both names and codes; flag and isYoung are set only where
            // they have an entry. Example: names "A,B,C", codes "1,2" and flags "y" give two
            // entries, A/1/y and B/2 with no flag. String.split drops trailing empty pieces, so
            // "y,," also yields a single flag.
            for (int i = 0; i < names.size() && i < codes.size(); i++) {
                SerachModel.LISTBean model = new SerachModel.LISTBean();
                model.setInvestorsName(names.get(i));
                model.setInvestorsCode(codes.get(i));
                if (flags.size() > i) {
                    model.setFlag(flags.get(i));
                }
                if (isYoungs.size() > i) {
                    model.setIsYoung(isYoungs.get(i));
                }
                historyData.add(model);
            }
        }
        // Created only once. Later calls just notify, because historyData stays the same list
        // object the adapter holds.
        if (historyAdapter == null) {
            historyAdapter = new YoungSearchHistoryAdapter(this, historyData, R.layout.list_young_serach_item);
            historyList.setAdapter(historyAdapter);
            historyList.setOnItemClickListener(new SearchResultItemClickListener(this));
        } else {
            historyAdapter.notifyDataSetChanged();
        }
        // The history panel and the status view are shown one at a time, depending on whether any
        // entry was read.
        if (historyData.size() > 0) {
            serachHistoryLinear.setVisibility(View.VISIBLE);
            commonstatusview.setVisibility(View.GONE);
        } else {
            serachHistoryLinear.setVisibility(View.GONE);
            commonstatusview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public CommonStatusView getStatusView() {
        return commonstatusview;
    }

    @Override
    public void showSearchResult(SerachModel serachModel) {
        // Refilled in place so the adapter keeps its reference to mData.
        mData.clear();
        mData.addAll(serachModel.getLIST());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // getCurrentFocus is null when no view has focus; the keyboard is then left alone.
        View focusView = getCurrentFocus();
        if (focusView != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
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
                // The list, the visibility and all four preferences are reset together, so a later
                // showHistory also finds nothing.
                historyAdapter.notifyDataSetChanged();
                serachHistoryLinear.setVisibility(View.GONE);
                commonstatusview.setVisibility(View.VISIBLE);
                PrefsUtils.INSTANCE.put("sreach_name", "");
                PrefsUtils.INSTANCE.put("sreach_code", "");
                PrefsUtils.INSTANCE.put("sreach_flag", "");
                PrefsUtils.INSTANCE.put("sreach_isYoung", "");
                break;
            default:
                break;
        }
    }

    /**
     * Searches the code and opens the first result (SearchCallback).
     */
    public void sendRequest(String code) {
        // SearchCallback gets the activity, so it can act on the screen once the search answers.
        addSubscription(ApiClients.mainApi.searchProducts(code, ""), new SearchCallback(this));
    }
}
