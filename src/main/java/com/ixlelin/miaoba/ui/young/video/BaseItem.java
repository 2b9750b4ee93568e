package com.ixlelin.miaoba.ui.young.video;

/**
 * An item of the video list; its view type picks the holder that shows it.
 */
public abstract class BaseItem {

    public abstract int getViewType();
}
