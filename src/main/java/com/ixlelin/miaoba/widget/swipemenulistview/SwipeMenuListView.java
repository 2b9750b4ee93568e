/*
 * A ListView whose rows slide left to show a menu of buttons. setAdapter wraps the caller's
 * adapter in MenuAdapter, which puts each row view into a RowLayout and asks the SwipeMenuCreator
 * for a fresh SwipeMenu on every getView. onInterceptTouchEvent notes where each gesture starts
 * and which row it hit, and closes any other open row. onTouchEvent turns a mostly horizontal drag
 * into a slide of that row's content and, on release, snaps it open or shut. The fields
 * touchedRow, openRow and swiping carry the gesture between these two methods.
 */
package com.ixlelin.miaoba.widget.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

/**
 * A list whose rows slide left to show a menu of buttons built by the menu creator; tapping a
 * button reports the row position, its menu and the button's index, then closes the row.
 */
public class SwipeMenuListView extends ListView {

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener menuItemClickListener;
    private final int touchSlop;
    private float downX, downY;
    private RowLayout touchedRow;
    private RowLayout openRow;
    private boolean swiping;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator creator) {
        menuCreator = creator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        menuItemClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The list holds the MenuAdapter; its getWrappedAdapter returns the caller's adapter.
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            swiping = false;
            int position = pointToPosition((int) ev.getX(), (int) ev.getY());
            View child = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
            touchedRow = child instanceof RowLayout ? (RowLayout) child : null;
            // A touch anywhere except on the open row shuts that row before the gesture goes on.
            if (openRow != null && openRow != touchedRow) {
                openRow.setOpen(false);
                openRow = null;
            }
        }
        // Defers to ListView, so normal scrolling and taps keep working; the swipe itself is
        // handled in onTouchEvent.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // A swipe starts only once the horizontal move passes the touch slop and beats the
                // vertical move. With slop 16, dx -20 and dy 5 start a swipe, while dx -20 and dy
                // 30 leave the list to scroll.
                if (!swiping && touchedRow != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    swiping = true;
                    // Stops enclosing views from taking the gesture away mid-swipe.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (swiping) {
                    touchedRow.drag(dx);
                    // Consuming the move keeps ListView from scrolling while the row slides.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    boolean open = touchedRow.release();
                    // Only a row left open is remembered; a row that snaps shut clears openRow.
                    openRow = open ? touchedRow : null;
                    // ListView gets a copy turned into CANCEL, so it ends its press state without
                    // treating the swipe as a tap on the row.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /** A row: the adapter's view over its menu buttons, aligned right under it. */
    private class RowLayout extends FrameLayout {
        final LinearLayout menuView;
        View content;
        int position;
        SwipeMenu menu;
        private boolean open;

        RowLayout(Context context) {
            super(context);
            menuView = new LinearLayout(context);
            menuView.setOrientation(LinearLayout.HORIZONTAL);
            // Added first, so the content view added in bind draws on top and hides the buttons
            // until it slides left.
            addView(menuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.RIGHT));
        }

        void bind(View newContent, int newPosition, SwipeMenu newMenu) {
            if (content != newContent) {
                if (content != null) removeView(content);
                content = newContent;
                ViewGroup.LayoutParams lp = newContent.getLayoutParams();
                // Keeps the content's own fixed height if it has one; otherwise the row wraps the
                // content.
                addView(newContent, new LayoutParams(LayoutParams.MATCH_PARENT, lp != null && lp.height > 0 ? lp.height : LayoutParams.WRAP_CONTENT));
            }
            position = newPosition;
            menu = newMenu;
            menuView.removeAllViews();
            for (int i = 0; i < newMenu.items.size(); i++) {
                final int index = i;
                SwipeMenuItem item = newMenu.items.get(i);
                TextView button = new TextView(getContext());
                button.setText(item.title);
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.titleSize);
                button.setTextColor(item.titleColor);
                button.setGravity(Gravity.CENTER);
                if (item.background != null) button.setBackgroundDrawable(item.background);
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position and menu are read from the row's fields at tap time, so a row
                        // rebound to another item reports the new item; index stays fixed for each
                        // button.
                        if (menuItemClickListener != null) menuItemClickListener.onMenuItemClick(position, menu, index);
                        setOpen(false);
                        openRow = null;
                    }
                });
                menuView.addView(button, new LinearLayout.LayoutParams(item.width > 0 ? item.width : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            }
            // A recycled row always comes back closed.
            setOpen(false);
        }

        int menuWidth() {
            int width = 0;
            // Only explicit widths count here: items of width 180 and 200 give 380, while an item
            // with width 0 is shown at its text width but adds nothing.
            for (SwipeMenuItem item : menu.items) width += item.width;
            return width;
        }

        void drag(float dx) {
            // An open row starts from -menuWidth, so dragging it to the right closes it.
            float base = open ? -menuWidth() : 0;
            // Clamped to -menuWidth..0. With a width of 380, a closed row dragged by dx -100 sits
            // at -100 and by dx -500 at -380; an open row dragged by dx +100 sits at -280.
            content.setTranslationX(Math.max(-menuWidth(), Math.min(0, base + dx)));
            if (content.getTranslationX() != 0) menuView.setVisibility(VISIBLE);
        }

        boolean release() {
            // Opens once past halfway: with a width of 380, -200 snaps open and -150 snaps shut.
            setOpen(content.getTranslationX() < -menuWidth() / 2f);
            return open;
        }

        void setOpen(boolean open) {
            // A menu with no width never counts as open.
            this.open = open && menuWidth() > 0;
            if (content != null) content.setTranslationX(this.open ? -menuWidth() : 0);
            // Hidden while closed, so the buttons under the content neither draw nor take taps.
            menuView.setVisibility(this.open ? VISIBLE : INVISIBLE);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && content.getTranslationX() != 0) menuView.setVisibility(VISIBLE);
            return super.dispatchTouchEvent(ev);
        }
    }

    /** Puts each row of the given adapter into a RowLayout with its menu. */
    private class MenuAdapter implements WrapperListAdapter {
        private final ListAdapter adapter;

        MenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled RowLayout when one is given; its old content goes back to the
            // wrapped adapter as convertView.
            RowLayout row = convertView instanceof RowLayout ? (RowLayout) convertView : new RowLayout(getContext());
            View content = adapter.getView(position, row.content, parent);
            // A new menu on each call, tagged with the row's view type, lets the creator give
            // different row types different buttons.
            SwipeMenu menu = new SwipeMenu(adapter.getItemViewType(position));
            if (menuCreator != null) menuCreator.create(menu);
            row.bind(content, position, menu);
            return row;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return adapter;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return adapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return adapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            // View types pass through, so ListView only hands back RowLayouts whose content came
            // from the same type.
            return adapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return adapter.isEmpty();
        }
    }
}
