package com.ixlelin.miaoba.widget.city;

/**
 * An entry of the country list: its display text ("Name +code").
 */
public interface ContactItemInterface {
    String getDisplayInfo();
}
