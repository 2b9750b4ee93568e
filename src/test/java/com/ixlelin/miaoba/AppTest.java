package com.ixlelin.miaoba;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.utils.Md5Utils;

import com.hyphenate.chat.ChatServer;
import com.hyphenate.chat.EMClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.AppServer;
import stubserver.ServerState;

/** Base of the screen tests: the app as its manifest creates it, talking to the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ServerState server;

    public interface Condition {
        boolean met();
    }

    @Before
    public void startServer() {
        server = AppServer.start(AppServer.configuredPort()).state();
    }

    /**
     * ButterKnife's click debounce is one static flag, set again by a task posted to the tapped view;
     * a test that ended before that task ran would leave taps off for the next test.
     */
    @Before
    public void enableClicks() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void resetServers() {
        // runs what the test left queued, such as ButterKnife's re-enabling of clicks after a tap
        shadowOf(Looper.getMainLooper()).idle();
        server.reset();
        ChatServer.get().reset();
    }

    /**
     * A registered user logged in through the login screen's password tab, as a user would before
     * reaching the screen under test. Returns the user's server record.
     */
    public ServerState.User logIn(final String tel, String password) {
        ServerState.User user = server.findUser(tel);
        if (user == null) {
            user = server.addUser(tel, Md5Utils.MD5(password), "86");
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.ed_phone)).setText(tel);
        ((EditText) login.findViewById(R.id.ed_password)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        final ServerState.User loggingIn = user;
        // an earlier login leaves isLoggedIn set, so wait for this user's login and chat login
        waitUntil("the login", () -> MyApplication.getInstance().isLoggedIn()
                && MyApplication.getInstance().getLoginModel() != null
                && tel.equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserTel())
                && loggingIn.easemobId.equals(EMClient.getInstance().getCurrentUser()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        runStartedServices();
        return user;
    }

    /** Runs the main looper until the condition holds, letting the server answers arrive. */
    public static void waitUntil(String what, Condition condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.met()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Builds and shows the activity that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        try {
            Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the services that the app asked to start, as the system would. */
    @SuppressWarnings("unchecked")
    public static void runStartedServices() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Class<Service> type = (Class<Service>) Class.forName(intent.getComponent().getClassName());
                Robolectric.buildService(type, intent).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of every shown TextView of the activity, one per line. */
    public static String visibleText(Activity activity) {
        return visibleText(activity.getWindow().getDecorView());
    }

    /** The texts of the shown views under this one, one a line. */
    public static String visibleText(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.toString();
    }

    /** The view under this one whose text is the given one, shown or not. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** A finger pulling the view's content up from the bottom (the load-more of a SpringView or a pull-to-refresh layout), once scrolled to its end. */
    public static void pullUp(View springView) {
        View content = ((ViewGroup) springView).getChildAt(0);
        if (content instanceof android.widget.ScrollView) {
            content.scrollTo(0, ((ViewGroup) content).getChildAt(0).getHeight());
        }
        long t = SystemClock.uptimeMillis();
        float[] ys = {400, 380, 100, 100};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 50, actions[i], 100, ys[i], 0);
            springView.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** Page i of the pager whose pages the manager holds: the page the pager shows, also once the system restored it. */
    public static Fragment shownPage(FragmentManager manager, int pagerId, int i) {
        return manager.findFragmentByTag("android:switcher:" + pagerId + ":" + i);
    }

    /** Saves a 480x800 picture of the activity's window as a PNG (the test class needs GraphicsMode NATIVE). */
    public static void savePicture(Activity activity, String file) throws Exception {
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
