/*
 * Connects NoticeScrollActivity to its layout. bind stores contentView, noticeList and close, and
 * gives the content view and close view debouncing listeners that call onViewClicked. unbind nulls
 * all three fields. Item clicks in noticeList are not set up here.
 */
package com.ixlelin.miaoba.ui.fragment.information;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class NoticeScrollActivity$$ViewBinder<T extends NoticeScrollActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.content_view, "field 'contentView' and method 'onViewClicked'");
        target.contentView = finder.castView(view, R.id.content_view, "field 'contentView'");
        view.setOnClickListener(new NoticeScrollContentClickListener(this, target));
        // noticeList gets no click listener here. It is only looked up and cast to its field.
        target.noticeList = finder.castView((View) finder.findRequiredView(source, R.id.notice_list, "field 'noticeList'"), R.id.notice_list, "field 'noticeList'");
        // view is reused here, so the content view's listener has to be set before this line
        // replaces it.
        view = finder.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
        target.close = finder.castView(view, R.id.close, "field 'close'");
        view.setOnClickListener(new NoticeScrollCloseClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.contentView = null;
        target.noticeList = null;
        target.close = null;
    }
}
