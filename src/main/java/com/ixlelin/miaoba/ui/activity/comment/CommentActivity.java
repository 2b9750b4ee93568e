/*
 * Shows the comment list for one item, pages it through a CommentListPresenter and hosts an inline
 * reply bar. initViews reads the intent extras and picks the titles and presenter setup from type
 * and isStory. It then registers touch and layout listeners and requests page 1. Pull-to-refresh
 * and load-more call onRefresh and onLoadMore, which keep pageIndex in step with the page number
 * sent. showComment opens or closes the reply bar and sets its hint and send action from a
 * CommentConfig. It also records pixel offsets that getCommentScrollOffset later combines with the
 * screen, keyboard and bar heights.
 */
package com.ixlelin.miaoba.ui.activity.comment;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.ixlelin.miaoba.ui.comment.view.CommentView;
import com.ixlelin.miaoba.ui.presenter.CommentListPresenter;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.utils.InputUtil;
import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.comment.CommentConfig;
import com.ixlelin.miaoba.widget.comment.CommentListView;
import com.ixlelin.miaoba.widget.gruySmoothListView.GruySmoothListView;
import com.ixlelin.miaoba.widget.keyboard.InputManagerHelper;
import com.ixlelin.miaoba.widget.keyboard.KeyboardListenLayout;

/**
 * 评论列表
 */
