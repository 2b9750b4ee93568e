// Stand-in for the APM agent's Gson wrapper: hands the call on to Gson.
package com.blueware.agent.android.instrumentation;

import com.google.gson.Gson;

public class GsonInstrumentation {
    public static String toJson(Gson gson, Object src) {
        return gson.toJson(src);
    }
}
