/*
 * Draws 27 index labels in equal-height cells down the view and maps each touch's y to one of
 * those cells. The listener is told a letter only when the touched cell changes. The chosen cell
 * is drawn highlighted and cleared when the touch ends.
 */
package com.ixlelin.miaoba.widget.chatcontact;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The A-Z (and #) index strip beside a member list: touching or sliding over it reports the
 * letter under the finger.
 */
public class SideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    /**
     * -1 means no cell is chosen, so every label is drawn grey.
     */
    private int chosen = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 sp, so the text follows the user's font scale.
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The height is split evenly: a 540 px view gives 20 px per label.
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == chosen ? Color.parseColor("#3399FF") : Color.GRAY);
            // The baseline sits three quarters of the way down each cell, which roughly centres
            // the text vertically.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell * 0.75f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // y = 270 in a 540 px view gives 0.5 * 27 = 13.5, which truncates to 13, the label "N". A
        // zero height maps to the first cell.
        int index = getHeight() == 0 ? 0 : (int) (event.getY() / getHeight() * LETTERS.length);
        // Clamping keeps a finger dragged above or below the view on "A" or "#".
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        // Lifting or cancelling clears the highlight without calling the listener.
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            chosen = -1;
        } else if (index != chosen) {
            chosen = index;
            if (listener != null) listener.onTouchingLetterChanged(LETTERS[index]);
        }
        invalidate();
        // Returning true claims the gesture, so the move and up events keep arriving here.
        return true;
    }
}
