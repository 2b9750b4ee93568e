/*
 * When the depository cancel dialog closes, reloads the depository list through the fragment,
 * which it reaches by way of the item listener that created it.
 */
package com.ixlelin.miaoba.ui.fragment.tradeUi;

import com.ixlelin.miaoba.widget.dialog.DesCancleDialog;

class DepositoryCancelDismissListener implements DesCancleDialog.DismissListener {
  final DepositoryCancelItemListener parent;

  DepositoryCancelDismissListener(DepositoryCancelItemListener parent) {
    this.parent = parent;
  }

  @Override public void dismissListener() {
    parent.fragment.refresh();
  }
}
