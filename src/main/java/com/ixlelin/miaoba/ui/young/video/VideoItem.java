/*
 * Carries one video entry into the list. The fields are final, set once in the constructor, and
 * VideoViewHolder reads them directly within the package. getViewType always returns VIEW_TYPE, 0,
 * which picks the holder for this item.
 */
package com.ixlelin.miaoba.ui.young.video;

/**
 * One video of the list: its address and cover, and the person who published it.
 */
public class VideoItem extends BaseItem {
    public static final int VIEW_TYPE = 0;

    final String videoUrl;
    final String coverUrl;
    final String avatarUrl;
    final String upvoteCount;
    final String name;
    final String code;
    final String introduction;

    public VideoItem(String videoUrl, String coverUrl, String avatarUrl, String upvoteCount, String name, String code, String introduction) {
        this.videoUrl = videoUrl;
        this.coverUrl = coverUrl;
        this.avatarUrl = avatarUrl;
        this.upvoteCount = upvoteCount;
        this.name = name;
        this.code = code;
        this.introduction = introduction;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
