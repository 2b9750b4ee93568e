package com.ixlelin.miaoba.app;

import android.content.Context;

/**
 * Holds the application context once the splash screen has the app's permissions.
 */
public class App {

    private static final App INSTANCE = new App();

    private Context context;

    private App() {
    }

    public static App getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
