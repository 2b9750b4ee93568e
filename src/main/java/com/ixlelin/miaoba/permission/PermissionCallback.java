package com.ixlelin.miaoba.permission;

/**
 * Told the outcome of a permission request made through PermissionUtil.
 */
public interface PermissionCallback {

    /**
     * Every permission of the request is granted.
     */
    void onPermissionGranted(int requestCode);

    /**
     * At least one permission of the request was refused.
     */
    void onFailed(int requestCode);
}
