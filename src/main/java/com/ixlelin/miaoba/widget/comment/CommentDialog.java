/*
 * Shows a title-less white dialog with two centred text items for one's own reply: the first puts
 * the reply's text on the clipboard, the second hands the reply and its comment position to the
 * ReplyListener. Both items close the dialog after acting.
 */
package com.ixlelin.miaoba.widget.comment;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelin.miaoba.ui.model.CommentModel;

/**
 * What can be done with one's own reply: copy its text, or delete it through the listener (the
 * reply's comment position and the reply).
 */
public class CommentDialog extends Dialog {

    /**
     * Called on delete with the position given to the constructor and the reply; what deleting
     * does is up to the implementer.
     */
    public interface ReplyListener {
        void deleteReply(int position, CommentModel.LISTBean.UserCommentListBean reply);
    }

    public CommentDialog(final Context context, final ReplyListener listener, final CommentModel.LISTBean.UserCommentListBean reply, final int position) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(item(context, "复制", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clipboard service can be absent, in which case the copy is skipped but the
                // dialog still closes.
                if (clipboard != null) clipboard.setPrimaryClip(ClipData.newPlainText("comment", reply.getContent()));
                dismiss();
            }
        }));
        root.addView(item(context, "删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the delete item only closes the dialog.
                if (listener != null) listener.deleteReply(position, reply);
                dismiss();
            }
        }));
        setContentView(root);
    }

    private static TextView item(Context context, String text, View.OnClickListener listener) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        // Padding is 14dp vertically and four times that sideways, e.g. 42 and 168 px at density
        // 3, which widens the dialog around the short labels.
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad * 4, pad, pad * 4, pad);
        view.setOnClickListener(listener);
        return view;
    }
}
