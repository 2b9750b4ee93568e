/*
 * A two-state switch drawn as a rounded track with a round knob. A click flips the state through
 * setChecked, which redraws the view and tells the listener, and onDraw then paints the track and
 * knob from that state.
 */
package com.ixlelin.miaoba.widget.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch: a tap flips it and tells the listener the new state.
 */
public class SwitchButton extends View {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean checked;
    private OnCheckedChangeListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        // The state flips before super.performClick, so a click listener added through View
        // already reads the new state, and onCheckedChanged fires before it.
        setChecked(!checked);
        return super.performClick();
    }

    public void setChecked(boolean checked) {
        // Setting the value it already holds returns here, so no redraw happens and the listener
        // is called only on a real change.
        if (this.checked == checked) return;
        this.checked = checked;
        invalidate();
        if (listener != null) listener.onCheckedChanged(this, checked);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The preferred size is 50 by 30 dp; at density 2 that is 100 by 60 px, and resolveSize
        // lets an exact or at-most parent spec override or cap it.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec), resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The corner radius is half the height, so the track's ends are semicircles; at 100 by 60
        // px, r is 30.
        float h = getHeight(), w = getWidth(), r = h / 2f;
        paint.setColor(checked ? Color.parseColor("#4CD964") : Color.parseColor("#DDDDDD"));
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        // The knob sits on the right end when checked (x = w - r, 70 at w = 100) and on the left
        // end otherwise (x = 30), with a radius 2 px smaller than the track's so a rim of track
        // shows around it.
        canvas.drawCircle(checked ? w - r : r, r, r - 2, paint);
    }
}
