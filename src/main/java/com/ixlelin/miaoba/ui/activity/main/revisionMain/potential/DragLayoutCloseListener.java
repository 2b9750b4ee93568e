/*
 * Click handler that starts the scale animation of the fragment held by the DragLayout, and does
 * nothing while that fragment is null.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.potential;

import android.view.View;

class DragLayoutCloseListener implements android.view.View.OnClickListener {
  final DragLayout dragLayout;

  DragLayoutCloseListener(DragLayout dragLayout) {
    this.dragLayout = dragLayout;
  }

  @Override public void onClick(View view) {
    if (dragLayout.fragment != null) {
      dragLayout.fragment.startScaleAnimation();
    }
  }
}
