package com.ixlelin.miaoba.young;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;


import com.ixlelin.miaoba.AppTest;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.activity.start.SplashActivity;
import com.ixlelin.miaoba.ui.fragment.InformationFragment;
import com.ixlelin.miaoba.ui.young.activity.YoungActivity;
import com.ixlelin.miaoba.utils.PrefsUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import stubserver.AppServer;

/** The young section as a user reaches it: launcher, main screen, the home feed's young entry. */
abstract class YoungTest extends AppTest {

    /** The main screen, reached from the launcher by a user who has seen the guide before. */
    MainActivity openMain() {
        // the home feed's pop-ups (ad, red packet) are the feed tests'; here they would open at any time
        server.data().remove("activities");
        for (stubserver.ServerState.User user : server.users()) {
            server.chat.freeSpecialTaken.add(user.userId);
        }
        PrefsUtils.INSTANCE.put("isFirst", "1");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil("the price types", () -> AppConfig.tabNames.length > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return next(splash);
    }

    /** The home feed's young entry, once the feed has shown it. */
    View youngEntry(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.main_rgp)).getChildAt(4).performClick();
        View entry = fragment(main, InformationFragment.class).getView().findViewById(R.id.young_image);
        waitUntil("the home feed's young entry", () -> entry.getVisibility() == View.VISIBLE);
        return entry;
    }

    YoungActivity openYoungHome() {
        MainActivity main = openMain();
        youngEntry(main).performClick();
        return opened(YoungActivity.class);
    }

    /**
     * Builds the activity of the given type that was started last, as the system would; activities
     * that other screens started meanwhile (the home feed's ad) are passed over.
     */
    static <A extends Activity> A opened(Class<A> type) {
        return started(type).get();
    }

    /** As opened, keeping the controller, e.g. to recreate the activity as a rotation does. */
    static <A extends Activity> ActivityController<A> started(Class<A> type) {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent().getClassName().equals(type.getName())) {
                return Robolectric.buildActivity(type, intent).setup();
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " was started");
    }

    /** Lets the tapped view's click debouncing end, as the time between two taps does. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first fragment of the type the activity holds, at any depth. */
    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        F found = find(activity.getSupportFragmentManager(), type);
        if (found == null) throw new AssertionError("no " + type.getSimpleName() + " in " + activity);
        return found;
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F find(FragmentManager manager, Class<F> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return (F) f;
            F inner = f.getView() == null ? null : find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Taps row i of a list or grid. */
    static void clickItem(AdapterView<?> list, int i) {
        list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getItemIdAtPosition(i));
    }

    /** Taps the shown text view under root that shows the text. */
    static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) throw new AssertionError("no shown \"" + text + "\"");
        // The tap reaches the text or the nearest row or button around it that listens.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The server stops answering (the phone lost the network). */
    void serverDown() {
        AppServer.get().stop();
    }

    void serverUp() {
        server = AppServer.start(AppServer.configuredPort()).state();
    }
}
