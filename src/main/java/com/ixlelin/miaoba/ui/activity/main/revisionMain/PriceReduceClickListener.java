/*
 * Opens CommentActivity from any row of NewPersonActivity's list with the activity's name and
 * code. Position and id are ignored, so every row opens the same screen. Unlike
 * CommentItemClickListener, it sends no typeId or type extra.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.activity.comment.CommentActivity;

class PriceReduceClickListener implements AdapterView.OnItemClickListener {
   final NewPersonActivity activity;

   PriceReduceClickListener(NewPersonActivity activity) {
      this.activity = activity;
   }

   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      Intent intent = new Intent();
      intent.putExtra("name", this.activity.name);
      intent.putExtra("code", this.activity.code);
      intent.setClass(this.activity, CommentActivity.class);
      this.activity.startActivity(intent);
   }
}
