/*
 * Lets the user write and publish a comment on one product or story. A tap on publish checks that
 * the text is not blank, then sends the product code and the trimmed text to the server. The
 * button is disabled until that request finishes, and the screen closes only when the server
 * accepts the comment. The back area closes the screen without sending anything.
 */
package com.ixlelin.miaoba.ui.activity.comment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.SinaModel;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * 写评论 for a product (extras name, code; "isStroy" "1" for a story): publishes it with
 * InvestorsEvaluate.do and closes.
 */
public class WriteCommentActivity extends BaseActivity implements View.OnClickListener {
    String name;
    String code;
    EditText contentInput;
    View publish;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_comment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        name = getIntent().getStringExtra("name");
        code = getIntent().getStringExtra("code");
        TextView title = (TextView) findViewById(R.id.comment_title);
        // A story gets a fixed title. Anything else shows the name and code, for example name
        // "Foo" with code "600000" gives "Foo(600000)".
        title.setText("1".equals(getIntent().getStringExtra("isStroy")) ? "发表评论" : name + "(" + code + ")");
        contentInput = (EditText) findViewById(R.id.comment_content);
        publish = findViewById(R.id.comment_publish);
        publish.setOnClickListener(this);
        findViewById(R.id.ll_backimg).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only publish and the back area have this listener, so anything else means back.
        if (view.getId() != R.id.comment_publish) {
            ActivityStack.removeActivity(this);
            return;
        }
        String content = contentInput.getText().toString().trim();
        if (content.isEmpty()) {
            ToastUtils.showShort(this, "内容不能为空");
            return;
        }
        // Blocks a second tap while the request is in flight, so the comment is not sent twice.
        publish.setEnabled(false);
        // Only the code and the content carry values; every other argument is an empty string.
        addSubscription(ApiClients.mainApi.addInvestorsEvaluate("", "", "", code, content, "", ""), new HttpCallback<SinaModel>() {
            @Override
            public void onSuccess(SinaModel model) {
                // The server's message is shown on success and on rejection alike; only status "0"
                // closes the screen.
                ToastUtils.showShort(WriteCommentActivity.this, model.getMSG());
                if ("0".equals(model.getSTATUS())) {
                    finish();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(WriteCommentActivity.this, message);
            }

            @Override
            public void onFinish() {
                // Enables the button again, so a rejected or failed comment can be sent again.
                publish.setEnabled(true);
            }
        });
    }
}
