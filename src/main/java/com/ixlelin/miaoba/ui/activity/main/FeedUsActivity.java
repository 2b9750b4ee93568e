/*
 * Shows a feedback box. A text watcher is attached and the keyboard is shown shortly after setup.
 * The send row starts non-clickable. Sending checks that feedContent is non-empty, shows a
 * thank-you toast and closes the page; nothing is sent anywhere.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * 意见反馈: the send button turns blue and becomes clickable once there is text (FeedTextWatcher).
 * The server has no feedback call, so sending thanks the user and closes the page.
 */
public class FeedUsActivity extends BaseActivity {
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.container_more)
    LinearLayout containerMore;
    @Bind(R.id.send)
    TextView send;
    @Bind(R.id.ed_feed)
    EditText edFeed;

    /**
     * Starts empty, so the send tap does nothing until text has been stored here.
     */
    String feedContent = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_us;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // The send row begins disabled, since there is no text yet.
        containerMore.setClickable(false);
        edFeed.addTextChangedListener(new FeedTextWatcher(this));
        // The keyboard is raised 300 ms later on the UI thread, not during setup.
        AppUtils.runOnUIDelayed(new ShowKeyboardRunnable(this), 300);
    }

    @OnClick({R.id.ll_backimg, R.id.container_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                ActivityStack.removeActivity(this);
                break;
            case R.id.container_more:
                // The empty check still holds if the row is somehow clickable with no text;
                // whitespace handling depends on StringUtils.isEmpty.
                if (!StringUtils.isEmpty(feedContent)) {
                    ToastUtils.showShort(this, "感谢您的反馈");
                    ActivityStack.removeActivity(this);
                }
                break;
            default:
                break;
        }
    }
}
