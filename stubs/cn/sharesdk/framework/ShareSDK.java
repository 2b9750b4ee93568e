// Stand-in for the ShareSDK entry point: platforms by name, and a record of what was shared.
package cn.sharesdk.framework;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ShareSDK {
    private static final List<Platform.ShareParams> shared = new ArrayList<>();
    private static Context context;

    public static void initSDK(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /** The platform with this name, such as "Wechat", "WechatMoments" or "SinaWeibo". */
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }

    static void record(Platform.ShareParams params) {
        synchronized (shared) {
            shared.add(params);
        }
    }

    /** Every share so far, oldest first (for tests). */
    public static List<Platform.ShareParams> shared() {
        synchronized (shared) {
            return new ArrayList<>(shared);
        }
    }
}
