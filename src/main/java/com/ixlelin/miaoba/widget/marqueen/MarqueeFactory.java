/*
 * Turns a list of data items into one view each, in data order, through the subclass's
 * generateMarqueeItemView. Each view gets a click handler that passes a ViewHolder with the view,
 * its item and its index to the listener. SimpleMarqueeView reads the resulting list through
 * getMarqueeViews.
 */
package com.ixlelin.miaoba.widget.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the item views of a {@link SimpleMarqueeView} from its data, one view per item, and
 * reports taps on them.
 */
public abstract class MarqueeFactory<V extends View, E> {

    public interface OnItemClickListener<V extends View, E> {
        void onItemClickListener(ViewHolder<V, E> holder);
    }

    public static class ViewHolder<V extends View, E> {
        public final V mView;
        public final E data;
        public final int position;

        ViewHolder(V view, E data, int position) {
            this.mView = view;
            this.data = data;
            this.position = position;
        }
    }

    protected final Context mContext;
    private final List<V> views = new ArrayList<>();
    private OnItemClickListener<V, E> listener;

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    protected abstract V generateMarqueeItemView(E data);

    public void setData(List<E> data) {
        // Old views are cleared first, so null data leaves an empty list rather than the previous
        // views.
        views.clear();
        if (data == null) return;
        for (int i = 0; i < data.size(); i++) {
            final V view = generateMarqueeItemView(data.get(i));
            final ViewHolder<V, E> holder = new ViewHolder<>(view, data.get(i), i);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is looked up on each tap, so it can be set after setData.
                    if (listener != null) listener.onItemClickListener(holder);
                }
            });
            views.add(view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<V, E> listener) {
        this.listener = listener;
    }

    List<V> getMarqueeViews() {
        // Returns the live list, not a copy, so a later setData changes what any holder of it
        // sees.
        return views;
    }
}
