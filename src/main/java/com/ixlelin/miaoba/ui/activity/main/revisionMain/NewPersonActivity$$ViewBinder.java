/*
 * Connects NewPersonActivity's layout views to its fields and sends five of them to one click
 * handler. bind looks up each required view under source through finder, casts it to the field's
 * type and stores it on target. The views with ids ll_backimg, ll_share, zixuan, pinglun and
 * details_buy_tv also get a debouncing listener that forwards to target.onViewClicked, which tells
 * them apart by view id. unbind sets the same 23 fields back to null, so bind must run before the
 * activity touches any of them and unbind only after it has stopped using them.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.widget.CountDown.PreDetailDownTimerView;
import com.ixlelin.miaoba.widget.ListViewForScrollView;
import com.ixlelin.miaoba.widget.WaveView;
import com.ixlelin.miaoba.widget.banner.Banner;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * Generic over T, so the same binder also serves subclasses of NewPersonActivity; every field it
 * writes must stay non-private there so it can be assigned directly from this class.
 */
public class NewPersonActivity$$ViewBinder<T extends com.ixlelin.miaoba.ui.activity.main.revisionMain.NewPersonActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Holds each view that needs both a field and a click listener, so the listener goes on
        // the exact view that was stored.
        View view;
        // The description string only feeds ButterKnife's error message when the id is absent from
        // source or the view cannot be used as the field; it has no effect on the binding itself.
        view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onViewClicked'");
        target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        // DebouncingOnClickListener lets one click through and ignores further clicks until the
        // main thread has handled it, so a fast double tap on back or share does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Fields without a click handler are found and cast in one expression because no view
        // reference is needed afterwards.
        target.nameCode = finder.castView(finder.findRequiredView(source, R.id.name_code, "field 'nameCode'"), R.id.name_code, "field 'nameCode'");
        view = finder.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
        target.llShare = finder.castView(view, R.id.ll_share, "field 'llShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.banner = finder.castView(finder.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'");
        target.userWorth = finder.castView(finder.findRequiredView(source, R.id.user_worth, "field 'userWorth'"), R.id.user_worth, "field 'userWorth'");
        target.userName = finder.castView(finder.findRequiredView(source, R.id.user_name, "field 'userName'"), R.id.user_name, "field 'userName'");
        target.userContury = finder.castView(finder.findRequiredView(source, R.id.user_contury, "field 'userContury'"), R.id.user_contury, "field 'userContury'");
        target.userNation = finder.castView(finder.findRequiredView(source, R.id.user_nation, "field 'userNation'"), R.id.user_nation, "field 'userNation'");
        target.userDateofbirth = finder.castView(finder.findRequiredView(source, R.id.user_dateofbirth, "field 'userDateofbirth'"), R.id.user_dateofbirth, "field 'userDateofbirth'");
        target.userWork = finder.castView(finder.findRequiredView(source, R.id.user_work, "field 'userWork'"), R.id.user_work, "field 'userWork'");
        target.userGraduate = finder.castView(finder.findRequiredView(source, R.id.user_graduate, "field 'userGraduate'"), R.id.user_graduate, "field 'userGraduate'");
        target.userAchievement = finder.castView(finder.findRequiredView(source, R.id.user_achievement, "field 'userAchievement'"), R.id.user_achievement, "field 'userAchievement'");
        target.userAbout = finder.castView(finder.findRequiredView(source, R.id.user_about, "field 'userAbout'"), R.id.user_about, "field 'userAbout'");
        target.userPerformance = finder.castView(finder.findRequiredView(source, R.id.user_performance, "field 'userPerformance'"), R.id.user_performance, "field 'userPerformance'");
        target.timeView = finder.castView(finder.findRequiredView(source, R.id.time_view, "field 'timeView'"), R.id.time_view, "field 'timeView'");
        target.videoView = finder.castView(finder.findRequiredView(source, R.id.videoView, "field 'videoView'"), R.id.videoView, "field 'videoView'");
        target.linearTimeView = finder.castView(finder.findRequiredView(source, R.id.linear_time_view, "field 'linearTimeView'"), R.id.linear_time_view, "field 'linearTimeView'");
        // The field mListView is bound to the id list, so the field name and the layout id differ
        // here and must be renamed together.
        target.mListView = finder.castView(finder.findRequiredView(source, R.id.list, "field 'mListView'"), R.id.list, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.zixuan, "field 'zixuan' and method 'onViewClicked'");
        target.zixuan = finder.castView(view, R.id.zixuan, "field 'zixuan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.pinglun, "field 'pinglun' and method 'onViewClicked'");
        target.pinglun = finder.castView(view, R.id.pinglun, "field 'pinglun'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.details_buy_tv, "field 'detailsBuyTv' and method 'onViewClicked'");
        target.detailsBuyTv = finder.castView(view, R.id.details_buy_tv, "field 'detailsBuyTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.bootomLinear = finder.castView(finder.findRequiredView(source, R.id.bootom_linear, "field 'bootomLinear'"), R.id.bootom_linear, "field 'bootomLinear'");
        target.pingjiaTv = finder.castView(finder.findRequiredView(source, R.id.pingjia_tv, "field 'pingjiaTv'"), R.id.pingjia_tv, "field 'pingjiaTv'");
    }

    /**
     * Clears every field that bind set, so the activity no longer holds its views; the click
     * listeners set in bind stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.llBackimg = null;
        target.nameCode = null;
        target.llShare = null;
        target.banner = null;
        target.userWorth = null;
        target.userName = null;
        target.userContury = null;
        target.userNation = null;
        target.userDateofbirth = null;
        target.userWork = null;
        target.userGraduate = null;
        target.userAchievement = null;
        target.userAbout = null;
        target.userPerformance = null;
        target.timeView = null;
        target.videoView = null;
        target.linearTimeView = null;
        target.mListView = null;
        target.zixuan = null;
        target.pinglun = null;
        target.detailsBuyTv = null;
        target.bootomLinear = null;
        target.pingjiaTv = null;
    }
}
