// Stand-in for the packaging-channel reader (obfuscated com.a.a.a.g): this build carries no channel.
package com.a.a.a;

import android.content.Context;

public class g {
    /** The channel written into the package; empty, as this build has none. */
    public static String S(Context context) {
        return "";
    }
}
