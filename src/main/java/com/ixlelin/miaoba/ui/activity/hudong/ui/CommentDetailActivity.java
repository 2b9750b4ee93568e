/*
 * Detail view for one comment: initViews sets the title, binds rows to the reply list, and
 * requests the comment. A reply is used only when STATUS is "0" and LIST is non-empty; its first
 * entry then fills the header text and its user comment list fills rows. Any other outcome shows a
 * toast and leaves the screen unfilled, and the back view closes it.
 */
package com.ixlelin.miaoba.ui.activity.hudong.ui;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.CommentModel;
import com.ixlelin.miaoba.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论详情 (extras name, code, partentId): the comment (getInvestorsEvaById.do) and its replies.
 */
public class CommentDetailActivity extends BaseActivity implements View.OnClickListener {
    final List<String> rows = new ArrayList<>();
    ArrayAdapter<String> adapter;
    TextView commentText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * The title joins the name and code extras as they are, so an absent code shows as "A(null)"
     * for name A.
     */
    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.comment_title)).setText(getIntent().getStringExtra("name") + "(" + getIntent().getStringExtra("code") + ")");
        commentText = (TextView) findViewById(R.id.comment_text);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        ((ListView) findViewById(R.id.reply_list)).setAdapter(adapter);
        findViewById(R.id.ll_backimg).setOnClickListener(this);
        // The partentId extra goes straight into the request; if it is absent, null is passed.
        addSubscription(ApiClients.mainApi.getInvestorsEvaluateById(getIntent().getStringExtra("partentId")), new HttpCallback<CommentModel>() {
            @Override
            public void onSuccess(CommentModel model) {
                // A non-"0" STATUS, a null LIST or an empty LIST all toast the server's MSG; e.g.
                // STATUS "1" with one entry still stops here.
                if (!"0".equals(model.getSTATUS()) || model.getLIST() == null || model.getLIST().isEmpty()) {
                    ToastUtils.showShort(CommentDetailActivity.this, model.getMSG());
                    return;
                }
                // Only the first entry is shown; any further entries are ignored.
                CommentModel.LISTBean comment = model.getLIST().get(0);
                // Header text is "name: content" with the post time on the next line.
                commentText.setText(comment.getUserName() + ": " + comment.getContent() + "\n" + comment.getPostTime());
                // Cleared and refreshed even when the user comment list is null, which leaves an
                // empty reply list.
                rows.clear();
                if (comment.getUserCommentList() != null) {
                    for (CommentModel.LISTBean.UserCommentListBean reply : comment.getUserCommentList()) {
                        rows.add(reply.getUserName() + ": " + reply.getContent());
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(CommentDetailActivity.this, message);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the back view gets this listener, so every click closes the screen.
        ActivityStack.removeActivity(this);
    }
}