public class CommentActivity extends BaseActivity implements CommentView, GruySmoothListView.ISmoothListViewListener {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.comment_title)
    TextView commentTitle;
    @Bind(R.id.content_view)
    GruySmoothListView contentView;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;
    @Bind(R.id.comment_send)
    TextView commentSend;
    @Bind(R.id.to_comment_ll)
    LinearLayout toCommentLl;
    @Bind(R.id.circleEt)
    EditText circleEt;
    @Bind(R.id.sendBt)
    Button sendBt;
    @Bind(R.id.editText_ll)
    LinearLayout editTextLl;
    @Bind(R.id.body_rl)
    RelativeLayout body;
    @Bind(R.id.title_ll)
    LinearLayout titleLl;
    @Bind(R.id.comment_relative_layout)
    KeyboardListenLayout commentRelativeLayout;
    /**
     * Item code and name from the intent. They fill the titles and are passed to the presenter and
     * to the write-comment screen.
     */
    private String mCode;
    private String mName;
    /**
     * Last page number requested: 1 after a first load or refresh, then one higher for each
     * load-more.
     */
    public int pageIndex = 1;
    /**
     * These defaults are overwritten by initViews with intent extras, which may be null. The code
     * tests them as "1".equals(...), so a null counts as not "1".
     */
    private String type = "0";
    private String isStory = "0";
    private String typeId;

    @Override
    protected BasePresenter createPresenter() {
        // newPresenter's declared return type is what makes the CommentListPresenter casts on
        // mPresenter elsewhere hold, as long as createPresenter itself is not overridden.
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_list;
    }

    @Override
    protected void initViews() {
        InputManagerHelper.attachToActivity(this).bind(commentRelativeLayout, editTextLl).offset(0);
        contentView.setRefreshEnable(true);
        contentView.setLoadMoreEnable(true);
        contentView.setSmoothListViewListener(this);
        if (getIntent() != null) {
            mName = getIntent().getStringExtra("name");
            mCode = getIntent().getStringExtra("code");
            type = getIntent().getStringExtra("type");
            isStory = getIntent().getStringExtra("isStory");
            typeId = getIntent().getStringExtra("typeId");
            // An isStory of "1" gives a generic prompt and title. Otherwise both show name and
            // code: name "X" and code "123" give the title "X(123)".
            if (getIntent().getStringExtra("isStory") != null && "1".equals(getIntent().getStringExtra("isStory"))) {
                commentSend.setText(" 发表评论");
                commentTitle.setText("评论");
            } else {
                commentSend.setText(" 聊聊你对" + mName + " (" + mCode + ") 的看法");
                commentTitle.setText(mName + "(" + mCode + ")");
            }
        }
        contentView.setOnTouchListener(new CommentTouchListener(this));
        // Type "1" overrides the title set above, passes typeId and a fixed label to the
        // presenter, and hides the write-comment row. Any other type, null included, passes an
        // empty typeId and the item name.
        if ("1".equals(type)) {
            ((CommentListPresenter) mPresenter).init(typeId, mCode, "预约评论", "1");
            toCommentLl.setVisibility(View.GONE);
            commentTitle.setText("精彩评论");
        } else {
            ((CommentListPresenter) mPresenter).init("", mCode, mName, "0");
        }
        observeLayout();
        loadFirstPage();
    }

    /**
     * 创建Presenter
     */
    protected CommentListPresenter newPresenter() {
        return new CommentListPresenter(this);
    }

    /**
     * 加载第一页的数据
     */
    public void loadFirstPage() {
        // Resets paging and shows the loading state before asking the presenter for page "1"; page
        // numbers are sent as strings.
        pageIndex = 1;
        commonstatusview.showLoading();
        ((CommentListPresenter) mPresenter).sendRequest("1");
    }

    @OnClick({R.id.to_comment_ll, R.id.ll_backimg})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.to_comment_ll:
                // Writing a comment needs a logged-in user. Otherwise the login screen opens, and
                // fromPager tells it which class sent the user there.
                if (MyApplication.getInstance().isLoggedIn()) {
                    intent.putExtra("name", mName);
                    intent.putExtra("code", mCode);
                    intent.putExtra("isStroy", isStory);
                    intent.setClass(CommentActivity.this, WriteCommentActivity.class);
                    startActivity(intent);
                } else {
                    intent.putExtra("fromPager", CommentActivity.class.getName());
                    intent.setClass(CommentActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_backimg:
                ActivityStack.removeActivity(CommentActivity.this);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with the reply bar showing only closes the bar and keyboard and consumes the key.
        // The repeat count of 0 keeps a held key from firing again. With the bar hidden, the
        // normal back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && editTextLl != null && editTextLl.getVisibility() == View.VISIBLE) {
            showComment(View.GONE, null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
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

    @Override
    public void showComment(int visibility, CommentConfig config) {
        // A null config, as sent by the back key, still hides or shows the bar, but setCommentHint
        // and scrollToComment then do nothing. The send button keeps its last listener and the
        // offsets keep their last values.
        commentConfig = config;
        editTextLl.setVisibility(visibility);
        setCommentHint(commentConfig);
        scrollToComment(commentConfig);
        // Only VISIBLE and GONE change the keyboard; INVISIBLE just hides the bar.
        if (visibility == View.VISIBLE) {
            circleEt.requestFocus();
            InputUtil.showSoftInput(circleEt.getContext(), circleEt);
        } else if (View.GONE == visibility) {
            InputUtil.hideSoftInput(circleEt.getContext(), circleEt);
        }
    }

    private void setCommentHint(CommentConfig config) {
        if (null != config) {
            if (config.commentType == CommentConfig.Type.PUBLIC) {
                circleEt.setHint("说点什么吧");
            } else if (config.commentType == CommentConfig.Type.REPLY) {
                circleEt.setHint("回复 " + config.replyUser);
            }
            // A fresh SendClickListener is attached for each config, so the send button acts on
            // the comment currently being replied to.
            sendBt.setOnClickListener(new SendClickListener(this, config));
        }
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        ((CommentListPresenter) mPresenter).sendRequest("1");
    }

    @Override
    public void onLoadMore() {
        // Increments before the request, so after page 1 the next call asks for "2".
        pageIndex += 1;
        ((CommentListPresenter) mPresenter).sendRequest(String.valueOf(pageIndex));
    }

    /**
     * Twice the height of the list item being commented on; set by scrollToComment.
     */
    private int headerOffset;// 条目偏移量

    /**
     * Space from the bottom of the replied-to comment row down to the bottom of its list item.
     */
    private int replyOffset; // 回复偏移量

    /**
     * 计算评论所在位置的偏移量
     */
    private void scrollToComment(CommentConfig config) {
        if (null != config) {
            // The child index is circlePosition minus (first visible position − 1): with first
            // visible 3 and circlePosition 5 this reads getChildAt(3). A null view means the item
            // is off screen, and headerOffset keeps its last value.
            int firstVisiblePosition = contentView.getFirstVisiblePosition() - 1;
            View view = contentView.getChildAt(config.circlePosition - firstVisiblePosition);
            if (null != view) {
                headerOffset = view.getHeight() * 2;
            }
            // The reply branch needs the item's view; an item scrolled out of view keeps the
            // previous replyOffset.
            if (null != view && config.commentType == CommentConfig.Type.REPLY) {
                CommentListView listView = (CommentListView) view.findViewById(R.id.commentList);
                if (listView != null) {
                    View commentView = listView.getChildAt(config.commentPosition);
                    // A comment position with no matching child row leaves replyOffset untouched.
                    if (commentView == null) return;
                    replyOffset = 0;
                    // Walks up from the comment row to the item view. Each step adds the parent's
                    // height minus the child's bottom, which is the space below the child in that
                    // parent. A row ending at 40 in a 100-high list adds 60; the list ending at
                    // 120 in a 150-high item then adds 30, for a total of 90. The addition runs
                    // before the loop test, so the last step into the item itself is counted.
                    do {
                        int offset = commentView.getBottom();
                        commentView = (View) commentView.getParent();
                        if (commentView != null) {
                            replyOffset = replyOffset + (commentView.getHeight() - offset);
                        }
                    } while (commentView != null && commentView != view);
                }
            }
        }
    }

    /**
     * 测量状态栏高度
     */
    final int getStatusBarHeight() {
        int statusBarHeight = 0;
        // Asks the platform for its status_bar_height dimension by name. If no such resource id is
        // found, the height stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * 通过ViewTreeObserver监听布局的变化
     */
    private void observeLayout() {
        // The listener is attached to body's view tree, so every global layout pass of that tree
        // reaches CommentLayoutListener.
        body.getViewTreeObserver().addOnGlobalLayoutListener(new CommentLayoutListener(this));
    }

    /**
     * These are package-visible, so other classes in this package can read and set them.
     * getCommentScrollOffset reads the three heights, and showComment stores commentConfig.
     */
    int screenHeight;
    int keyboardHeight;
    CommentConfig commentConfig;
    int bottomBarHeight;

    /**
     * 获取屏幕偏移量
     */
    final int getCommentScrollOffset(CommentConfig config) {
        if (config == null) return 0;
        // For example, screen 1920, headerOffset 300, keyboard 800, bottom bar 0 and title bar 150
        // give 670. A reply then adds replyOffset: 90 would make it 760.
        int offset = screenHeight - headerOffset - keyboardHeight - bottomBarHeight - titleLl.getHeight();
        if (config.commentType == CommentConfig.Type.REPLY) {
            offset += replyOffset;
        }
        return offset;
    }

}
