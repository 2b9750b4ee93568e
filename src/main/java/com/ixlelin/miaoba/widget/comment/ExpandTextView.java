package com.ixlelin.miaoba.widget.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A long description folded to a few lines; a tap unfolds or folds it. On a detail page
 * (setIsDetail("1")) it shows the whole text at once.
 */
public class ExpandTextView extends TextView {
    private static final int FOLDED_LINES = 4;
    private boolean expanded;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(FOLDED_LINES);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                setMaxLines(expanded ? Integer.MAX_VALUE : FOLDED_LINES);
            }
        });
    }

    public void setIsDetail(String isDetail) {
        if ("1".equals(isDetail)) {
            expanded = true;
            setMaxLines(Integer.MAX_VALUE);
        }
    }
}
