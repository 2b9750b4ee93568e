/*
 * Looks up the K-line fragment's three views in the inflated layout and stores them in its fields,
 * then clears those fields on unbind. bind must run before the fragment reads MA_Text, Volume_Text
 * or kLineLayout, and after unbind all three are null.
 */
package com.ixlelin.miaoba.ui.fragment.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class DetailKlineFragment$$ViewBinder<T extends DetailKlineFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.MA_Text, "field 'MA_Text'");
        target.MA_Text = finder.castView(view, R.id.MA_Text, "field 'MA_Text'");
        view = finder.findRequiredView(source, R.id.Volume_Text, "field 'Volume_Text'");
        target.Volume_Text = finder.castView(view, R.id.Volume_Text, "field 'Volume_Text'");
        // The kLineLayout field is looked up under the kLineView id, and the quoted text names the
        // field, not the id.
        view = finder.findRequiredView(source, R.id.kLineView, "field 'kLineLayout'");
        target.kLineLayout = finder.castView(view, R.id.kLineView, "field 'kLineLayout'");
    }

    @Override
    public void unbind(T target) {
        target.MA_Text = null;
        target.Volume_Text = null;
        target.kLineLayout = null;
    }
}
