/*
 * Turns a tap on a member list row into a picked contact when the contact screen is in pick mode.
 * It returns that person's nickname and Easemob id to the caller and closes the screen. Outside
 * pick mode a tap does nothing.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.model.GroupMemberModel;

class ContactItemClickListener implements AdapterView.OnItemClickListener{
    final GroupMemberLoadCallback callback;
    /**
     * Number of header rows above the adapter's items; positions below this count are header rows,
     * not memberAdapter items.
     */
    final int headerCount;

ContactItemClickListener(GroupMemberLoadCallback callback, int headerCount) {
        this.callback = callback;
        this.headerCount = headerCount;
       }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if(callback.contactActivity.pickMode){
                        if (position >= headerCount) {
                                // Subtracting the header count maps the list position to the
                                // adapter index, e.g. two headers and position 5 give member 3.
                                GroupMemberModel.LISTBean user = (GroupMemberModel.LISTBean)
                               callback.contactActivity.memberAdapter.getItem(position - headerCount);
                                callback.contactActivity.setResult(Activity.RESULT_OK,
                                new Intent()
                                       .putExtra("nickname", user.getNickName())
                                       .putExtra("hxId", user.getUserEasemobId()));
                             }else{
                            // Header rows are looked up in adminMembers by the raw list position;
                            // a null entry sets no result.
                            if(callback.contactActivity.adminMembers.get(position)!=null){
                                callback.contactActivity.setResult(Activity.RESULT_OK,
                                        new Intent()
                                                .putExtra("nickname", callback.contactActivity.adminMembers.get(position).getNickName())
                                      .putExtra("hxId", callback.contactActivity.adminMembers.get(position).getUserEasemobId()));
                              }
                           }
                     // Reached in pick mode whether or not a result was set.
                     callback.contactActivity.finish();
                }
         }
}
