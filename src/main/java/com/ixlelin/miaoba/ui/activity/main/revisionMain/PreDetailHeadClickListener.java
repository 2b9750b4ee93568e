/*
 * PreDetailCallback sets this click listener on the banner; a click only calls b_2.H with the
 * activity context and the tag NewDetailDialogHead.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import com.c.a.b_2;

class PreDetailHeadClickListener implements View.OnClickListener {

    final PreDetailCallback parent;

    PreDetailHeadClickListener(PreDetailCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        b_2.H(parent.activity.mContext, "NewDetailDialogHead");
    }
}
