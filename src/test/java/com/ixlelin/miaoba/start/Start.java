package com.ixlelin.miaoba.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.ixlelin.miaoba.AppTest;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.activity.start.GuideActivity;
import com.ixlelin.miaoba.ui.activity.start.SplashActivity;

import org.robolectric.Robolectric;

import java.time.Duration;

/** The start as the launcher runs it: splash, its 3 s ring, the guide on a first run. */
public final class Start {
    private Start() {
    }

    /** The launcher activity, once both price-type lists have arrived and the services it started ran. */
    public static SplashActivity launch() {
        AppConfig.sortTypeNames = new String[0];
        AppConfig.tabNames = new String[0];
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppTest.waitUntil("the price types", () -> AppConfig.tabNames.length > 0 && AppConfig.sortTypeNames.length > 2);
        AppTest.runStartedServices();
        return splash;
    }

    /** Lets the 3 s ring run out and builds the screen that the splash then opens. */
    public static Activity afterRing(SplashActivity splash) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        return AppTest.next(splash);
    }

    /** Pages the guide to its last page and taps its button. */
    public static MainActivity throughGuide(GuideActivity guide) {
        ((ViewPager) guide.findViewById(R.id.guide_viewpager)).setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        guide.findViewById(R.id.guide_open).performClick();
        return AppTest.next(guide);
    }
}
