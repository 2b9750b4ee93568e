/*
 * Shows one note, with its time, text, like count and comment count taken from the launching
 * intent, above a paged list of comments that CommentListPresenter loads and refreshes. The
 * CommentView methods expose the list, the status view and the edit text, and showComment opens or
 * closes the input bar. When the bar opens, calculateReplyOffset measures the selected list item
 * and, for replies, the comment being answered. computeListOffset then combines those measurements
 * with totalHeight, bottomInset and keyboardHeight into one pixel offset.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.activity.comment.WriteCommentActivity;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.comment.view.CommentView;
import com.ixlelin.miaoba.ui.presenter.CommentListPresenter;
import com.ixlelin.miaoba.utils.InputUtil;
import com.ixlelin.miaoba.utils.StatusBarUtil;
import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.comment.CommentConfig;
import com.ixlelin.miaoba.widget.comment.CommentListView;
import com.ixlelin.miaoba.widget.gruySmoothListView.GruySmoothListView;
import com.ixlelin.miaoba.widget.keyboard.InputManagerHelper;
import com.ixlelin.miaoba.widget.keyboard.KeyboardListenLayout;

public class YoungCommentActivity extends BaseActivity implements CommentView, GruySmoothListView.ISmoothListViewListener {
    @Bind(R.id.content_view)
    GruySmoothListView contentView;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;
    @Bind(R.id.circleEt)
    EditText circleEt;
    @Bind(R.id.sendBt)
    Button sendBt;
    @Bind(R.id.editText_ll)
    public LinearLayout editTextLl;
    @Bind(R.id.body_rl)
    RelativeLayout body;
    @Bind(R.id.comment_relative_layout)
    KeyboardListenLayout commentRelativeLayout;
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.comment_title)
    TextView commentTitle;
    @Bind(R.id.notify_image)
    ImageView notifyImage;
    @Bind(R.id.container_more)
    LinearLayout containerMore;
    @Bind(R.id.title_ll)
    LinearLayout titleLl;
    @Bind(R.id.comment_send)
    TextView commentSend;
    @Bind(R.id.to_comment_ll)
    LinearLayout toCommentLl;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.note)
    TextView note;
    @Bind(R.id.comment_upnum)
    TextView commentUpnum;
    @Bind(R.id.comment_num)
    TextView commentNum;
    /**
     * Pages are 1-based. Refresh and first load reset to 1, and load-more increments before
     * requesting, so the first load-more asks for page 2. A failed or empty load-more steps the
     * index back (CommentRequestCallback), so the next one asks that page again.
     */
    public int pageIndex = 1;
    private String mCode, mName, publishTime, noteContent, commentCount, likeCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_young_comment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createCommentPresenter();
    }

    @Override
    public void initStatusBar() {
        // Gives a solid colored status bar without translucency. On API 23 and above, the light
        // flag alone makes its icons dark, and because the layout-fullscreen flag is not set,
        // content starts below the bar.
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.young_74F5));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void initViews() {
        // Ties the input bar editTextLl to the keyboard-aware root, with no extra offset.
        InputManagerHelper.attachToActivity(this).bind(commentRelativeLayout, editTextLl).offset(0);
        contentView.setRefreshEnable(true);
        contentView.setLoadMoreEnable(true);
        contentView.setSmoothListViewListener(this);
        if (getIntent() != null) {
            mName = getIntent().getStringExtra("name");
            mCode = getIntent().getStringExtra("code");
            publishTime = getIntent().getStringExtra("time");
            noteContent = getIntent().getStringExtra("note");
            commentCount = getIntent().getStringExtra("commentNum");
            likeCount = getIntent().getStringExtra("likeNum");
        }


        time.setText(publishTime);
        note.setText(noteContent);
        commentNum.setText(commentCount);
        commentUpnum.setText(likeCount);
        contentView.setOnTouchListener(new YoungCommentTouchListener(this));
        // 设置评论请求参数
        ((CommentListPresenter) mPresenter).init("", mCode, mName, "0");
        addLayoutListener();
        // Runs last, after init has given the presenter mCode and mName.
        loadFirstPage();
    }

    @Override
    public GruySmoothListView getListView() {
        return contentView;
    }

    @Override
    public CommonStatusView getStatusView() {
        return commonstatusview;
    }

    @Override
    public EditText getEditText() {
        return circleEt;
    }

    CommentConfig commentConfig;

    /**
     * @param visibility 可见性
     * @param bean       评论对象信息
     */
    @Override
    public void showComment(int visibility, CommentConfig bean) {
        // Stored so that later calls such as computeListOffset use the config from the latest
        // showComment, including null when onKeyDown closes the bar.
        this.commentConfig = bean;
        editTextLl.setVisibility(visibility);
        updateCommentHint(commentConfig);
        calculateReplyOffset(commentConfig);
        // INVISIBLE changes only the bar's visibility; only VISIBLE focuses the field and opens
        // the keyboard, and only GONE hides the keyboard.
        if (View.VISIBLE == visibility) {
            circleEt.requestFocus();
            InputUtil.showSoftInput(circleEt.getContext(), circleEt);
        } else if (View.GONE == visibility) {
            InputUtil.hideSoftInput(circleEt.getContext(), circleEt);
        }
    }

    /**
     * @param commentConfig 评论对象信息
     */
    private void updateCommentHint(CommentConfig commentConfig) {
        if (commentConfig != null) {
            if (commentConfig.commentType == CommentConfig.Type.PUBLIC) {
                circleEt.setHint("说点什么吧");
            } else if (commentConfig.commentType == CommentConfig.Type.REPLY) {
                circleEt.setHint("回复 " + commentConfig.replyUser);
            }
            // Each call attaches a new send listener that carries this config, so sending acts on
            // the most recent comment target; with a null config the previous listener stays.
            sendBt.setOnClickListener(new CommentSendClickListener(this, commentConfig));
        }
    }

    @Override
    public void onRefresh() {
        // Refresh restarts paging at page 1, matching the literal sent below.
        pageIndex = 1;
        ((CommentListPresenter) mPresenter).sendRequest("1");
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        ((CommentListPresenter) mPresenter).sendRequest(String.valueOf(pageIndex));
    }

    /**
     * itemHeight is twice the height of the selected list item, and it keeps its last value when
     * that item is not on screen.
     */
    private int itemHeight;


    /**
     * The sum of the space below the replied-to comment at each level up to its list item; it is
     * added to the offset only for replies.
     */
    private int replyOffset;

    /**
     * 计算偏移量
     */
    private void calculateReplyOffset(CommentConfig commentConfig) {
        if (commentConfig != null) {
            int CATEGORY_DIVIDER = 1;
            // The list position of the first visible child, minus CATEGORY_DIVIDER (1). Example:
            // first visible position 3 gives 2, so circlePosition 5 maps to child index 3.
            int firstListItemIndex = contentView.getFirstVisiblePosition() - CATEGORY_DIVIDER;
            View selectCircleItem = contentView.getChildAt(commentConfig.circlePosition - firstListItemIndex); //选中的itemView
            if (selectCircleItem != null) {
                itemHeight = selectCircleItem.getHeight() * 2;
            }
            // 回复性的评论
            if (selectCircleItem != null && commentConfig.commentType == CommentConfig.Type.REPLY) {
                //找出回复评论的itemView和偏移量
                CommentListView commentList = (CommentListView) selectCircleItem.findViewById(R.id.commentList);
                if (commentList != null) {
                    View selectCommentItem = commentList.getChildAt(commentConfig.commentPosition);
                    if (selectCommentItem != null) {
                        replyOffset = 0;
                        View parentView;
                        // Walks up from the comment view, adding the gap between each view's
                        // bottom and its parent's height. Example: a comment ending at 100 in a
                        // 300-high list adds 200, and the list ending at 500 in a 600-high item
                        // adds 100, for 300 in total. The walk stops at the list item or at a null
                        // parent.
                        do {
                            int subItemBottom = selectCommentItem.getBottom();
                            parentView = (View) selectCommentItem.getParent();
                            if (parentView != null) {
                                replyOffset += (parentView.getHeight() - subItemBottom);
                                selectCommentItem = parentView;
                            }
                        } while (parentView != null && parentView != selectCircleItem);
                    }
                }
            }
        }
    }

    int totalHeight;

    final int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension; getIdentifier returns 0 when it is
        // absent, which leaves the result at 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 监听界面变化
     */
    private void addLayoutListener() {
        // Registered on body's tree observer, so the listener runs on every global layout pass of
        // that view tree.
        body.getViewTreeObserver().addOnGlobalLayoutListener(new CommentKeyboardLayoutListener(this));
    }

    /**
     * keyboardHeight, bottomInset and totalHeight are not assigned anywhere in this class;
     * computeListOffset reads whatever values they hold, which are zero by default.
     */
    int keyboardHeight;
    int bottomInset;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 means only the first press of a held back key closes the bar;
        // otherwise back goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && editTextLl != null && editTextLl.getVisibility() == View.VISIBLE) {
            showComment(View.GONE, null);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    protected CommentListPresenter createCommentPresenter() {
        return new CommentListPresenter(this);
    }

    @OnClick({R.id.ll_backimg, R.id.to_comment_ll, R.id.container_more, R.id.comment_upnum, R.id.comment_num})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                ActivityStack.removeActivity(this);
                break;
            case R.id.to_comment_ll:
                // Logged-in users go to the writer with this note's name and code; others go to
                // login, with fromPager naming this class.
                if (MyApplication.getInstance().isLoggedIn()) {
                    intent.putExtra("name", mName);
                    intent.putExtra("code", mCode);
                    intent.setClass(this, WriteCommentActivity.class);
                    startActivity(intent);
                } else {
                    intent.putExtra("fromPager", YoungCommentActivity.class.getName());
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.container_more:
                loadFirstPage();
                break;
        }
    }

    /**
     * Shared by initViews and the container_more click: it resets paging and shows the loading
     * state before requesting page 1.
     */
    public void loadFirstPage() {
        pageIndex = 1;
        commonstatusview.showLoading();
        ((CommentListPresenter) mPresenter).sendRequest("1");
    }

    /**
     * 计算列表偏移量
     */
    final int computeListOffset(CommentConfig commentConfig) {
        // No config means no comment target, so there is no offset.
        if (commentConfig == null) {
            return 0;
        }
        // Example: totalHeight 1920, itemHeight 400, bottomInset 0, keyboardHeight 800 and a
        // 120-pixel title give 600; a reply with a replyOffset of 300 gives 900.
        int offset = totalHeight - itemHeight - bottomInset - keyboardHeight - titleLl.getHeight();
        if (commentConfig.commentType == CommentConfig.Type.REPLY) {
            return offset + replyOffset;
        } else {
            return offset;
        }
    }
}
