/*
 * Looks up the four views of the news web page screen by resource id as required views, casts each
 * into the target activity's matching field, and gives the back and share views click listeners
 * built from this binder and the target. Only back and share get listeners.
 */
package com.ixlelin.miaoba.ui.activity.webview;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class NewsWebViewActivity$$ViewBinder<T extends NewsWebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview_title, "field 'webviewTitle'");
    target.webviewTitle = finder.castView(view, R.id.webview_title, "field 'webviewTitle'");
    view = finder.findRequiredView(source, R.id.recomend_webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.recomend_webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(new NewsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onClick'");
    target.llShare = finder.castView(view, R.id.ll_share, "field 'llShare'");
    view.setOnClickListener(new NewsClickListenerAlt(this, target));
  }

  /**
   * Nulls the same four fields that bind filled, so the target keeps no references to its views
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.webviewTitle = null;
    target.webview = null;
    target.llBackimg = null;
    target.llShare = null;
  }
}
