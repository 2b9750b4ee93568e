package com.ixlelin.miaoba.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixlelin.miaoba.AppTest;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The login area's screens as a user meets them: typing, clicking, the toasts and screens that follow. */
abstract class LoginScreens extends AppTest {
    static final String TEL = "13900000001";

    ActivityController<LoginActivity> loginScreen;

    /** The login screen as another screen opens it, with the class to return to. */
    LoginActivity openLogin(String fromPager, String isOther) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("fromPager", fromPager).putExtra("isOther", isOther);
        loginScreen = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        return loginScreen.get();
    }

    /** The login screen's second tab, the SMS login. */
    static void smsTab(LoginActivity login) {
        ((RadioButton) ((RadioGroup) login.findViewById(R.id.group)).getChildAt(1)).setChecked(true);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** A tap, and the main thread's work right after it (such as the click debouncing's reset). */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitForToast(String text) {
        waitUntil("the message " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Lets the clock run until some screen has started another one; returns its intent. */
    static Intent waitForStartedScreen() {
        waitUntil("a started screen", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Password login on a new login screen: the screen that it then opens, or null when refused. */
    Intent passwordLogin(String tel, String password) {
        LoginActivity login = openLogin(null, null);
        type(login, R.id.ed_phone, tel);
        type(login, R.id.ed_password, password);
        ShadowToast.reset();
        click(login, R.id.login_btn);
        waitUntil("the login answer", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ShadowToast.getTextOfLatestToast() != null
                    || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Asks the server for a code from the given screen's button and waits until it made one. */
    String requestCode(Activity screen, int button, String tel) {
        click(screen, button);
        waitUntil("the SMS code", () -> server.lastSmsCode(tel) != null);
        return server.lastSmsCode(tel);
    }
}
