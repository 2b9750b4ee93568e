/*
 * Makes RadioButtons at any depth below this layout behave as one group. Each button is hooked to
 * a shared listener when its direct-child subtree is added. Checking a button walks the whole tree
 * unchecking every other RadioButton, then records its id and notifies the listener. Only subtrees
 * passed to this group's onViewAdded are hooked. A button added later inside a nested layout never
 * gets the shared listener.
 */
package com.ixlelin.miaoba.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose buttons may sit in nested layouts (rows of amounts): checking one button
 * unchecks the others anywhere inside it, and the listener gets the checked button's id.
 */
public class MyRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MyRadioGroup group, int checkedId);
    }

    /**
     * -1 means no button is checked. hook sets it for a button that is already checked when added.
     */
    private int checkedId = -1;
    private boolean updating;
    private OnCheckedChangeListener listener;

    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // updating is true while uncheckOthers runs. This makes the callbacks fired by its
            // setChecked(false) calls return at once instead of re-entering this logic.
            if (updating) return;
            if (isChecked) {
                updating = true;
                uncheckOthers(MyRadioGroup.this, button);
                updating = false;
                checkedId = button.getId();
                if (listener != null) listener.onCheckedChanged(MyRadioGroup.this, checkedId);
            } else if (button.getId() == checkedId) {
                checkedId = -1;
            }
        }
    };

    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        hook(child);
    }

    private void hook(View view) {
        if (view instanceof RadioButton) {
            // Buttons with no id get a generated one, so that checkedId can tell them apart.
            if (view.getId() == View.NO_ID) view.setId(View.generateViewId());
            ((RadioButton) view).setOnCheckedChangeListener(childListener);
            // If several buttons are added already checked, the last one visited becomes
            // checkedId. The others stay checked.
            if (((RadioButton) view).isChecked()) checkedId = view.getId();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) hook(((ViewGroup) view).getChildAt(i));
        }
    }

    private void uncheckOthers(View view, CompoundButton keep) {
        // The kept button falls through to the ViewGroup test, which it fails, so it is left
        // unchanged.
        if (view instanceof RadioButton && view != keep) {
            ((RadioButton) view).setChecked(false);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) uncheckOthers(((ViewGroup) view).getChildAt(i), keep);
        }
    }
}
