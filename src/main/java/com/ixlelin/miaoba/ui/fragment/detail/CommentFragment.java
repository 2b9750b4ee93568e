/*
 * Shows the comments for one item, named by a code and a name, in a list with a status view for
 * empty and retry states. initView restores code and name from the arguments, gives them to the
 * CommentListPresenter and shows the empty state; onResume then has the presenter load comments,
 * so loading repeats on every resume. The two getters return the bound views.
 */
package com.ixlelin.miaoba.ui.fragment.detail;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.presenter2.CommentListPresenter;
import com.ixlelin.miaoba.ui.information.ScrollListStatusView;
import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.CustomViewPager;
import com.ixlelin.miaoba.widget.ListViewForScrollView;

public class CommentFragment extends BaseFragment implements ScrollListStatusView {
    @Bind(R.id.list)
    ListViewForScrollView list;


    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;

    /**
     * Stays null under the no-argument constructor, which is the one used when the system
     * recreates the fragment.
     */
    private CustomViewPager viewPager;

    String code;
    String name;

    @Override
    protected BasePresenter createPresenter() {
        return createCommentPresenter();
    }

    /**
     * Only this constructor sets viewPager; initView skips the pager registration when it is not
     * set. code and name also come from here, and are kept in the arguments so that a fragment
     * the system recreates reads them back in initView.
     */
    public CommentFragment(CustomViewPager viewpager, String code, String name) {
        viewPager = viewpager;
        this.code = code;
        this.name = name;
        Bundle args = new Bundle();
        args.putString("code", code);
        args.putString("name", name);
        setArguments(args);
    }

    public CommentFragment() {

    }


    /**
     * createPresenter delegates here, so a subclass can supply a different CommentListPresenter.
     */
    protected CommentListPresenter createCommentPresenter() {
        return new CommentListPresenter(getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment;
    }

    @Override
    protected void initView(View rootView) {
        if (viewPager != null) {
            // Passes the root view to the pager for position 0.
            viewPager.setObjectForPosition(rootView, 0);
        }
        if (getArguments() != null) {
            code = getArguments().getString("code");
            name = getArguments().getString("name");
        }
        // The presenter cast below assumes createPresenter returned a CommentListPresenter; init
        // comes after the argument read so it gets the restored code and name.
        commonstatusview.setOnRetryClickListener(new CommentClickListener(this));
        ((CommentListPresenter)presenter).init(name, code);
        commonstatusview.showEmpty();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((CommentListPresenter)presenter).loadComments();
    }


    @Override
    public ListViewForScrollView getListView() {
        return list;
    }

    @Override
    public CommonStatusView getStatusView() {
        return commonstatusview;
    }
}
