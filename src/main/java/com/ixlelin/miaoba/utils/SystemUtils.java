package com.ixlelin.miaoba.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;

import java.util.UUID;

public class SystemUtils {

    /**
     * @return the phone's device id when the app may read it, else the Android id, else an id
     * made once for this install
     */
    @SuppressWarnings({"deprecation", "MissingPermission"})
    public static String getDeviceId(Context context) {
        String id = null;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephony != null) {
                id = telephony.getDeviceId();
            }
        }
        if (StringUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (StringUtils.isEmpty(id)) {
            // no id from the system: one made for this install, kept in the settings
            id = PrefsUtils.INSTANCE.get("uuid", "");
            if (StringUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString();
                PrefsUtils.INSTANCE.put("uuid", id);
            }
        }
        return id;
    }

    /**
     * @return the app's version name from its manifest
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
