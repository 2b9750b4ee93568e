package com.ixlelin.miaoba.utils;

/**
 * Whether the last login can be restored at start: a login model was saved and no logout has
 * cleared it since.
 */
public enum AutoLogin {
    INSTANCE;

    public boolean autoLoginAlbe() {
        return !StringUtils.isEmpty(PrefsUtils.INSTANCE.get("loginModel", ""));
    }
}
