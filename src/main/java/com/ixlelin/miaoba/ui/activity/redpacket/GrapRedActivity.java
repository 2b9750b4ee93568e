/*
 * Shows a red packet's sender, note and avatar from intent extras and, based on the "code" extra,
 * either offers the grab button or says why it cannot be grabbed. A grab disables the button until
 * the reply arrives. Success hides the button, while a rejected status or a network failure
 * enables it again; the server's message or a failure text replaces the state line. The detail
 * view opens RedDetailActivity for the same red id, and any other registered click closes the
 * screen.
 */
package com.ixlelin.miaoba.ui.activity.redpacket;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.GrapRedModel;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.miaoba.widget.approve.GlideCircleTransform;

/**
 * Opened red packet (extras red_id, red_note, group_id, head, name, code, time). code "0": it can
 * be grabbed; "1": all gone, after "time" seconds; "2": already grabbed; "3": expired. After a grab
 * the server tells the group with a notice row (red id, sender and receiver ids, the line each of them sees).
 */
public class GrapRedActivity extends BaseActivity implements View.OnClickListener {
    String redId;
    String groupId;
    String senderName;
    TextView stateText;
    View grabButton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grap_red;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        redId = intent.getStringExtra("red_id");
        groupId = intent.getStringExtra("group_id");
        senderName = intent.getStringExtra("name");
        String code = intent.getStringExtra("code");
        ((TextView) findViewById(R.id.red_user_name)).setText(senderName + "的红包");
        ((TextView) findViewById(R.id.red_note)).setText(intent.getStringExtra("red_note"));
        // The "head" extra is a path appended to the image base URL and drawn round by
        // GlideCircleTransform; the default head image is used while loading and on error.
        ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder((ImageView) findViewById(R.id.red_head),
                AppConfig.imageBaseUrl + intent.getStringExtra("head")).placeholder(R.mipmap.default_head_img)
                .error(R.mipmap.default_head_img).transformation(new GlideCircleTransform(this)).build());
        stateText = (TextView) findViewById(R.id.red_state);
        grabButton = findViewById(R.id.red_open);
        grabButton.setOnClickListener(this);
        findViewById(R.id.red_detail).setOnClickListener(this);
        findViewById(R.id.ll_backimg).setOnClickListener(this);
        // The button is shown only for code "0"; an unknown code hides it and leaves the state
        // text unset.
        grabButton.setVisibility("0".equals(code) ? View.VISIBLE : View.GONE);
        if ("1".equals(code)) {
            // The "time" extra is inserted as is, e.g. "5" gives a line ending in (5秒被抢光).
            stateText.setText("手慢了，红包派完了 (" + intent.getStringExtra("time") + "秒被抢光)");
        } else if ("2".equals(code)) {
            stateText.setText("你已领取过该红包");
        } else if ("3".equals(code)) {
            stateText.setText("该红包已过期");
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.red_open) {
            // Disabling the button before the request keeps repeated taps from sending a second
            // grab while one is pending.
            grabButton.setEnabled(false);
            addSubscription(ApiClients.mainApi.snatchRedEnvelop(redId, groupId), new HttpCallback<GrapRedModel>() {
                @Override
                public void onSuccess(GrapRedModel model) {
                    // The server's message is shown for both outcomes, and only a successful grab
                    // removes the button for good.
                    stateText.setText(model.getMSG());
                    if ("0".equals(model.getSTATUS())) {
                        grabButton.setVisibility(View.GONE);
                    } else {
                        grabButton.setEnabled(true);
                    }
                }

                @Override
                public void onFailure(int code, String message) {
                    grabButton.setEnabled(true);
                    stateText.setText("网络拥堵,请稍后重试");
                }

                @Override
                public void onFinish() {
                }
            });
        } else if (view.getId() == R.id.red_detail) {
            startActivity(new Intent(this, RedDetailActivity.class).putExtra("red_id", redId));
        } else {
            // Reached for the back view, the only other view given this listener.
            ActivityStack.removeActivity(this);
        }
    }
}
