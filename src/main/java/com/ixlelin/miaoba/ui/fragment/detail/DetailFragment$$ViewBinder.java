/*
 * Copies DetailFragment's eight profile text views and its two fold toggles into their fields, and
 * clears the fields in unbind. Each lookup must find its id in source, or binding fails with the
 * description given. The two toggles get listeners built with this binder and the target, and
 * DetailFragment.onClick tells them apart by view id. A field added with @Bind needs a line both
 * in bind and in unbind.
 */
package com.ixlelin.miaoba.ui.fragment.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class DetailFragment$$ViewBinder<T extends DetailFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
        target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
        view = finder.findRequiredView(source, R.id.user_contury, "field 'userContury'");
        target.userContury = finder.castView(view, R.id.user_contury, "field 'userContury'");
        view = finder.findRequiredView(source, R.id.user_nation, "field 'userNation'");
        target.userNation = finder.castView(view, R.id.user_nation, "field 'userNation'");
        view = finder.findRequiredView(source, R.id.user_dateofbirth, "field 'userDateofbirth'");
        target.userDateofbirth = finder.castView(view, R.id.user_dateofbirth, "field 'userDateofbirth'");
        view = finder.findRequiredView(source, R.id.user_work, "field 'userWork'");
        target.userWork = finder.castView(view, R.id.user_work, "field 'userWork'");
        view = finder.findRequiredView(source, R.id.user_graduate, "field 'userGraduate'");
        target.userGraduate = finder.castView(view, R.id.user_graduate, "field 'userGraduate'");
        view = finder.findRequiredView(source, R.id.user_achievement, "field 'userAchievement'");
        target.userAchievement = finder.castView(view, R.id.user_achievement, "field 'userAchievement'");
        view = finder.findRequiredView(source, R.id.user_about, "field 'userAbout'");
        target.userAbout = finder.castView(view, R.id.user_about, "field 'userAbout'");
        view = finder.findRequiredView(source, R.id.achievement_more, "field 'achievementMore' and method 'onClick'");
        target.achievementMore = finder.castView(view, R.id.achievement_more, "field 'achievementMore'");
        // This listener is for the achievements toggle; the introduction toggle gets its own
        // listener next.
        view.setOnClickListener(new DetailFragmentTopClickListener(this, target));
        view = finder.findRequiredView(source, R.id.about_more, "field 'aboutMore' and method 'onClick'");
        target.aboutMore = finder.castView(view, R.id.about_more, "field 'aboutMore'");
        view.setOnClickListener(new DetailFragmentBottomClickListener(this, target));
    }

    /**
     * Sets the ten fields filled in bind back to null; the views keep their listeners.
     */
    @Override
    public void unbind(T target) {
        target.userName = null;
        target.userContury = null;
        target.userNation = null;
        target.userDateofbirth = null;
        target.userWork = null;
        target.userGraduate = null;
        target.userAchievement = null;
        target.userAbout = null;
        target.achievementMore = null;
        target.aboutMore = null;
    }
}
