/*
 * Binds EditOptionalActivity's views and attaches one listener each to the back, select-all and
 * delete buttons; the status view and list are bound as plain fields.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class EditOptionalActivity$$ViewBinder<T extends EditOptionalActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
        target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        // A separate listener class is attached per clickable view, but all three are declared
        // against the activity's single onClick.
        view.setOnClickListener(new EditOptionalClickListener(this, target));
        view = finder.findRequiredView(source, R.id.select_all, "field 'selectAll' and method 'onClick'");
        target.selectAll = finder.castView(view, R.id.select_all, "field 'selectAll'");
        // The select-all label gets its own listener; what it does depends on selectedList and
        // productList in the activity.
        view.setOnClickListener(new EditOptionalSecondClickListener(this, target));
        view = finder.findRequiredView(source, R.id.delete_optional, "field 'deleteOptional' and method 'onClick'");
        target.deleteOptional = finder.castView(view, R.id.delete_optional, "field 'deleteOptional'");
        // The delete label's listener leads to the confirm dialog built in onClick.
        view.setOnClickListener(new EditOptionalThirdClickListener(this, target));
        // commonstatusview and optionalList are bound without listeners; the list's row actions
        // come through the adapter set in initData.
        view = finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'");
        target.commonstatusview = finder.castView(view, R.id.commonstatusview, "field 'commonstatusview'");
        view = finder.findRequiredView(source, R.id.optional_list, "field 'optionalList'");
        target.optionalList = finder.castView(view, R.id.optional_list, "field 'optionalList'");
    }

    /**
     * The unbind step nulls exactly the five fields set in bind.
     */
    @Override
    public void unbind(T target) {
        target.llBackimg = null;
        target.selectAll = null;
        target.deleteOptional = null;
        target.commonstatusview = null;
        target.optionalList = null;
    }
}
