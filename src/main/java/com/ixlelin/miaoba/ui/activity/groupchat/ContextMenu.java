package com.ixlelin.miaoba.ui.activity.groupchat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixlelin.miaoba.R;

/**
 * Long-press menu of a chat message: copy (text only), delete, and recall for an own message sent
 * less than two minutes ago. The choice returns as the result code with the row's "position".
 */
public class ContextMenu extends Activity implements View.OnClickListener {
    static final long RECALL_WINDOW = 2 * 60 * 1000L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_context_menu);
        int type = getIntent().getIntExtra("type", 0);
        long time = getIntent().getLongExtra("time", 0L);
        View copy = findViewById(R.id.context_copy);
        View delete = findViewById(R.id.context_delete);
        View recall = findViewById(R.id.context_recall);
        copy.setVisibility(getIntent().getBooleanExtra("copy", true) ? View.VISIBLE : View.GONE);
        recall.setVisibility(type == 1 && System.currentTimeMillis() - time < RECALL_WINDOW ? View.VISIBLE : View.GONE);
        copy.setOnClickListener(this);
        delete.setOnClickListener(this);
        recall.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int result = view.getId() == R.id.context_copy ? GroupChatActivity.RESULT_COPY
                : view.getId() == R.id.context_delete ? GroupChatActivity.RESULT_DELETE : GroupChatActivity.RESULT_RECALL;
        setResult(result, new Intent().putExtra("position", getIntent().getIntExtra("position", -1)));
        finish();
    }
}
