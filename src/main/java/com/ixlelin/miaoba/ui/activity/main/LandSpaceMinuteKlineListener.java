/*
 * Switches LandSpaceDetailActivity between its llMinuteline and llKline panels when the radio
 * selection changes. The choice depends on the checked button's position in the group, not on its
 * id.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class LandSpaceMinuteKlineListener implements RadioGroup.OnCheckedChangeListener {

    final LandSpaceDetailActivity activity;

    LandSpaceMinuteKlineListener(LandSpaceDetailActivity landSpaceDetailActivity) {
        activity = landSpaceDetailActivity;
    }

    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The id argument is ignored; the loop takes the first checked child. Position 0 shows
        // llMinuteline, position 1 shows llKline, and any other position changes nothing. Every
        // child scanned must be a RadioButton or the cast throws.
        for (int i2 = 0; i2 < radioGroup.getChildCount(); i2++) {
            if (!((RadioButton) radioGroup.getChildAt(i2)).isChecked()) {
                continue;
            }
            if (i2 == 0) {
                activity.llMinuteline.setVisibility(View.VISIBLE);
                activity.llKline.setVisibility(View.GONE);
            } else if (i2 == 1) {
                activity.llMinuteline.setVisibility(View.GONE);
                activity.llKline.setVisibility(View.VISIBLE);
            }
            break;
        }
    }
}
