/*
 * Wires the meet screen's views into a YoungMeetActivity. bind looks up each required view by
 * resource id in the source, casts it to the field's declared type and stores it on the target. It
 * also attaches click listeners to five of those views, and each listener forwards the click to
 * the target's single onViewClicked method. unbind clears the same twenty-five fields, so the
 * target keeps no view references afterwards. The target's fields stay unset until bind has run.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class YoungMeetActivity$$ViewBinder<T extends YoungMeetActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup. Each description string is what
        // findRequiredView reports when the id is absent, so every id listed here must exist in
        // the source layout or binding fails.
        View view;
        view = finder.findRequiredView(source, R.id.position_view, "field 'positionView'");
        // positionView is declared as a plain View, so the found view is stored without a cast.
        target.positionView = view;
        view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        // castView converts the view to the field's declared type. If the layout holds a view of
        // another type under this id, binding fails here rather than later in the activity.
        target.banner = finder.castView(view, R.id.banner, "field 'banner'");
        view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onViewClicked'");
        target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been dispatched, so a quick double tap does not run the handler twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                // All five listeners call the same method. onViewClicked tells the sources apart
                // by v.getId(), so every id wired here needs a matching case there.
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
        target.llShare = finder.castView(view, R.id.ll_share, "field 'llShare'");
        // The share button gets the same forwarding listener as the back button.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.title_txt, "field 'title'");
        target.title = finder.castView(view, R.id.title_txt, "field 'title'");
        view = finder.findRequiredView(source, R.id.num, "field 'num'");
        target.num = finder.castView(view, R.id.num, "field 'num'");
        view = finder.findRequiredView(source, R.id.person_head, "field 'personHead' and method 'onViewClicked'");
        target.personHead = finder.castView(view, R.id.person_head, "field 'personHead'");
        // Tapping the avatar and tapping the detail link both end in onViewClicked, which handles
        // the two ids identically.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.stroy_title, "field 'stroyTitle'");
        target.stroyTitle = finder.castView(view, R.id.stroy_title, "field 'stroyTitle'");
        view = finder.findRequiredView(source, R.id.to_detail, "field 'toDetail' and method 'onViewClicked'");
        target.toDetail = finder.castView(view, R.id.to_detail, "field 'toDetail'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.order_evaluate, "field 'orderEvaluate'");
        target.orderEvaluate = finder.castView(view, R.id.order_evaluate, "field 'orderEvaluate'");
        // The comment list is stored in mListView under the id R.id.list.
        view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.list, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.list_remen, "field 'listRemen'");
        target.listRemen = finder.castView(view, R.id.list_remen, "field 'listRemen'");
        view = finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = finder.castView(view, R.id.time, "field 'time'");
        view = finder.findRequiredView(source, R.id.yuyue, "field 'yuyue'");
        target.yuyue = finder.castView(view, R.id.yuyue, "field 'yuyue'");
        view = finder.findRequiredView(source, R.id.booking_linear, "field 'bookingLinear'");
        target.bookingLinear = finder.castView(view, R.id.booking_linear, "field 'bookingLinear'");
        view = finder.findRequiredView(source, R.id.none_text, "field 'noneText'");
        target.noneText = finder.castView(view, R.id.none_text, "field 'noneText'");
        view = finder.findRequiredView(source, R.id.video_play, "field 'videoPlay'");
        target.videoPlay = finder.castView(view, R.id.video_play, "field 'videoPlay'");
        view = finder.findRequiredView(source, R.id.remeng_tuijiang, "field 'remengTuijiang'");
        target.remengTuijiang = finder.castView(view, R.id.remeng_tuijiang, "field 'remengTuijiang'");
        // The player view must really be a JCVideoPlayerStandard in the layout, since the activity
        // calls player methods on it.
        view = finder.findRequiredView(source, R.id.videoView, "field 'videoView'");
        target.videoView = finder.castView(view, R.id.videoView, "field 'videoView'");
        view = finder.findRequiredView(source, R.id.pinglun_txt, "field 'pinglunTxt'");
        target.pinglunTxt = finder.castView(view, R.id.pinglun_txt, "field 'pinglunTxt'");
        view = finder.findRequiredView(source, R.id.close_img, "field 'closeImg'");
        target.closeImg = finder.castView(view, R.id.close_img, "field 'closeImg'");
        view = finder.findRequiredView(source, R.id.close_video, "field 'closeVideo' and method 'onViewClicked'");
        target.closeVideo = finder.castView(view, R.id.close_video, "field 'closeVideo'");
        // The close-video listener lets the activity switch back from the player to the banner.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.zhoubian_linear, "field 'zhoubianLinear'");
        target.zhoubianLinear = finder.castView(view, R.id.zhoubian_linear, "field 'zhoubianLinear'");
        view = finder.findRequiredView(source, R.id.xuanze_linear, "field 'xuanzeLinear'");
        target.xuanzeLinear = finder.castView(view, R.id.xuanze_linear, "field 'xuanzeLinear'");
        view = finder.findRequiredView(source, R.id.ticket_linear, "field 'ticketLinear'");
        target.ticketLinear = finder.castView(view, R.id.ticket_linear, "field 'ticketLinear'");
    }

    @Override
    public void unbind(T target) {
        // Clears every reference that bind set. Any activity code that runs after unbind sees null
        // in these fields.
        target.positionView = null;
        target.banner = null;
        target.llBackimg = null;
        target.llShare = null;
        target.title = null;
        target.num = null;
        target.personHead = null;
        target.stroyTitle = null;
        target.toDetail = null;
        target.orderEvaluate = null;
        target.mListView = null;
        target.listRemen = null;
        target.time = null;
        target.yuyue = null;
        target.bookingLinear = null;
        target.noneText = null;
        target.videoPlay = null;
        target.remengTuijiang = null;
        target.videoView = null;
        target.pinglunTxt = null;
        target.closeImg = null;
        target.closeVideo = null;
        target.zhoubianLinear = null;
        target.xuanzeLinear = null;
        target.ticketLinear = null;
    }
}
