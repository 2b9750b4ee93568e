/*
 * Any tap on a row of DoWhatActivity's comment list opens CommentActivity for that activity's name
 * and case id; whichever row is tapped, the same comments open.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.activity.comment.CommentActivity;

class DoWhatCommentItemClickListener implements AdapterView.OnItemClickListener {
   final DoWhatActivity activity;

   DoWhatCommentItemClickListener(DoWhatActivity activity) {
      this.activity = activity;
   }

   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      Intent intent = new Intent();
      intent.putExtra("name", this.activity.name);
      // The case id is sent under the "code" key, and "isStory" is always the string "1" from this
      // list.
      intent.putExtra("code", this.activity.caseId);
      intent.putExtra("isStory", "1");
      intent.setClass(this.activity, CommentActivity.class);
      this.activity.startActivity(intent);
   }
}
