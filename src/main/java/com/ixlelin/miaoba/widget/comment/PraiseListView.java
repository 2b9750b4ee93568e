package com.ixlelin.miaoba.widget.comment;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

/**
 * The names of the people who liked a comment, on one wrapping line after a heart.
 */
public class PraiseListView extends TextView {

    public PraiseListView(Context context) {
        super(context);
    }

    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDatas(List<String> names) {
        setTextColor(Color.parseColor("#4A6A9A"));
        setText(names == null || names.isEmpty() ? "" : "♡ " + TextUtils.join("，", names));
    }
}
