/*
 * Handles the HTTP reply that loads group header rows for HaveStrokeActivity. On a "0" status with
 * a non-empty list, it appends the rows to groupHeadList and refreshes groupHeadAdapter.
 */
package com.ixlelin.miaoba.ui.activity.main;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.GroupListHeadModel;

class GroupListCallback extends HttpCallback<GroupListHeadModel> {
    final HaveStrokeActivity activity;

    GroupListCallback(HaveStrokeActivity haveStrokeActivity) {
        super();
        activity = haveStrokeActivity;
    }
    

    /**
     * Tells the activity the group header request has finished, whatever the outcome.
     */
    public void onFinish()
    {
        activity.onGroupHeadLoaded();
    }

    public void onSuccess(GroupListHeadModel groupListHeadModel)
    {
        handleGroupList(groupListHeadModel);
    }

    public void onFailure(int i, String s)
    {

    }
    public void handleGroupList(GroupListHeadModel groupListHeadModel)
    {
        // Rows are appended to the existing list, not swapped in. A non-"0" status or an empty
        // list leaves both the list and the adapter untouched.
        if ("0".equals(groupListHeadModel.getSTATUS()))
        { 
            if (groupListHeadModel.getLIST().size() > 0){
                activity.groupHeadList.addAll(groupListHeadModel.getLIST());
                activity.groupHeadAdapter.notifyDataSetChanged();
            }
        }
    }
}
