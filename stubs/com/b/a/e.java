// Stand-in for the logger facade (obfuscated com.b.a.e): hands each message on to android.util.Log.
package com.b.a;

import android.util.Log;

public class e {
    static final h settings = new h("Logger");

    /** Sets the tag and returns the settings for method count, offset and level. */
    public static h ai(String tag) {
        settings.tag = tag;
        return settings;
    }

    /** Logs at info level; args, when given, fill the message's format. */
    public static void i(String message, Object... args) {
        if (settings.enabled()) {
            Log.i(settings.tag, args.length == 0 ? message : String.format(message, args));
        }
    }
}
