package com.ixlelin.miaoba.onekeyshare;

/**
 * The one-key share under the name the web view screen uses.
 */
public class ShareDialog extends OneKeyShare {
}
