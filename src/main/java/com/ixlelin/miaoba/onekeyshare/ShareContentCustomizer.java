package com.ixlelin.miaoba.onekeyshare;

/**
 * The per-platform content adjuster under the name the web pages use.
 */
public interface ShareContentCustomizer extends ShareContentCustomizeCallback {
}
