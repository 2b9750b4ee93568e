/*
 * Single callback that delivers an AppVersionCheck; MainView declares the same method.
 */
package com.ixlelin.miaoba.ui.comment.view;

import com.ixlelin.miaoba.ui.model.AppVersionCheck;

public interface VersionView {
    void showVersionCheck(AppVersionCheck appVersionCheck);
}
