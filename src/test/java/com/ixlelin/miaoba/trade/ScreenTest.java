package com.ixlelin.miaoba.trade;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.ixlelin.miaoba.AppTest;




/** The trade and mine tests: taps as a user makes them, one after the other. */
public abstract class ScreenTest extends AppTest {

    /** Taps the view and lets the main looper run what the tap posted (the debounce's reset among them). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
