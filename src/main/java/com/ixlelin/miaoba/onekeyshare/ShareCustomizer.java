package com.ixlelin.miaoba.onekeyshare;

/**
 * The per-platform content adjuster under the name most screens use.
 */
public interface ShareCustomizer extends ShareContentCustomizeCallback {
}
