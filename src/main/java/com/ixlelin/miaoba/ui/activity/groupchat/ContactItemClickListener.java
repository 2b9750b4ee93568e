package com.ixlelin.miaoba.ui.activity.groupchat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.model.GroupMemberModel;

/**
 * In pick mode, returns the tapped member's nickname and hxId to the caller and closes.
 */
class ContactItemClickListener implements AdapterView.OnItemClickListener{
    final GroupMemberLoadCallback callback;
    final int headerCount;

ContactItemClickListener(GroupMemberLoadCallback callback, int headerCount) {
        this.callback = callback;
        this.headerCount = headerCount;
       }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if(callback.activity.pickMode){
                        // ListView positions count header rows, e.g. headerCount 2 and position 5
                        // give adapter item 3.
                        if (position >= headerCount) {
                                GroupMemberModel.LISTBean user = (GroupMemberModel.LISTBean)
                               callback.activity.adapter.getItem(position - headerCount);
                                callback.activity.setResult(Activity.RESULT_OK,
                                new Intent()
                                       .putExtra("nickname", user.getNickName())
                                       .putExtra("hxId", user.getUserEasemobId()));
                             }else{
                            // Positions under headerCount index headerMembers directly; a null
                            // entry leaves the result unset.
                            if(callback.activity.headerMembers.get(position)!=null){
                                callback.activity.setResult(Activity.RESULT_OK,
                                        new Intent()
                                                .putExtra("nickname", callback.activity.headerMembers.get(position).getNickName())
                                      .putExtra("hxId", callback.activity.headerMembers.get(position).getUserEasemobId()));
                              }
                           }
                     // Finishes for every tap in pick mode, even when no result was set.
                     callback.activity.finish();
                }
         }
}
