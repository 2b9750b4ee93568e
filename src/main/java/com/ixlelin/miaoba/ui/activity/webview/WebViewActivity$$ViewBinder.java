/*
 * Binds the four views of WebViewActivity and hooks the back and share rows to debounced listeners
 * that call the activity's onClick. bind fills the activity's fields in order, and unbind sets
 * each of them back to null. After unbinding, any activity code that touches these fields sees
 * null.
 */
package com.ixlelin.miaoba.ui.activity.webview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.widget.webview.ProgressWebView;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the source, and the message names the
    // field, so every id here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.webview_title, "field 'webviewTitle'");
    target.webviewTitle = finder.castView(view, R.id.webview_title, "field 'webviewTitle'");
    view = finder.findRequiredView(source, R.id.recomend_webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.recomend_webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    // The listener goes on the found view itself, so the whole back row reacts to taps.
    view.setOnClickListener(
      new WebViewClickListener(this,target)
    );
    view = finder.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onClick'");
    target.llShare = finder.castView(view, R.id.ll_share, "field 'llShare'");
    view.setOnClickListener(
      new WebViewClickListenerAlt(this,target)
    );
  }

  @Override public void unbind(T target) {
    // Only the fields are cleared; the listeners stay set on the views.
    target.webviewTitle = null;
    target.webview = null;
    target.llBackimg = null;
    target.llShare = null;
  }
}
