/*
 * Connects AdDialogActivity to its layout. bind finds the content view and the ad image in source,
 * stores each on the target and sends clicks on both to the activity's onViewClicked through
 * debouncing listeners. unbind clears both fields so the activity stops holding the views. bind
 * must run before the activity reads contentView or adImage.
 */
package com.ixlelin.miaoba.ui.fragment.information;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class AdDialogActivity$$ViewBinder<T extends AdDialogActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView throws when the layout has no view with this id, so content_view and
        // ad_image must be in every layout bound here.
        view = finder.findRequiredView(source, R.id.content_view, "field 'contentView' and method 'onViewClicked'");
        target.contentView = finder.castView(view, R.id.content_view, "field 'contentView'");
        view.setOnClickListener(new AdDialogContentClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ad_image, "field 'adImage' and method 'onViewClicked'");
        target.adImage = finder.castView(view, R.id.ad_image, "field 'adImage'");
        view.setOnClickListener(new AdDialogImageClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.contentView = null;
        target.adImage = null;
    }
}
