/*
 * Drives the app from launch to the main screen the way a user would, and on a first run steps
 * through the guide. The text of each screen is printed and a picture of it is saved before the
 * next step, so the output shows how far the run got even when the final assertion fails.
 */
package com.ixlelin.miaoba;

import static org.junit.Assert.*;

import android.app.Activity;
import android.os.Looper;

import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.start.Start;
import com.ixlelin.miaoba.ui.activity.start.GuideActivity;
import com.ixlelin.miaoba.ui.activity.start.SplashActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** The app's start: launcher, splash, the guide on a first run, the main screen; prints each screen's text and saves pictures. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartRun extends AppTest {
    @Test
    public void startReachesTheMainScreen() throws Exception {
        SplashActivity splash = Start.launch();
        print(splash);
        savePicture(splash, "target/splash.png");
        // Returns the screen the splash hands over to, and that screen is either the guide or the
        // main screen.
        Activity screen = Start.afterRing(splash);
        if (screen instanceof GuideActivity) {
            print(screen);
            savePicture(screen, "target/guide.png");
            screen = Start.throughGuide((GuideActivity) screen);
        }
        // One simulated second of the main looper lets posted and delayed work on the reached
        // screen run before its text and picture are taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        print(screen);
        savePicture(screen, "target/start.png");
        // This check comes after the print and the picture, so on a failure both still show which
        // screen was reached instead.
        assertTrue(screen instanceof MainActivity);
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + "\n" + visibleText(screen));
    }
}
