/*
 * Binds SelectPictureActivity's five view fields by id and sends clicks on the back bar and the
 * done button to the activity's onClick, which tells them apart by view id. Each lookup throws
 * with its description text when the layout lacks that id. unbind clears the same five fields.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.miaoba.R;

public class SelectPictureActivity$$ViewBinder<T extends SelectPictureActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
        target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        // DebouncingOnClickListener ignores further clicks until the first one has been handled,
        // so a double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.folderNameText = finder.castView(finder.findRequiredView(source, R.id.folder_name_text, "field 'folderNameText'"), R.id.folder_name_text, "field 'folderNameText'");
        target.folderListView = finder.castView(finder.findRequiredView(source, R.id.folder_list_view, "field 'folderListView'"), R.id.folder_list_view, "field 'folderListView'");
        target.pictureGrid = finder.castView(finder.findRequiredView(source, R.id.picture_grid, "field 'pictureGrid'"), R.id.picture_grid, "field 'pictureGrid'");
        view = finder.findRequiredView(source, R.id.done_button, "field 'doneButton' and method 'onClick'");
        target.doneButton = finder.castView(view, R.id.done_button, "field 'doneButton'");
        // The done button shares the same onClick as the back bar, and its result depends on the
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.llBackimg = null;
        target.folderNameText = null;
        target.folderListView = null;
        target.pictureGrid = null;
        target.doneButton = null;
    }
}
