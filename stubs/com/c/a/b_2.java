// Stand-in for the analytics agent (obfuscated com.c.a.b_2): logs each event and keeps it for tests.
package com.c.a;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    private static final String TAG = "Analytics";
    private static final List<String> events = new ArrayList<>();
    private static boolean flag;
    private static b_3 config;

    /** The agent's on/off setting given at start-up; kept only. */
    public static void K(boolean value) {
        flag = value;
    }

    /** Starts the agent with its app key and channel. */
    public static void a(b_3 configuration) {
        config = configuration;
        Log.i(TAG, "start key=" + configuration.appKey + " channel=" + configuration.channel);
    }

    /** Records one event. */
    public static void H(Context context, String event) {
        synchronized (events) {
            events.add(event);
        }
        Log.i(TAG, "event " + event);
    }

    public static void onResume(Context context) {
        Log.i(TAG, "resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.i(TAG, "pause " + context.getClass().getSimpleName());
    }

    /** The events recorded so far, oldest first (for tests). */
    public static List<String> events() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /** The configuration given to {@link #a(b_3)}, or null before it. */
    public static b_3 config() {
        return config;
    }

    /** Start-up configuration: context, app key and channel. */
    public static class b_3 {
        public final Context context;
        public final String appKey;
        public final String channel;

        public b_3(Context context, String appKey, String channel) {
            this.context = context;
            this.appKey = appKey;
            this.channel = channel;
        }
    }
}
