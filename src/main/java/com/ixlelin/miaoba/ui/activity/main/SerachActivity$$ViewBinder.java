/*
 * Connects SerachActivity's seven annotated view fields to the views in its layout, and gives the
 * back container and the clear-history text their click listeners. bind has to run after the
 * layout is set and before any of these fields is read. unbind nulls the same seven fields.
 * findRequiredView fails when an id is missing from the layout, and the quoted text names the
 * field in that failure.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class SerachActivity$$ViewBinder<T extends SerachActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each listener is attached right after its cast,
        // before the local is reassigned to the next view.
        View view;
        view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
        target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        // The listener goes on the view found for ll_backimg, which is the same object just stored
        // in llBackimg.
        view.setOnClickListener(new SearchButtonClickListener(this, target));
        view = finder.findRequiredView(source, R.id.serach_ed, "field 'serachEd'");
        target.serachEd = finder.castView(view, R.id.serach_ed, "field 'serachEd'");
        view = finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
        target.contentView = finder.castView(view, R.id.content_view, "field 'contentView'");
        view = finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'");
        target.commonstatusview = finder.castView(view, R.id.commonstatusview, "field 'commonstatusview'");
        view = finder.findRequiredView(source, R.id.history_list, "field 'historyList'");
        target.historyList = finder.castView(view, R.id.history_list, "field 'historyList'");
        view = finder.findRequiredView(source, R.id.clear_history, "field 'clearHistory' and method 'onClick'");
        target.clearHistory = finder.castView(view, R.id.clear_history, "field 'clearHistory'");
        // As with the back container, the listener is set on the view now held in clearHistory.
        view.setOnClickListener(new SearchHistoryClickListener(this, target));
        view = finder.findRequiredView(source, R.id.serach_history_linear, "field 'serachHistoryLinear'");
        target.serachHistoryLinear = finder.castView(view, R.id.serach_history_linear, "field 'serachHistoryLinear'");
    }

    @Override
    public void unbind(T target) {
        // After unbind every bound field is null, so any view code that still runs on the activity
        // would find no views.
        target.llBackimg = null;
        target.serachEd = null;
        target.contentView = null;
        target.commonstatusview = null;
        target.historyList = null;
        target.clearHistory = null;
        target.serachHistoryLinear = null;
    }
}
