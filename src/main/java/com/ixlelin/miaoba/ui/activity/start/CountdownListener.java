/*
 * Ends the splash screen when its countdown finishes: CircleTextProgressbar calls onProgress, and
 * once max is 0 the first-run flag picks GuideActivity or MainActivity, after which the splash is
 * passed to ActivityStack.removeActivity.
 */
package com.ixlelin.miaoba.ui.activity.start;

import android.content.Intent;

import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.utils.PrefsUtils;
import com.ixlelin.miaoba.widget.CountDown.CircleTextProgressbar;

class CountdownListener implements CircleTextProgressbar.OnCountdownProgressListener {
    private final SplashActivity splashActivity;

    CountdownListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onProgress(int progress, int max) {
        // Calls with any other max do nothing.
        if (max == 0) {
            //判断是否第一次进入App
            if ("0".equals(PrefsUtils.INSTANCE.get("isFirst", "0"))) {
                // The flag is written before leaving, so only the first launch (isFirst absent,
                // read as "0") opens the guide; every later launch finds "1" and goes to
                // MainActivity.
                PrefsUtils.INSTANCE.put("isFirst", "1");
                Intent intent = new Intent(splashActivity, GuideActivity.class);
                splashActivity.startActivity(intent);
                ActivityStack.removeActivity(splashActivity);
            } else {
                Intent intent = new Intent(splashActivity, MainActivity.class);
                splashActivity.startActivity(intent);
                ActivityStack.removeActivity(splashActivity);
            }
        }
    }
}
