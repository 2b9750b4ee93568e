// Stand-in for the video-list library's RecyclerView position getter (called under its obfuscated name).
package com.lormelio.videolist.a.c;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class c_2 {
    private final LinearLayoutManager layoutManager;
    private final RecyclerView recyclerView;

    public c_2(LinearLayoutManager layoutManager, RecyclerView recyclerView) {
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
    }

    public int getFirstVisiblePosition() {
        return layoutManager.findFirstVisibleItemPosition();
    }

    public int getLastVisiblePosition() {
        return layoutManager.findLastVisibleItemPosition();
    }

    /** The view shown for adapter position, or null. */
    public View getViewAt(int position) {
        return layoutManager.findViewByPosition(position);
    }

    /** Percent (0..100) of view's height that lies inside the list. */
    public int visiblePercent(View view) {
        int height = view.getHeight();
        if (height <= 0) return 0;
        int top = Math.max(view.getTop(), 0);
        int bottom = Math.min(view.getBottom(), recyclerView.getHeight());
        return Math.max(0, bottom - top) * 100 / height;
    }
}
