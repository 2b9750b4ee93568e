/*
 * Scrolls the member list to the first member whose sort letter matches the letter touched on the
 * alphabet side bar.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import com.ixlelin.miaoba.widget.chatcontact.SideBar;

class ContactSideBarListener implements SideBar.OnTouchingLetterChangedListener{
    final GroupMemberLoadCallback callback;

ContactSideBarListener(GroupMemberLoadCallback callback) {
        this.callback = callback;
       }

    @Override
    public void onTouchingLetterChanged(String s) {
        if (callback.contactActivity.normalMembers.size() > 0) {
                // Only the first character is used, and -1 means no member starts with it. Header
                // views are added because adapter positions exclude them, e.g. adapter position 4
                // with 2 headers selects row 6.
                int position = callback.contactActivity.memberAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                callback.contactActivity.mListView.setSelection(position + callback.contactActivity.mListView.getHeaderViewsCount());
               }
             }
       }
}
