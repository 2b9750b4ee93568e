/*
 * Draws a one-shot overlay on the activity's decor view: a translucent black layer with a rounded
 * hole cut around the target, plus an optional hint view placed above or below that hole. Settings
 * come from the package-private fields of the GuideBuilder it was created with and are read when
 * show() runs. show() does nothing while a mask is already up. dismiss() removes the mask and
 * fires onDismiss, after which show() can be called again. Clicking the mask dismisses it.
 */
package com.ixlelin.miaoba.widget.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A guide over the activity: a dark mask with a hole around the target view and the hint
 * component next to it. A tap closes it.
 */
public class Guide {
    private final GuideBuilder builder;
    private boolean checkLocInWindow;
    private MaskView mask;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    /** true: the target's place is taken within the window rather than on the screen. */
    public void setShouldCheckLocInWindow(boolean inWindow) {
        checkLocInWindow = inWindow;
    }

    public void show(Activity activity) {
        // A non-null mask means the guide is already showing, so repeated calls do nothing.
        if (mask != null || activity == null) return;
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        RectF hole = new RectF();
        // Without a target the hole stays an empty rect. No cut-out is drawn, and no touch ever
        // counts as inside it.
        if (builder.targetView != null) {
            int[] at = new int[2];
            if (checkLocInWindow) builder.targetView.getLocationInWindow(at);
            else builder.targetView.getLocationOnScreen(at);
            // The hole grows by padding on every side. A 100x40 view at (20,300) with padding 10
            // spans 10 to 130 horizontally and 290 to 350 vertically.
            hole.set(at[0] - builder.padding, at[1] - builder.padding,
                    at[0] + builder.targetView.getWidth() + builder.padding, at[1] + builder.targetView.getHeight() + builder.padding);
        }
        mask = new MaskView(activity, hole);
        if (builder.component != null) {
            View hint = builder.component.getView(activity);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
            int gap = (int) (8 * activity.getResources().getDisplayMetrics().density);
            if (builder.component.above) {
                lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                // The hint is bottom-anchored, so its margin is the distance from the hole's top
                // to the decor's bottom plus the gap. This puts the hint's lower edge gap pixels
                // above the hole, and a negative result is clamped to 0.
                lp.bottomMargin = Math.max(0, decor.getHeight() - (int) hole.top + gap);
            } else {
                // Below the hole, the hint's top sits gap pixels under the hole's bottom edge.
                lp.topMargin = (int) hole.bottom + gap;
            }
            mask.addView(hint, lp);
        }
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        decor.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.listener != null) builder.listener.onShown();
    }

    public void dismiss() {
        if (mask == null) return;
        if (mask.getParent() != null) ((ViewGroup) mask.getParent()).removeView(mask);
        mask = null;
        if (builder.listener != null) builder.listener.onDismiss();
    }

    private class MaskView extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final RectF hole;

        MaskView(Context context, RectF hole) {
            super(context);
            this.hole = hole;
            setWillNotDraw(false);
            paint.setColor(Color.argb(builder.alpha, 0, 0, 0));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            // Under EVEN_ODD fill, the area covered by both the full rectangle and the hole is
            // left unpainted, so the target shows through.
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (!builder.overlayTarget && !hole.isEmpty()) {
                path.addRoundRect(hole, builder.corner, builder.corner, Path.Direction.CW);
            }
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // With outsideTouchable on, a touch outside the hole returns false, so the mask does
            // not consume it and the click-to-dismiss does not fire. Touches inside the hole still
            // go on to the normal click handling.
            if (builder.outsideTouchable && !hole.contains(event.getX(), event.getY())) return false;
            return super.onTouchEvent(event);
        }
    }
}
