/*
 * Click handler that asks the DragLayout's fragment to start its scale animation; when the
 * fragment is null the click does nothing.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.potential;

import android.view.View;

class DragLayoutDismissListener implements android.view.View.OnClickListener {
  final DragLayout dragLayout;

  DragLayoutDismissListener(DragLayout dragLayout) {
    this.dragLayout = dragLayout;
  }

  @Override public void onClick(View view) {
    if (dragLayout.fragment != null) {
      dragLayout.fragment.startScaleAnimation();
    }
  }
}
