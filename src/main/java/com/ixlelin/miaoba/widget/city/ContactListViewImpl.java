package com.ixlelin.miaoba.widget.city;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The country list, with fast scrolling through its long alphabetical list.
 */
public class ContactListViewImpl extends ListView {

    public ContactListViewImpl(Context context) {
        this(context, null);
    }

    public ContactListViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFastScrollEnabled(true);
    }
}
