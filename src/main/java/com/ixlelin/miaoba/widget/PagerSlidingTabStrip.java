/*
 * Builds one TextView tab per adapter page inside a horizontal LinearLayout and keeps it in step
 * with a ViewPager. setViewPager takes over the pager's page-change listener. On each page change
 * it calls select and forwards every callback to the listener set here. select recolours the tabs,
 * scrolls the selected one toward the centre and invalidates. onDraw then paints the grey
 * underline and the indicator under the selected tab. Tabs are rebuilt only by setViewPager and
 * setShouldExpand.
 */
package com.ixlelin.miaoba.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A scrolling row of tabs, one per page of a pager, titled by the pager adapter's page titles.
 * Tapping a tab shows its page; the selected tab gets the selected text colour and an indicator
 * line under it.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    /**
     * Gets every pager callback after the strip has handled it. The strip owns the pager's own
     * listener slot, so other code must register here.
     */
    private ViewPager.OnPageChangeListener delegate;
    private int selected;
    private float indicatorHeight;
    private int indicatorColor = Color.BLUE;
    private boolean indicatorFollowsText;
    private boolean msgToastPager;
    private int textColor = Color.DKGRAY;
    private int selectedTextColor = Color.BLUE;
    private int textSize;
    private int underlineHeight;
    private boolean shouldExpand;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        // Without setWillNotDraw(false) the scroll view skips onDraw, and neither the underline
        // nor the indicator would appear.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        float density = context.getResources().getDisplayMetrics().density;
        indicatorHeight = 2 * density;
        underlineHeight = (int) density;
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        // fillViewport stretches this container to at least the strip's width, which is what lets
        // expanded tabs share the full width.
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // This replaces any listener already on the pager. Code needing page callbacks should use
        // this strip's setOnPageChangeListener instead.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (delegate != null) delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
                if (delegate != null) delegate.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (delegate != null) delegate.onPageScrollStateChanged(state);
            }
        });
        notifyDataSetChanged();
    }

    private void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        // Old tabs are always removed first. A pager without an adapter leaves the strip empty
        // until the tabs are rebuilt.
        if (pager == null || pager.getAdapter() == null) return;
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = pager.getAdapter().getPageTitle(i);
            // A null title falls back to the position: an untitled third page shows "2".
            tab.setText(title != null ? title : String.valueOf(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, 0, pad, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            // Expanded tabs get width 0 and weight 1, so they split the width equally. Otherwise
            // each tab is as wide as its text plus 12 dp of padding on each side.
            tabsContainer.addView(tab, shouldExpand ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // New tabs get their size and colours only through select, so it has to run after they are
        // added.
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        selected = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            // textSize is already in pixels, so it is set with COMPLEX_UNIT_PX to avoid scaling it
            // again.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.setTextColor(i == position ? selectedTextColor : textColor);
        }
        View tab = tabsContainer.getChildAt(position);
        // Centres the selected tab. In a 1,080 px strip, a tab at left 1,500 and 200 px wide
        // scrolls to 1,500 − 540 + 100 = 1,060. Tabs near the start clamp to 0.
        if (tab != null) smoothScrollTo(Math.max(0, tab.getLeft() - getWidth() / 2 + tab.getWidth() / 2), 0);
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        delegate = listener;
    }

    public void setIndicatorHeight(float height) {
        indicatorHeight = height;
        invalidate();
    }

    public void setIndicatorColorResource(int resId) {
        indicatorColor = getResources().getColor(resId);
        invalidate();
    }

    /** true: the indicator is as wide as the tab's text, not the whole tab. */
    public void setIndicatorinFollowerTv(boolean follow) {
        indicatorFollowsText = follow;
        invalidate();
    }

    public void setMsgToastPager(boolean msgToastPager) {
        this.msgToastPager = msgToastPager;
    }

    public void setTextColor(int color) {
        textColor = color;
        select(selected);
    }

    public void setTextSize(int px) {
        textSize = px;
        select(selected);
    }

    public void setSelectedTextColorResource(int resId) {
        selectedTextColor = getResources().getColor(resId);
        select(selected);
    }

    public void setUnderlineHeight(int height) {
        underlineHeight = height;
        invalidate();
    }

    public void setShouldExpand(boolean expand) {
        shouldExpand = expand;
        notifyDataSetChanged();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        if (underlineHeight > 0) {
            paint.setColor(Color.LTGRAY);
            // The underline spans the container's full width. Drawing here uses content
            // coordinates, so it and the indicator stay under the tabs as the strip scrolls.
            canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, paint);
        }
        View tab = tabsContainer.getChildAt(selected);
        if (tab == null) return;
        float left = tab.getLeft(), right = tab.getRight();
        if (indicatorFollowsText && tab instanceof TextView) {
            float textWidth = ((TextView) tab).getPaint().measureText(((TextView) tab).getText().toString());
            // The indicator is centred on the text. For a 200 px tab with 80 px of text, it runs
            // from left + 60 to left + 140.
            left = tab.getLeft() + (tab.getWidth() - textWidth) / 2;
            right = left + textWidth;
        }
        paint.setColor(indicatorColor);
        canvas.drawRect(left, height - indicatorHeight, right, height, paint);
    }
}
