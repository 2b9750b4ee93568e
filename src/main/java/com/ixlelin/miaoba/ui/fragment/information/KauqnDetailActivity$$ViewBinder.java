/*
 * Connects KauqnDetailActivity to its layout. bind stores the content view, quanCode and text on
 * the target, and sends content-view clicks to onViewClicked through a debouncing listener. unbind
 * nulls all three fields.
 */
package com.ixlelin.miaoba.ui.fragment.information;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class KauqnDetailActivity$$ViewBinder<T extends KauqnDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // The content view is the only view here that gets a click listener.
        view = finder.findRequiredView(source, R.id.content_view, "field 'contentView' and method 'onViewClicked'");
        target.contentView = finder.castView(view, R.id.content_view, "field 'contentView'");
        view.setOnClickListener(new KauqnDetailContentClickListener(this, target));
        // quanCode and text are only looked up and cast. They are still required, so if either id
        // is missing, bind throws.
        target.quanCode = finder.castView((View) finder.findRequiredView(source, R.id.quan_code, "field 'quanCode'"), R.id.quan_code, "field 'quanCode'");
        target.text = finder.castView((View) finder.findRequiredView(source, R.id.text, "field 'text'"), R.id.text, "field 'text'");
    }

    @Override
    public void unbind(T target) {
        target.contentView = null;
        target.quanCode = null;
        target.text = null;
    }
}
