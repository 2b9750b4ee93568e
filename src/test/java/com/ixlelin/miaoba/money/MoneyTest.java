package com.ixlelin.miaoba.money;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixlelin.miaoba.AppTest;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.start.Start;
import com.ixlelin.miaoba.ui.activity.start.GuideActivity;
import com.ixlelin.miaoba.ui.activity.start.SplashActivity;
import com.ixlelin.miaoba.ui.activity.money.MoneyManagerActivity;
import com.ixlelin.miaoba.utils.Md5Utils;
import com.ixlelin.miaoba.widget.keyboard.Keyboard;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;

import stubserver.ServerState;

/** The money screens' tests: a logged-in user who reaches the purse from the Mine tab. */
public abstract class MoneyTest extends AppTest {
    static final String TEL = "13800001111";
    static final String PAY_PASSWORD = "135790";

    /** A registered user with money in the purse and, if asked, a pay password (set before login, as the login answer carries it). */
    ServerState.User user(String purse, boolean payPassword) {
        ServerState.User user = server.addUser(TEL, Md5Utils.MD5("secret1"), "86");
        server.addToPurse(user, new BigDecimal(purse));
        if (payPassword) {
            user.payPassword = Md5Utils.MD5(PAY_PASSWORD);
            user.userPayStats = "1";
        }
        return user;
    }

    /** A withdrawal account the user added before. */
    JsonObject card(ServerState.User user, String number, String type, boolean isDefault) {
        JsonObject card = new JsonObject();
        card.addProperty("bankId", server.newId());
        card.addProperty("bankCard", number);
        card.addProperty("bankOwner", "张三");
        card.addProperty("bankCardType", type);
        card.addProperty("bankIsDefault", isDefault ? "1" : "0");
        user.cards.add(card);
        return card;
    }

    /** Logs in, opens the Mine tab of the main screen and taps 钱包管理; waits for the purse figures. */
    MoneyManagerActivity openPurse() {
        MainActivity main = openMine();
        main.findViewById(R.id.mine_manager).performClick();
        final MoneyManagerActivity purse = next(main);
        waitUntil("the purse", () -> ((TextView) purse.findViewById(R.id.price_number)).getText().length() > 0);
        return purse;
    }

    /** Starts the app, logs in and shows the Mine tab of the main screen. */
    MainActivity openMine() {
        SplashActivity splash = Start.launch();
        Activity first = Start.afterRing(splash);
        MainActivity main = first instanceof GuideActivity ? Start.throughGuide((GuideActivity) first) : (MainActivity) first;
        logIn(TEL, "secret1");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the login screen goes back to the main screen, which is already there
        }
        RadioButton mine = (RadioButton) ((ViewGroup) main.findViewById(R.id.main_rgp)).getChildAt(3);
        mine.setChecked(true);
        idle();
        return main;
    }

    /** Taps the views of the activity with these ids, letting each click's answer arrive. */
    static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("no view to tap", view != null && view.isShown());
        view.performClick();
        idle();
    }

    /** Types a password on the screen's pay keypad, one key tap per digit (keys 1-9 at positions 0-8, 0 at 10). */
    static void typeOnKeypad(Activity activity, String digits) {
        Keyboard keyboard = (Keyboard) activity.findViewById(R.id.Keyboard_pay);
        for (char c : digits.toCharArray()) {
            int position = c == '0' ? 10 : c - '1';
            ViewGroup row = (ViewGroup) keyboard.getChildAt(position / 3);
            row.getChildAt(position % 3).performClick();
        }
        idle();
    }

    /** The user comes back to the screen from the one it opened: it pauses and resumes. */
    static void comeBack(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        idle();
    }

    /** The text of the dialog shown last. */
    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog shown", dialog != null && dialog.isShowing());
        StringBuilder text = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), text, null);
        return text.toString();
    }

    /** Taps the button of the dialog shown last that reads this. */
    static void tapDialogButton(String label) {
        StringBuilder found = new StringBuilder();
        View button = collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), found, label);
        assertTrue("no button " + label, button != null);
        button.performClick();
        idle();
    }

    private static View collect(View view, StringBuilder text, String label) {
        if (view.getVisibility() != View.VISIBLE) return null;
        View hit = null;
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
            if (((TextView) view).getText().toString().equals(label)) hit = view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View h = collect(((ViewGroup) view).getChildAt(i), text, label);
                if (hit == null) hit = h;
            }
        }
        return hit;
    }

    /** Opens the wallet's page that the screen started and lets the wallet land on its result page. */
    static com.ixlelin.miaoba.ui.activity.webview.WebViewActivity landOn(android.content.Intent page, String resultPage) {
        com.ixlelin.miaoba.ui.activity.webview.WebViewActivity web = Robolectric.buildActivity(com.ixlelin.miaoba.ui.activity.webview.WebViewActivity.class, page).setup().get();
        android.webkit.WebView view = (android.webkit.WebView) web.findViewById(R.id.recomend_webview);
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://wallet.example/pay/" + resultPage));
        idle();
        return web;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the given toast has been shown. */
    static void waitForToast(String message) {
        waitUntil("the toast " + message, () -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    }
}
