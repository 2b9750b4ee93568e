/*
 * Builds its screen in code from the intent extras rather than from a layout: the title
 * "name(code)", the motto, and a text that opens DetailsActivity. Back on an instance opened with
 * "jpush" "1" starts MainActivity and removes this one; any other back uses the default handling.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.activity.main.DetailsActivity;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;

/**
 * A person whose pre-sale has ended (NewPersonActivity status "2"): name, code and motto, and the
 * way on to the person's quote. Opened from a push ("jpush" "1"), back returns to MainActivity.
 */
public class PersonResultActivity extends BaseActivity {

    String code;
    String name;
    String aWord;
    String jpush;

    @Override
    protected int getLayoutId() {
        // Layout id 0; the content is set in initData with setContentView instead.
        return 0;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        code = getIntent().getStringExtra("code");
        name = getIntent().getStringExtra("name");
        aWord = getIntent().getStringExtra("aWord");
        jpush = getIntent().getStringExtra("jpush");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        // A missing name or code shows as the text "null", because that is how Java string
        // concatenation renders null.
        title.setText(name + "(" + code + ")");
        root.addView(title);
        TextView word = new TextView(this);
        // A missing motto shows as empty text.
        word.setText(aWord == null ? "" : aWord);
        root.addView(word);
        TextView quote = new TextView(this);
        quote.setText("发行已结束，查看行情");
        quote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reads the name and code fields at the time of the tap.
                Intent intent = new Intent(PersonResultActivity.this, DetailsActivity.class);
                intent.putExtra("name", name);
                intent.putExtra("code", code);
                startActivity(intent);
            }
        });
        root.addView(quote);
        setContentView(root);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key with jpush "1" is handled here; returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && "1".equals(jpush)) {
            startActivity(new Intent(this, MainActivity.class));
            ActivityStack.removeActivity(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
