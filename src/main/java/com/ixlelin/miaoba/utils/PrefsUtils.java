/*
 * Keeps the app's settings in one private SharedPreferences file, reached through the context from
 * AppUtils. The enum's single constant is the shared entry point. put chooses the typed setter by
 * the value's runtime class and get chooses the getter by the default's class, so reading with a
 * default of a type other than the stored one ends in a ClassCastException.
 */
package com.ixlelin.miaoba.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in SharedPreferences; a value is read back with a default of the type
 * it was stored with.
 */
public enum PrefsUtils {
    INSTANCE;

    private static final String FILE_NAME = "miaoba_prefs";

    /**
     * This is fetched on each call. The platform caches one SharedPreferences instance per file
     * name, so the file is not read again each time.
     */
    private SharedPreferences prefs() {
        return AppUtils.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, such as a Double, is stored as its toString text and must be read
            // back with a String default. A null value goes to putString, which the editor treats
            // as removing the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates memory at once and writes to disk in the background, so the next get
        // already sees the value.
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        SharedPreferences prefs = prefs();
        Object value;
        if (defaultValue instanceof Boolean) {
            value = prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            value = prefs.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Integer) {
            value = prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Float) {
            value = prefs.getFloat(key, (Float) defaultValue);
        } else {
            // A null default also lands here and reads the value as a String.
            value = prefs.getString(key, (String) defaultValue);
        }
        // The cast is unchecked, so a mismatch with the caller's T only appears where the result
        // is used.
        return (T) value;
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }
}
