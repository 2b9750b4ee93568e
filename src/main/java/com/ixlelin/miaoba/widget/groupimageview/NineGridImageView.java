/*
 * ViewGroup that lays out up to MAX adapter-created image views in a vertically centred square
 * grid. setImagesData rebuilds all children from the list and keeps only the first nine items.
 * When the list or the adapter is null it only clears, so setAdapter must come first. onMeasure
 * sizes every child as an equal square cell taken from the smaller side. onLayout then places the
 * cells row by row.
 */
package com.ixlelin.miaoba.widget.groupimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Group avatar: up to nine images in a square grid (one image fills it, up to four make a 2x2
 * grid, more a 3x3 grid), each shown through the adapter.
 */
public class NineGridImageView extends ViewGroup {
    private static final int MAX = 9;

    private final List<Object> images = new ArrayList<>();
    private NineGridImageViewAdapter adapter;
    private final int gap;

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gap between cells is one dp in pixels, truncated: 2 px at density 2.75.
        gap = (int) context.getResources().getDisplayMetrics().density;
    }

    public void setAdapter(NineGridImageViewAdapter adapter) {
        this.adapter = adapter;
    }

    public void setImagesData(List<?> list) {
        images.clear();
        removeAllViews();
        if (list == null || adapter == null) return;
        for (int i = 0; i < list.size() && i < MAX; i++) {
            images.add(list.get(i));
            ImageView imageView = adapter.generateImageView(getContext());
            addView(imageView);
            adapter.onDisplayImage(getContext(), imageView, list.get(i));
        }
        requestLayout();
    }

    private int columns() {
        int n = getChildCount();
        // One child or none gives 1 column, 2 to 4 children give 2, and 5 to 9 give 3.
        return n <= 1 ? 1 : n <= 4 ? 2 : 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // When the height is unspecified, the view is made square from the width.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? width : MeasureSpec.getSize(heightMeasureSpec);
        int size = Math.min(width, height);
        // With size 300, gap 3 and 3 columns: (300 - 6) / 3 = 98 px per cell.
        int cell = Math.max(0, (size - gap * (columns() - 1)) / columns());
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = columns();
        int rows = (getChildCount() + columns - 1) / Math.max(1, columns);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cell = child.getMeasuredWidth();
            // The top offset centres the block of rows in the height. With 5 children in 3 columns
            // there are 2 rows of 98 px plus a 3 px gap, 199 px in all, so in 300 px the first row
            // starts at (300 - 199) / 2 = 50.
            int top = (getHeight() - rows * cell - (rows - 1) * gap) / 2 + (i / columns) * (cell + gap);
            int left = (i % columns) * (cell + gap);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
