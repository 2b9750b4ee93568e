/*
 * Binds RevokeFragment's list view and status view from the inflated layout by id, casting each to
 * its widget type, and clears both references on unbind.
 */
package com.ixlelin.miaoba.ui.fragment.tradeUi;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.gruySmoothListView.GruySmoothListView;

public class RevokeFragment$$ViewBinder<T extends RevokeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the id is absent, so a layout lacking
    // either view stops binding.
    view = finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.contentView = ((GruySmoothListView) finder.castView(view, R.id.content_view, "field 'contentView'"));
    view = finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'");
    target.commonstatusview = ((CommonStatusView) finder.castView(view, R.id.commonstatusview, "field 'commonstatusview'"));
  }

  /**
   * After unbind both fields are null, so fragment code must not touch them until bind runs again.
   */
  @Override public void unbind(T target) {
    target.contentView = null;
    target.commonstatusview = null;
  }
}
