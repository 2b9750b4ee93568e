/*
 * Connects a PreDetailActivity to its layout: bind looks up each of the 22 annotated views in
 * source through ButterKnife's Finder, stores each in the matching package-visible field of the
 * target, and gives six of them click listeners; unbind clears the same fields. Each lookup is
 * required, so bind can only succeed once a layout holding all these ids is in place. The six
 * listener classes each receive this binder and the target, and their six ids match the list on
 * the activity's onViewClicked annotation.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.widget.ListViewForScrollView;
import com.ixlelin.miaoba.widget.banner.Banner;
import com.ixlelin.miaoba.widget.comment.ExpandTextView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class PreDetailActivity$$ViewBinder<T extends PreDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs top to bottom with one reused local view: each lookup is stored, and where a click
     * handler belongs the listener is set on that same local before the next lookup overwrites it,
     * so moving one of these lines would attach a listener to the wrong widget.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, quoting the description string, when source lacks the id, so
        // binding stops at the first missing view; positionView needs no cast because its field is
        // a plain View.
        view = finder.findRequiredView(source, R.id.position_view, "field 'positionView'");
        target.positionView = view;
        view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        // castView casts to the field's declared type, here Banner, and reports the same id and
        // description if the view found is of another class.
        target.banner = finder.castView(view, R.id.banner, "field 'banner'");
        view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onViewClicked'");
        target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        view.setOnClickListener(new PreDetailClickOne(this,target));
        view = finder.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
        target.llShare = finder.castView(view, R.id.ll_share, "field 'llShare'");
        view.setOnClickListener(new PreDetailClickTwo(this,target));
        view = finder.findRequiredView(source, R.id.title_txt, "field 'title'");
        target.title = finder.castView(view, R.id.title_txt, "field 'title'");
        view = finder.findRequiredView(source, R.id.num, "field 'num'");
        target.num = finder.castView(view, R.id.num, "field 'num'");
        view = finder.findRequiredView(source, R.id.person_head, "field 'personHead' and method 'onViewClicked'");
        target.personHead = finder.castView(view, R.id.person_head, "field 'personHead'");
        view.setOnClickListener(new PreDetailClickThree(this,target));
        view = finder.findRequiredView(source, R.id.stroy_title, "field 'stroyTitle'");
        target.stroyTitle = finder.castView(view, R.id.stroy_title, "field 'stroyTitle'");
        view = finder.findRequiredView(source, R.id.to_detail, "field 'toDetail' and method 'onViewClicked'");
        target.toDetail = finder.castView(view, R.id.to_detail, "field 'toDetail'");
        view.setOnClickListener(new PreDetailClickFour(this,target));
        view = finder.findRequiredView(source, R.id.order_evaluate, "field 'orderEvaluate'");
        target.orderEvaluate = finder.castView(view, R.id.order_evaluate, "field 'orderEvaluate'");
        view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.list, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.list_remen, "field 'listRemen'");
        target.listRemen = finder.castView(view, R.id.list_remen, "field 'listRemen'");
        view = finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = finder.castView(view, R.id.time, "field 'time'");
        view = finder.findRequiredView(source, R.id.yuyue, "field 'yuyue' and method 'onViewClicked'");
        target.yuyue = finder.castView(view, R.id.yuyue, "field 'yuyue'");
        view.setOnClickListener(new PreDetailClickFive(this,target));
        view = finder.findRequiredView(source, R.id.booking_linear, "field 'bookingLinear'");
        target.bookingLinear = finder.castView(view, R.id.booking_linear, "field 'bookingLinear'");
        view = finder.findRequiredView(source, R.id.none_text, "field 'noneText'");
        target.noneText = finder.castView(view, R.id.none_text, "field 'noneText'");
        view = finder.findRequiredView(source, R.id.video_play, "field 'videoPlay'");
        target.videoPlay = finder.castView(view, R.id.video_play, "field 'videoPlay'");
        view = finder.findRequiredView(source, R.id.remeng_tuijiang, "field 'remengTuijiang'");
        target.remengTuijiang = finder.castView(view, R.id.remeng_tuijiang, "field 'remengTuijiang'");
        // The view at this id has to be a JCVideoPlayerStandard, the type of the target field, or
        // the cast fails.
        view = finder.findRequiredView(source, R.id.videoView, "field 'videoView'");
        target.videoView = finder.castView(view, R.id.videoView, "field 'videoView'");
        view = finder.findRequiredView(source, R.id.pinglun_txt, "field 'pinglunTxt'");
        target.pinglunTxt = finder.castView(view, R.id.pinglun_txt, "field 'pinglunTxt'");
        view = finder.findRequiredView(source, R.id.close_img, "field 'closeImg'");
        target.closeImg = finder.castView(view, R.id.close_img, "field 'closeImg'");
        view = finder.findRequiredView(source, R.id.close_video, "field 'closeVideo' and method 'onViewClicked'");
        target.closeVideo = finder.castView(view, R.id.close_video, "field 'closeVideo'");
        view.setOnClickListener(new PreDetailClickSix(this,target));
    }

    /**
     * Clears exactly the fields bind filled, in the same order, so the activity no longer holds
     * its views; the click listeners set in bind stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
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
    }
}
