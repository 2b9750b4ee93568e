/*
 * Switches the quote screen between the minute-line panel and the K-chart pager when a radio
 * button is picked. The checked button's position in the group decides which view is shown, not
 * its id.
 */
package com.ixlelin.miaoba.ui.fragment.price.all;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class ChartModeSwitchListener implements RadioGroup.OnCheckedChangeListener {
    final IndexActivity activity;

    ChartModeSwitchListener(IndexActivity indexActivity) {
        this.activity = indexActivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Scans the children in order and acts on the first checked one. Every child must be a
        // RadioButton or the cast throws. Index 0 shows the minute line and index 1 shows the
        // pager. A checked button at any later index only ends the loop and leaves both views as
        // they are.
        for (int j = 0; j < radioGroup.getChildCount(); j++) {
            //遍历RadioGroup里面所有的孩子
            RadioButton rb = (RadioButton) radioGroup.getChildAt(j);
            if (rb.isChecked()) {
                //判断所点的是哪一个
                if (j == 0) {
                    activity.llMinuteline.setVisibility(View.VISIBLE);
                    activity.kchartViewpager.setVisibility(View.GONE);

                } else if (j == 1) {
                    activity.llMinuteline.setVisibility(View.GONE);
                    activity.kchartViewpager.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }

}
