/*
 * Moves the pager to the page whose index matches the checked radio button, without the scroll
 * animation.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

import android.widget.RadioButton;
import android.widget.RadioGroup;

class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final YoungPersonPriceFragment fragment;

    TabCheckedListener(YoungPersonPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The loop scans the children instead of using checkedId, so view ids play no part. It
        // assumes every child is a RadioButton.
        for(int i = 0; i < group.getChildCount(); i++){
            if(((RadioButton)group.getChildAt(i)).isChecked()){
                fragment.idViewpager.setCurrentItem(i, false);
            }
        }
    }
}
