/*
 * Renders a comment's replies as a vertical stack of text lines, the writer's name coloured and
 * followed by a colon and the reply text. setDatas rebuilds every line from the list; the
 * listeners are read only when a line is touched, so they can be set before or after the data.
 * Each line reports its own index in the list it was built from.
 */
package com.ixlelin.miaoba.widget.comment;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelin.miaoba.ui.model.CommentModel;

import java.util.List;

/**
 * The replies under a comment, one line each ("name: text"); a tap or long press reports
 * the reply's index.
 */
public class CommentListView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }

    private static final int NAME_COLOR = Color.parseColor("#4A6A9A");

    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public CommentListView(Context context) {
        this(context, null);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    /**
     * Old lines are removed first so each call replaces the stack; a null list leaves it empty.
     */
    public void setDatas(List<CommentModel.LISTBean.UserCommentListBean> datas) {
        removeAllViews();
        if (datas == null) return;
        int pad = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < datas.size(); i++) {
            // Each line's listeners capture their own final copy of the index, so every line
            // reports its own position.
            final int position = i;
            CommentModel.LISTBean.UserCommentListBean item = datas.get(i);
            SpannableStringBuilder text = new SpannableStringBuilder();
            name(text, item.getUserName());
            // A null name or content shows as empty text, e.g. a reply without content reads
            // "name: ".
            text.append(": ").append(item.getContent() == null ? "" : item.getContent());
            TextView line = new TextView(getContext());
            line.setText(text);
            line.setTextColor(Color.DKGRAY);
            line.setPadding(0, pad, 0, pad);
            line.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) itemClickListener.onItemClick(position);
                }
            });
            line.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemLongClickListener != null) itemLongClickListener.onItemLongClick(position);
                    // Returning true consumes the long press, so the plain click does not fire as
                    // well.
                    return true;
                }
            });
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * The span covers only the characters just appended and is exclusive at both ends, so the ": "
     * added afterwards keeps the default colour; a null name gives an empty span.
     */
    private static void name(SpannableStringBuilder text, String name) {
        int start = text.length();
        text.append(name == null ? "" : name);
        text.setSpan(new ForegroundColorSpan(NAME_COLOR), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
