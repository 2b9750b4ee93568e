/*
 * Shows one of two text lists in a plain ListView, replies or likes, picked by two tab views. Both
 * requests use the fixed arguments "1" and "50". A success passes the returned list to show, which
 * rebuilds rows and refreshes the adapter, and a failure shows a fixed retry-later toast. Every
 * tab tap fetches again, and the back view closes the screen.
 */
package com.ixlelin.miaoba.ui.activity.hudong.ui;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.CommentModel;
import com.ixlelin.miaoba.ui.model.ReplayModel;
import com.ixlelin.miaoba.ui.model.UpFavortModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论和赞: the replies to my comments (queryMyEvaReply.do) or the likes they got
 * (queryMyEvaLiked.do), one tab each.
 */
public class CommentAndFavortActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The ArrayAdapter holds this same list instance, and show changes it in place; assigning a
     * new list here would leave the adapter showing the old one.
     */
    final List<String> rows = new ArrayList<>();
    ArrayAdapter<String> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_and_favort;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        // Built with rows before any load starts, so show always has an adapter to notify.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        ((ListView) findViewById(R.id.comment_list)).setAdapter(adapter);
        findViewById(R.id.ll_backimg).setOnClickListener(this);
        findViewById(R.id.tab_reply).setOnClickListener(this);
        findViewById(R.id.tab_liked).setOnClickListener(this);
        loadReplies();
        // The result is set as soon as the screen opens, so the caller receives RESULT_OK even if
        // both loads fail.
        setResult(RESULT_OK);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tab_reply) {
            loadReplies();
        } else if (view.getId() == R.id.tab_liked) {
            // The likes model's getLIST must return List<CommentModel.LISTBean> to fit show; this
            // tab adds the 赞了你的评论 action text.
            addSubscription(ApiClients.mainApi.getMyEvaLiked("1", "50"), new HttpCallback<UpFavortModel>() {
                @Override
                public void onSuccess(UpFavortModel model) {
                    show(model.getLIST(), "赞了你的评论");
                }

                @Override
                public void onFailure(int code, String message) {
                    Toast.makeText(CommentAndFavortActivity.this, "网络拥堵,请稍后重试", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFinish() {
                }
            });
        } else {
            // Any other view with this listener, which here can only be the back view, closes the
            // screen.
            ActivityStack.removeActivity(this);
        }
    }

    void loadReplies() {
        addSubscription(ApiClients.mainApi.getMyEvaReplies("1", "50"), new HttpCallback<ReplayModel>() {
            @Override
            public void onSuccess(ReplayModel model) {
                // A null action gives the plain "name: content" form.
                show(model.getLIST(), null);
            }

            @Override
            public void onFailure(int code, String message) {
                Toast.makeText(CommentAndFavortActivity.this, "网络拥堵,请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Rebuilds rows from list: with no action each row is "name: content", otherwise "name action:
     * content", e.g. name A, content hi, action X gives "A X: hi". Fields are joined as they are,
     * so a null name shows as "null", and a null list simply clears the rows.
     */
    void show(List<CommentModel.LISTBean> list, String action) {
        rows.clear();
        if (list != null) {
            for (CommentModel.LISTBean bean : list) {
                rows.add(bean.getUserName() + (action == null ? ": " + bean.getContent() : " " + action + ": " + bean.getContent()));
            }
        }
        // Runs even when the list was null or empty, so old rows disappear.
        adapter.notifyDataSetChanged();
    }
}
