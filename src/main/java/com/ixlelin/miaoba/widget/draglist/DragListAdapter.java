/*
 * Adapter that builds each row in code: a selection mark, the product name and code, a top button
 * and a drag handle. It writes drag moves straight into the caller's list, which it holds. Taps on
 * the row and on the top button are only reported to the listener; the adapter changes nothing for
 * them. A drag is resolved on finger-up. The vertical distance becomes a whole number of rows, the
 * item is removed and reinserted at the clamped target, and the adapter refreshes. updateView then
 * receives the list and the new index.
 */
package com.ixlelin.miaoba.widget.draglist;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelin.miaoba.ui.model.AllProductModel;

import java.util.List;

/**
 * Rows of the watch-list editor: a tap selects or unselects the product, "置顶" moves it to the
 * top, and dragging the handle ("≡") up or down moves it by that many rows; each action goes to
 * the listener (a drag as updateView with the product's new position).
 */
public class DragListAdapter extends BaseAdapter {

    public interface ManageGroupLister {
        void onItemClick(AllProductModel.Product t, int position);

        void onItemUp(AllProductModel.Product t, int position);

        void updateView(List<AllProductModel.Product> list, int position);
    }

    private final Context context;
    private final List<AllProductModel.Product> list;
    private final ManageGroupLister listener;

    public DragListAdapter(Context context, List<AllProductModel.Product> list, ManageGroupLister listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every call builds a fresh row and ignores convertView. Each listener captures the position
     * as of this build, and rows are rebuilt after a move, so their positions are current again.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final AllProductModel.Product item = list.get(position);
        // Converts 14 dp to pixels; at density 3.0 this gives 42 px of padding.
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        TextView mark = text(item.isSelected() ? "☑" : "☐");
        row.addView(mark);
        TextView name = text(item.getInvestorsName() + "  " + item.getInvestorsCode());
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView top = text("置顶");
        top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemUp(item, position);
            }
        });
        row.addView(top);
        final TextView handle = text("≡");
        handle.setOnTouchListener(new View.OnTouchListener() {
            private float downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    downY = event.getRawY();
                    // Asks the parent chain not to intercept, so the list keeps delivering the
                    // gesture to this handle instead of scrolling.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    View rowView = (View) v.getParent();
                    // Rows moved is the drag distance divided by this row's height, rounded. A 250
                    // px drag with 100 px rows rounds 2.5 up to 3. A zero-height row counts as no
                    // move.
                    int rows = rowView.getHeight() == 0 ? 0 : Math.round((event.getRawY() - downY) / rowView.getHeight());
                    // Clamped to the list bounds. From position 1 with rows -5 the target is 0. On
                    // a 4-item list, from 2 with rows 3 the target is 3.
                    int target = Math.max(0, Math.min(list.size() - 1, position + rows));
                    if (target != position) {
                        // Remove-then-insert leaves the item at index target. Moving from 1 to 3
                        // in [A,B,C,D] gives [A,C,D] and then [A,C,D,B].
                        list.add(target, list.remove(position));
                        notifyDataSetChanged();
                        listener.updateView(list, target);
                    }
                }
                // Every event on the handle is consumed, so touching the handle never triggers the
                // row's click listener.
                return true;
            }
        });
        row.addView(handle);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(item, position);
            }
        });
        return row;
    }

    private TextView text(String value) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextColor(Color.DKGRAY);
        view.setTextSize(16);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, 0, pad, 0);
        return view;
    }
}
