/*
 * Scheduled by RedSendConfirmListener 600 ms after it starts GroupChatActivity, this passes the
 * group list screen to ActivityStack.removeActivity and then finishes the SetRedActivity and
 * SendRedActivity screens by class name.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import com.ixlelin.miaoba.app.ActivityStack;

class CloseRedPacketActivitiesRunnable implements Runnable {
    final RedSendConfirmListener parent;

    CloseRedPacketActivitiesRunnable(RedSendConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        ActivityStack.removeActivity(this.parent.parent.activity);
        // These are full class names in strings, so renaming or moving either class breaks the
        // lookup without any compile error.
        ActivityStack.finishActivitiesByName("com.ixlelin.miaoba.ui.activity.redpacket.SetRedActivity");
        ActivityStack.finishActivitiesByName("com.ixlelin.miaoba.ui.activity.redpacket.SendRedActivity");
    }
}
