package com.ixlelin.miaoba;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.ixlelin.miaoba.net.AppConfig;

import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.activity.start.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** The app's start: launcher activity through to the screen it reaches; prints its text and saves a picture. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartRun extends AppTest {
    @Test
    public void startReachesTheMainScreen() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil("the price types", () -> AppConfig.tabNames.length > 0 && AppConfig.sortTypeNames.length > 2);
        runStartedServices();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Activity screen = next(splash);
        String text = visibleText(screen);
        System.out.println("== " + screen.getClass().getSimpleName() + "\n" + text);
        save(screen, "target/start.png");
        assertTrue(screen instanceof MainActivity || screen.getClass().getSimpleName().equals("GuideActivity"));
    }

    private static void save(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
