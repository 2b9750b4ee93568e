/*
 * Butterknife binder for DelegateFragment. bind looks up the four required entry rows in the
 * inflated view and stores each in the fragment's matching field. It then attaches a click
 * listener built from this binder and the fragment, and butterknife's debouncing drops rapid
 * repeat taps. unbind nulls the same four fields, so the fragment no longer holds views after
 * teardown.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class DelegateFragment$$ViewBinder<T extends DelegateFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the layout lacks the id, so each
        // of these four ids must stay in the fragment's layout.
        view = (View) finder.findRequiredView(source, R.id.ll_today_delegate, "field 'llTodayDelegate' and method 'onClick'");
        target.llTodayDelegate = finder.castView(view, R.id.ll_today_delegate, "field 'llTodayDelegate'");
        view.setOnClickListener(new DelegateClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.ll_today_have, "field 'llTodayHave' and method 'onClick'");
        target.llTodayHave = finder.castView(view, R.id.ll_today_have, "field 'llTodayHave'");
        view.setOnClickListener(new DelegateRetryClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.ll_history_delegate, "field 'llHistoryDelegate' and method 'onClick'");
        target.llHistoryDelegate = finder.castView(view, R.id.ll_history_delegate, "field 'llHistoryDelegate'");
        view.setOnClickListener(new HistoryDelegateClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.ll_history_have, "field 'llHistoryHave' and method 'onClick'");
        target.llHistoryHave = finder.castView(view, R.id.ll_history_have, "field 'llHistoryHave'");
        view.setOnClickListener(new HistoryHaveClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.llTodayDelegate = null;
        target.llTodayHave = null;
        target.llHistoryDelegate = null;
        target.llHistoryHave = null;
    }
}
