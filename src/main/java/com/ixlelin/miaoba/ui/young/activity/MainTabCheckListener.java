/*
 * Keeps the main ViewPager in step with the radio tabs: the index of the checked child becomes the
 * page index, switched without animation.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.widget.RadioButton;
import android.widget.RadioGroup;

class MainTabCheckListener implements RadioGroup.OnCheckedChangeListener {
    final YoungActivity activity;

    MainTabCheckListener(YoungActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked button is found by position rather than by checkedId, so the children of
        // mainRgp must be RadioButtons in page order.
        for (int i = 0; i < activity.mainRgp.getChildCount(); i++) {
            if (((RadioButton) activity.mainRgp.getChildAt(i)).isChecked()) {
                activity.mainViewpager.setCurrentItem(i, false);
            }
        }
    }
}
