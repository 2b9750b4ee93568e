/*
 * Keeps a pinned section letter above a member list. While a list header is at the top, topLayout
 * is hidden. Otherwise it is shown with the letter of the section that memberAdapter gives for the
 * first visible member.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

class SectionScrollListener implements AbsListView.OnScrollListener {
    final GroupMemberLoadCallback sectionBinder;
    /**
     * Number of list headers before the first adapter row; first positions below this count are
     * header rows.
     */
    final int headerCount;

    SectionScrollListener(GroupMemberLoadCallback sectionBinder, int headerCount) {
        this.sectionBinder = sectionBinder;
        this.headerCount = headerCount;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Visibility is set on every scroll callback, so any other change to topLayout's
        // visibility is overwritten by the next scroll.
        if (firstVisibleItem < this.headerCount) {
            this.sectionBinder.contactActivity.topLayout.setVisibility(View.GONE);
        } else {
            this.sectionBinder.contactActivity.topLayout.setVisibility(View.VISIBLE);
        }

        // Converts the list position to an adapter position. With 2 headers, first visible item 5
        // becomes 3. While a header is first, the pinned letter is hidden and left as it is.
        if (firstVisibleItem >= this.headerCount) {
            firstVisibleItem -= this.headerCount;
        }

        // With no normal members the letter is not updated, though the layout can still be
        // visible.
        if (this.sectionBinder.contactActivity.topLayout.getVisibility() == View.VISIBLE && this.sectionBinder.contactActivity.normalMembers.size() > 0) {
            int section = this.sectionBinder.contactActivity.memberAdapter.getSectionForPosition(firstVisibleItem);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.sectionBinder.contactActivity.topLayout.getLayoutParams();
            // The top margin is reset to 0 on each update, so any offset set elsewhere is undone.
            layoutParams.topMargin = 0;
            this.sectionBinder.contactActivity.topLayout.setLayoutParams(layoutParams);
            // The section number is used as a character code, e.g. 65 shows as "A".
            this.sectionBinder.contactActivity.topChar.setText(String.valueOf((char) section));
        }

    }
}
