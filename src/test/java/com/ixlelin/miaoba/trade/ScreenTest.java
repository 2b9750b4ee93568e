package com.ixlelin.miaoba.trade;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.ixlelin.miaoba.AppTest;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;

import java.lang.reflect.Field;

/** The trade and mine tests: taps as a user makes them, one after the other. */
public abstract class ScreenTest extends AppTest {

    /**
     * ButterKnife's click debounce is one static flag, set again by a task on the main looper; a test
     * that ended before that task ran would leave it off for the next test.
     */
    @Before
    public void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Taps the view and lets the main looper run what the tap posted (the debounce's reset among them). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
