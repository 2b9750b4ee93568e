// Stand-in for MagicIndicator's IPagerTitleView: a tab title told when its page is selected or left.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The pager moves from this page (leavePercent 0..1). */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** The pager moves onto this page (enterPercent 0..1). */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
