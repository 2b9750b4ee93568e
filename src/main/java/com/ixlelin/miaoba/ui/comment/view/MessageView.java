/*
 * Single callback that hands a content string to a screen.
 */
package com.ixlelin.miaoba.ui.comment.view;

public interface MessageView {
    void showMessage(String content);
}
