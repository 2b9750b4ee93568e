/*
 * Handles taps on the evaluation image grid. A position that indexes an existing entry in
 * imagePaths opens the preview at that position. Any other position, or any position while
 * imagePaths is null, opens a photo-source action sheet.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.widget.dialog.ActionSheetDialog;

import java.util.ArrayList;

class ImageItemClickListener implements AdapterView.OnItemClickListener {
  final OrderEvaluateActivity activity;

  ImageItemClickListener(OrderEvaluateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // With 3 paths, positions 0–2 preview and position 3 opens the sheet. The cast requires
    // imagePaths to be an ArrayList at runtime.
    if (this.activity.imagePaths != null && position < this.activity.imagePaths.size()) {
      this.activity.showImagePreview(position, (ArrayList) this.activity.imagePaths);
    } else {
      new ActionSheetDialog(this.activity).builder()
          .setTitle("您希望如何设置照片?")
          .setCancelable(false)
          .setCanceledOnTouchOutside(true)
          .addSheetItem("拍摄新照片", ActionSheetDialog.SheetItemColor.Blue,
              new EvaluateSheetSecondItemListener(this))
          .addSheetItem("从照片库选取", ActionSheetDialog.SheetItemColor.Blue,
              new EvaluateSheetFirstItemListener(this))
          .show();
    }
  }
}
