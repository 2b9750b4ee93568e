/*
 * Looks up SinaRecordActivity's six views by id, stores them in its package-visible fields and
 * attaches click listeners to two of them; unbind clears the same six fields. Each lookup goes
 * through findRequiredView, which throws with the given description when the id is not in the
 * layout. castView fails the same way when the view has another type.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

/**
 * Binds SinaRecordActivity's views; back and refresh go to onClick.
 */
public class SinaRecordActivity$$ViewBinder<T extends SinaRecordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The shared view variable is used only where a listener must also be attached; the
        // remaining views are bound inline.
        view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
        target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        view.setOnClickListener(new SinaRecordClickListener(this, target));
        view = finder.findRequiredView(source, R.id.sina_record_refresh, "field 'sinaRecordRefresh' and method 'onClick'");
        target.sinaRecordRefresh = finder.castView(view, R.id.sina_record_refresh, "field 'sinaRecordRefresh'");
        // Both listeners are built with this binder and the target activity.
        view.setOnClickListener(new SinaRecordClickListenerAlt(this, target));
        view = finder.findRequiredView(source, R.id.sina_record_state, "field 'sinaRecordState'");
        target.sinaRecordState = finder.castView(view, R.id.sina_record_state, "field 'sinaRecordState'");
        target.recordContainer = finder.castView(finder.findRequiredView(source, R.id.record_container, "field 'recordContainer'"), R.id.record_container, "field 'recordContainer'");
        target.recordList = finder.castView(finder.findRequiredView(source, R.id.record_list, "field 'recordList'"), R.id.record_list, "field 'recordList'");
        target.statusView = finder.castView(finder.findRequiredView(source, R.id.commonstatusview, "field 'statusView'"), R.id.commonstatusview, "field 'statusView'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field bind set, so the activity holds no view references after unbinding.
        target.llBackimg = null;
        target.sinaRecordRefresh = null;
        target.sinaRecordState = null;
        target.recordContainer = null;
        target.recordList = null;
        target.statusView = null;
    }
}
