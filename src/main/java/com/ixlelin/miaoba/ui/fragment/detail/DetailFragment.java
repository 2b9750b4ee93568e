/*
 * initView registers the page with the pager at position 1, fills the text views from the "data"
 * argument and folds both long texts. onClick flips one section, then asks the pager to recompute
 * page 1's height, because the page gets taller or shorter with the line count. The fold state is
 * not kept in a field; it is read back from the toggle's own label.
 */
package com.ixlelin.miaoba.ui.fragment.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.model.DetailModel;
import com.ixlelin.miaoba.widget.CustomViewPager;

/**
 * The profile page of the quote detail pager: the issuer's data handed in the arguments ("data").
 * The achievements and the introduction start folded to three lines; their 展开/收起 rows unfold
 * and fold them.
 */
public class DetailFragment extends BaseFragment {

    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.user_contury)
    TextView userContury;
    @Bind(R.id.user_nation)
    TextView userNation;
    @Bind(R.id.user_dateofbirth)
    TextView userDateofbirth;
    @Bind(R.id.user_work)
    TextView userWork;
    @Bind(R.id.user_graduate)
    TextView userGraduate;
    @Bind(R.id.user_achievement)
    TextView userAchievement;
    @Bind(R.id.user_about)
    TextView userAbout;
    @Bind(R.id.achievement_more)
    TextView achievementMore;
    @Bind(R.id.about_more)
    TextView aboutMore;

    /**
     * Line limit while folded; unfolding sets Integer.MAX_VALUE, which means no limit.
     */
    private static final int FOLDED_LINES = 3;

    /**
     * This stays null when the no-argument constructor is used; then neither the position
     * registration nor the height reset happens.
     */
    private CustomViewPager viewPager;

    public DetailFragment(CustomViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Android re-creates fragments through this constructor, so after re-creation viewPager is
     * null.
     */
    public DetailFragment() {

    }

    /**
     * This page has no presenter; it only shows what it was given.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail;
    }

    @Override
    protected void initView(View view) {
        if (viewPager != null) {
            viewPager.setObjectForPosition(view, 1);
        }
        // With no arguments, or no "data" entry, the text views keep their layout text; both
        // sections are still folded.
        DetailModel.OBJECTBean.InvestorsBean investors = getArguments() == null ? null
                : (DetailModel.OBJECTBean.InvestorsBean) getArguments().getSerializable("data");
        if (investors != null) {
            userName.setText(investors.getInvestorsName());
            userContury.setText(investors.getInvestorsNationality());
            userNation.setText(investors.getInvestorsEthnicity());
            userDateofbirth.setText(investors.getInvestorsBirthday());
            userWork.setText(investors.getInvestorsWork());
            userGraduate.setText(investors.getInvestorsSchool());
            userAchievement.setText(investors.getInvestorsMainAchievements());
            userAbout.setText(investors.getInvestorsDescription());
        }
        fold(userAchievement, achievementMore, true);
        fold(userAbout, aboutMore, true);
    }

    @OnClick({R.id.achievement_more, R.id.about_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.achievement_more:
                // The label is the state: "收起" means unfolded, so fold(true) folds it. After
                // initView the label reads "展开", so the first click gives fold(false), which
                // removes the limit and sets the label to "收起".
                fold(userAchievement, achievementMore, "收起".contentEquals(achievementMore.getText()));
                break;
            case R.id.about_more:
                fold(userAbout, aboutMore, "收起".contentEquals(aboutMore.getText()));
                break;
            default:
                break;
        }
        if (viewPager != null) {
            // Runs after either toggle, since both change the height of page 1.
            viewPager.resetHeight(1);
        }
    }

    private void fold(TextView text, TextView more, boolean folded) {
        text.setMaxLines(folded ? FOLDED_LINES : Integer.MAX_VALUE);
        more.setText(folded ? "展开" : "收起");
    }
}
