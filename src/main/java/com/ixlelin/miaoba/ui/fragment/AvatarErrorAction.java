/*
 * RxJava action that receives a Throwable, ignores it, and uploads the image at the path given at
 * construction through the fragment's presenter, which must be an AvatarPresenter.
 */
package com.ixlelin.miaoba.ui.fragment;

import com.ixlelin.miaoba.ui.presenter2.AvatarPresenter;

import java.io.File;

class AvatarErrorAction implements rx.functions.Action1 {

    final MineFragment mineFragment;
    final String filePath;

    AvatarErrorAction(MineFragment mineFragment, String filePath) {
        this.mineFragment = mineFragment;
        this.filePath = filePath;
    }

    @Override
    public void call(final Object throwable) {
        // Throws ClassCastException if the argument is not a Throwable.
        this.uploadFromPath((Throwable) throwable);
    }

    public void uploadFromPath(Throwable e) {
        ((AvatarPresenter) mineFragment.presenter).uploadAvatar(new File(filePath));
    }
}
