/*
 * Long-pressing a cell that holds an existing image vibrates for 100 ms, flips the activity's
 * deleteMode and asks gridAdapter to redraw.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.widget.AdapterView;

class ImageLongClickListener implements AdapterView.OnItemLongClickListener {
  final OrderEvaluateActivity activity;

  ImageLongClickListener(OrderEvaluateActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
    if (this.activity.imagePaths != null && position < this.activity.imagePaths.size()) {
      Vibrator vibrator = (Vibrator) this.activity.getSystemService(Context.VIBRATOR_SERVICE);
      vibrator.vibrate(100L);
      if (this.activity.deleteMode) {
        this.activity.deleteMode = false;
      } else {
        this.activity.deleteMode = true;
      }
      this.activity.gridAdapter.notifyDataSetChanged();
    }
    // Returns true for every position, so the long press is consumed and no item click follows,
    // even on cells past imagePaths.
    return true;
  }
}
