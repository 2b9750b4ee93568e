/*
 * Connects MianRedActivity to its layout. bind stores contentView, adImage, title and close, and
 * gives three of them debouncing listeners that all call onViewClicked. unbind nulls all four
 * fields. The close field is later read by MianRedReceiveCallback, so bind must come before any
 * reply to that request.
 */
package com.ixlelin.miaoba.ui.fragment.information;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class MianRedActivity$$ViewBinder<T extends MianRedActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.content_view, "field 'contentView' and method 'onViewClicked'");
        target.contentView = finder.castView(view, R.id.content_view, "field 'contentView'");
        view.setOnClickListener(new MianRedContentClickListener(this, target));
        // view is reused for each clickable lookup. Each setOnClickListener call has to come
        // before view is reassigned, or the listener ends up on the wrong view.
        view = finder.findRequiredView(source, R.id.ad_image, "field 'adImage' and method 'onViewClicked'");
        target.adImage = finder.castView(view, R.id.ad_image, "field 'adImage'");
        view.setOnClickListener(new MianRedImageClickListener(this, target));
        target.title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        // The view with id jump_txt is stored in the field named close. Its text is what the
        // receive callback replaces on success.
        view = finder.findRequiredView(source, R.id.jump_txt, "field 'close' and method 'onViewClicked'");
        target.close = finder.castView(view, R.id.jump_txt, "field 'close'");
        view.setOnClickListener(new MianRedCloseClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.contentView = null;
        target.adImage = null;
        target.title = null;
        target.close = null;
    }
}
