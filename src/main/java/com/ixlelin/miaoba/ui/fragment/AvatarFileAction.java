/*
 * RxJava action that takes a File and passes it to the fragment presenter's uploadAvatar; the
 * presenter must be an AvatarPresenter or the cast fails.
 */
package com.ixlelin.miaoba.ui.fragment;

import com.ixlelin.miaoba.ui.presenter2.AvatarPresenter;

import java.io.File;

class AvatarFileAction implements rx.functions.Action1 {

    final MineFragment mineFragment;

    AvatarFileAction(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public void call(final Object file) {
        this.uploadFile((File) file);
    }

    public void uploadFile(File file) {
        ((AvatarPresenter) mineFragment.presenter).uploadAvatar(file);
    }
}
