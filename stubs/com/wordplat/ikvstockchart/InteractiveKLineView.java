// Stand-in for the k-line chart library's InteractiveKLineView: keeps the entry set and handler, turns touches into handler calls; draws nothing.
package com.wordplat.ikvstockchart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.wordplat.ikvstockchart.d.b_2;

public class InteractiveKLineView extends View {
    private final com.wordplat.ikvstockchart.f.b_2 render = new com.wordplat.ikvstockchart.f.b_2();
    private b_2 entrySet = new b_2();
    private e_2 handler;
    private boolean enableLeftRefresh = true;
    private boolean highlighting;
    private final GestureDetector detector;

    public InteractiveKLineView(Context context) {
        this(context, null);
    }

    public InteractiveKLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only taps, double taps and long presses reach the handler, so dragging does not pan the
        // candles and pinching does not zoom them, unlike the library's view.
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (handler != null) handler.a(e, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (handler != null) handler.b(e, e.getX(), e.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                highlightAt(e.getX(), e.getY());
            }
        });
    }

    public void setEntrySet(b_2 entrySet) {
        this.entrySet = entrySet;
    }

    public b_2 getEntrySet() {
        return entrySet;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setEnableLeftRefresh(boolean enable) {
        // The flag is only stored, because this stub never scrolls and so never asks for more data
        // at the left edge, unlike the library's view.
        enableLeftRefresh = enable;
    }

    public com.wordplat.ikvstockchart.f.b_2 getRender() {
        return render;
    }

    public void setKLineHandler(e_2 handler) {
        this.handler = handler;
    }

    /** Highlights the shown candle under x (the last candles, spread over the width). */
    void highlightAt(float x, float y) {
        int size = entrySet.vw().size();
        if (size == 0 || getWidth() == 0) return;
        int shown = Math.min(size, render.getVisibleCount());
        int index = size - shown + Math.min(shown - 1, Math.max(0, (int) (x / getWidth() * shown)));
        highlighting = true;
        if (handler != null) handler.a(entrySet.vw().get(index), index, x, y);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        render.setViewRect(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (highlighting && action == MotionEvent.ACTION_MOVE) {
            highlightAt(event.getX(), event.getY());
            return true;
        }
        if (highlighting && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            highlighting = false;
            if (handler != null) handler.ud();
            return true;
        }
        return detector.onTouchEvent(event);
    }
}
