/*
 * Runs 400 ms after a successful exit and removes the group details activity from the app's
 * activity stack.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import com.ixlelin.miaoba.app.ActivityStack;

class GroupExitRunnable implements Runnable {

    final GroupExitCallback parent;

    GroupExitRunnable(GroupExitCallback groupExitCallback) {
        this.parent = groupExitCallback;
    }

    @Override
    public void run() {
        ActivityStack.removeActivity(this.parent.parent.activity);
    }

}
