/*
 * Shows four trade-query entries, for today's and history delegations and holdings, and routes
 * each tap to its query screen, but only for a logged-in user. Taps arrive through the listeners
 * installed by DelegateFragment$$ViewBinder, which call onClick with the tapped view, and the
 * view's id selects the target activity. A user who is not logged in is sent to LoginActivity
 * instead. The fragment loads no data itself: initView is empty and its presenter is a plain
 * BasicPresenter.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.fragment.tradeUi.tradequeryActivity.HistoryDelegateActivity;
import com.ixlelin.miaoba.ui.fragment.tradeUi.tradequeryActivity.HistoryHaveActivity;
import com.ixlelin.miaoba.ui.fragment.tradeUi.tradequeryActivity.TodayDelegateActivity;
import com.ixlelin.miaoba.ui.fragment.tradeUi.tradequeryActivity.TodayHaveActivity;
import com.ixlelin.miaoba.ui.presenter2.BasicPresenter;

import com.c.a.b_2;

public class DelegateFragment extends BaseFragment {


    @Bind(R.id.ll_today_delegate)
    LinearLayout llTodayDelegate;
    @Bind(R.id.ll_today_have)
    LinearLayout llTodayHave;
    @Bind(R.id.ll_history_delegate)
    LinearLayout llHistoryDelegate;
    @Bind(R.id.ll_history_have)
    LinearLayout llHistoryHave;

    @Override
    protected BasePresenter createPresenter() {
        return createDelegatePresenter();
    }

    protected BasicPresenter createDelegatePresenter() {
        return new BasicPresenter(getContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_delegate;
    }

    @Override
    protected void initView(View rootView) {

    }

    @OnClick({R.id.ll_today_delegate, R.id.ll_today_have, R.id.ll_history_delegate, R.id.ll_history_have})
    public void onClick(View view) {
        Intent intent = new Intent();
        // The login check runs before the id switch, so a logged-out tap on any of the four rows
        // leads to the same login screen.
        if (MyApplication.getInstance().isLoggedIn()) {
            switch (view.getId()) {
                case R.id.ll_today_delegate:
                    b_2.H(getContext(), "TradeDetailToady1");
                    // One Intent is reused and only its target class changes per branch. An id
                    // outside the four cases starts nothing.
                    intent.setClass(getActivity(), TodayDelegateActivity.class);
                    startActivity(intent);
                    break;
                case R.id.ll_today_have:
                    b_2.H(getContext(), "TradeDetailToday2");
                    intent.setClass(getActivity(), TodayHaveActivity.class);
                    startActivity(intent);
                    break;
                case R.id.ll_history_delegate:
                    b_2.H(getContext(), "TradeDetailHistory1");
                    intent.setClass(getActivity(), HistoryDelegateActivity.class);
                    startActivity(intent);
                    break;
                case R.id.ll_history_have:
                    b_2.H(getContext(), "TradeDetailHistory2");
                    intent.setClass(getActivity(), HistoryHaveActivity.class);
                    startActivity(intent);
                    break;
            }
        } else {
            // The extra carries MainActivity's class name under "fromPager", and the login screen
            // is launched through the host activity rather than the fragment.
            intent.putExtra("fromPager", MainActivity.class.getName());
            intent.setClass(getActivity(), LoginActivity.class);
            getActivity().startActivity(intent);
        }
    }
}
