/*
 * Lets a main screen receive its BaseFragment list and an AppVersionCheck result.
 */
package com.ixlelin.miaoba.ui.comment.view;

import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.ui.model.AppVersionCheck;

import java.util.List;

public interface MainView {
    void setFragments(List<BaseFragment> fragments);

    void showVersionCheck(AppVersionCheck appVersionCheck);
}
