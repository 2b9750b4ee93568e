/*
 * Supplies the country list's rows: a recycled row is reused, otherwise one is inflated from the
 * given layout; its text view is found or added once, and the entry's display text is written into
 * it.
 */
package com.ixlelin.miaoba.widget.city;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of the country list: each row (the given layout) shows the entry's display text.
 */
public class CityAdapter extends ArrayAdapter<ContactItemInterface> {
    private final int resource;

    public CityAdapter(Context context, int resource, List<ContactItemInterface> items) {
        super(context, resource, items);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // inflate uses the parent only for layout params and does not attach the row, leaving that
        // to the list.
        View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(resource, parent, false);
        TextView text = row instanceof TextView ? (TextView) row : (TextView) row.findViewWithTag("city");
        // When the layout has no view tagged "city", a text view is built and tagged so the next
        // reuse of this row finds it instead of adding another; its padding is 14dp, e.g. 28 px at
        // density 2.
        if (text == null) {
            text = new TextView(getContext());
            text.setTag("city");
            text.setTextColor(Color.BLACK);
            text.setTextSize(16);
            int pad = (int) (14 * getContext().getResources().getDisplayMetrics().density);
            text.setPadding(pad, pad, pad, pad);
            ((ViewGroup) row).addView(text);
        }
        text.setText(getItem(position).getDisplayInfo());
        return row;
    }
}
