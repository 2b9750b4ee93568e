/*
 * Routes every permission request through a single path: a request that needs no prompt is
 * answered at once with a made-up all-granted result, and the real system result arrives through
 * the same handlers. Both kinds of result end in dispatch, which reduces them to one granted or
 * failed call on the PermissionCallback. Fragments build their request with
 * with(..).requestCode(..).permission(..).send(). Activities call requestPermissions and then pass
 * their onRequestPermissionsResult arguments to onRequestPermissionsResult here.
 */
package com.ixlelin.miaoba.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission requests. A request whose permissions are all granted already (or that names
 * none) is answered at once through the requester's onRequestPermissionsResult, which hands the
 * result to onRequestPermissionsResult/handleResult here and so to the PermissionCallback.
 */
public class PermissionUtil {

    public static void requestPermissions(Activity activity, int requestCode, String[] permissions) {
        if (allGranted(activity, permissions)) {
            // Runs synchronously, inside this call, so the caller's result handler may run before
            // requestPermissions returns. An empty permission array takes this branch too, because
            // allGranted returns true for it.
            activity.onRequestPermissionsResult(requestCode, permissions, grantedResults(permissions));
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    /**
     * The activity argument is not used; the outcome depends only on the codes and results.
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                  int[] grantResults, PermissionCallback callback) {
        dispatch(requestCode, permissions, grantResults, callback);
    }

    /**
     * Same as onRequestPermissionsResult, for fragments; the fragment argument is not used.
     */
    public static void handleResult(Fragment fragment, int requestCode, String[] permissions,
                                    int[] grantResults, PermissionCallback callback) {
        dispatch(requestCode, permissions, grantResults, callback);
    }

    /**
     * @return true when the user should be told why any of the permissions is needed (refused
     * before, without "don't ask again")
     */
    public static boolean shouldShowRationale(Activity activity, String[] permissions) {
        // Stops at the first permission that needs a rationale; an empty array gives false.
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static boolean shouldShowRationale(Fragment fragment, String permission) {
        return fragment.shouldShowRequestPermissionRationale(permission);
    }

    public static Request with(Fragment fragment) {
        return new Request(fragment);
    }

    /**
     * A request built for a fragment: requestCode(..).permission(..)...send().
     */
    public static class Request {
        private final Fragment fragment;
        private final List<String> permissions = new ArrayList<>();
        /**
         * Stays 0 if requestCode(..) is never called.
         */
        private int requestCode;

        Request(Fragment fragment) {
            this.fragment = fragment;
        }

        public Request requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        /**
         * Duplicates are kept and each one is checked and requested.
         */
        public Request permission(String permission) {
            permissions.add(permission);
            return this;
        }

        public void send() {
            String[] array = permissions.toArray(new String[permissions.size()]);
            // The check needs the fragment's activity, so the fragment must be attached when
            // send() runs.
            if (allGranted(fragment.getActivity(), array)) {
                fragment.onRequestPermissionsResult(requestCode, array, grantedResults(array));
            } else {
                fragment.requestPermissions(array, requestCode);
            }
        }
    }

    private static void dispatch(int requestCode, String[] permissions, int[] grantResults,
                                 PermissionCallback callback) {
        // a cancelled request comes back with no results
        boolean granted = grantResults.length == permissions.length;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            callback.onPermissionGranted(requestCode);
        } else {
            callback.onFailed(requestCode);
        }
    }

    private static boolean allGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static int[] grantedResults(String[] permissions) {
        // One entry per permission, so dispatch's length check passes.
        int[] results = new int[permissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = PackageManager.PERMISSION_GRANTED;
        }
        return results;
    }
}
