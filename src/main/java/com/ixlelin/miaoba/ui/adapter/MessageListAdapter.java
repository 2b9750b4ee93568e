package com.ixlelin.miaoba.ui.adapter;

/**
 * The adapter of a message list; its dialogs close through DismissDialogListener, which is all
 * that the code uses of it.
 */
public class MessageListAdapter {
}
