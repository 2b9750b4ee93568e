/*
 * Moves the pager, without animation, to the page whose index equals the position of the checked
 * radio button. It finds that button by scanning the group's children rather than by using
 * checkedId.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.widget.RadioButton;
import android.widget.RadioGroup;

class DetailTabCheckListener implements RadioGroup.OnCheckedChangeListener {
    final DetailsActivity detailsActivity;

    DetailTabCheckListener(DetailsActivity detailsActivity) {
        this.detailsActivity = detailsActivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        for (int i = 0; i < group.getChildCount(); i++) {
            if (((RadioButton) group.getChildAt(i)).isChecked()) {
                detailsActivity.idViewpager.setCurrentItem(i, false);
            }
        }
    }
}
