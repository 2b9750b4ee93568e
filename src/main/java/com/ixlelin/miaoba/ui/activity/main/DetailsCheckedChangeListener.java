/*
 * Switches DetailsActivity between the minute-line view and the K-chart pager whenever its radio
 * group selection changes.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class DetailsCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    final DetailsActivity activity;

    DetailsCheckedChangeListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Finds the checked button by position rather than by the id i: position 0 shows
        // llMinuteline and hides kchartViewpager, position 1 does the reverse, and later positions
        // change nothing.
        for (int j = 0; j < radioGroup.getChildCount(); j++) {
            // The cast assumes every child of the group is a RadioButton.
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(j);
            if (!radioButton.isChecked())
                continue;
            if (j == 0) {
                activity.llMinuteline.setVisibility(View.VISIBLE);
                activity.kchartViewpager.setVisibility(View.GONE);
            } else if (j == 1) {
                activity.llMinuteline.setVisibility(View.GONE);
                activity.kchartViewpager.setVisibility(View.VISIBLE);
            }
            // Stops at the first checked button found.
            break;
        }
    }
}
