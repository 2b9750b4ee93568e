package com.ixlelin.miaoba.trade;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlelin.miaoba.AppTest;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.utils.Md5Utils;

import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import stubserver.ServerState;

/** What the trade and mine tests do on the screens: a user with money and a pay password, the PIN pad, dialogs, list rows. */
public final class Screens {
    public static final String PIN = "123456";

    private Screens() {
    }

    /** A user with a pay password and money in the purse, logged in through the login screen. */
    public static ServerState.User trader(AppTest test, ServerState server, String tel, String money) {
        ServerState.User user = server.addUser(tel, Md5Utils.MD5("abc12345"), "86");
        user.payPassword = Md5Utils.MD5(PIN);
        user.userPayStats = "1";
        server.addToPurse(user, new BigDecimal(money));
        test.logIn(tel, "abc12345");
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return user;
    }

    /** The app started from its launcher by a returning user: the main screen that the splash opens. */
    public static org.robolectric.android.controller.ActivityController<com.ixlelin.miaoba.ui.activity.main.MainActivity> mainScreen() {
        com.ixlelin.miaoba.utils.PrefsUtils.INSTANCE.put("isFirst", "1");
        Activity splash = org.robolectric.Robolectric.buildActivity(com.ixlelin.miaoba.ui.activity.start.SplashActivity.class).setup().get();
        AppTest.waitUntil("the price types", () -> com.ixlelin.miaoba.net.AppConfig.tabNames.length > 0 && com.ixlelin.miaoba.net.AppConfig.sortTypeNames.length > 2);
        AppTest.runStartedServices();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        return org.robolectric.Robolectric.buildActivity(com.ixlelin.miaoba.ui.activity.main.MainActivity.class,
                org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity()).setup();
    }

    /** Types text into the input of the dialog shown last. */
    public static void dialogInput(String text) {
        View input = findInput(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        if (input == null) throw new AssertionError("no input in the dialog");
        ((android.widget.EditText) input).setText(text);
    }

    private static View findInput(View view) {
        if (view instanceof android.widget.EditText) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = findInput(((ViewGroup) view).getChildAt(i));
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Taps the digits of pin on the screen's pay keyboard. */
    public static void typePin(Activity activity, String pin) {
        ViewGroup keyboard = (ViewGroup) activity.findViewById(R.id.Keyboard_pay);
        for (char c : pin.toCharArray()) {
            View key = AppTest.find(keyboard, String.valueOf(c));
            if (key == null) throw new AssertionError("no key " + c);
            key.performClick();
        }
    }

    /** Taps the button labelled text in the dialog shown last. */
    public static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) throw new AssertionError("no dialog shown");
        View button = AppTest.find(dialog.getWindow().getDecorView(), text);
        if (button == null) throw new AssertionError("no " + text + " in the dialog");
        button.performClick();
    }

    /** The texts of the dialog shown last. */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return AppTest.visibleText(dialog.getWindow().getDecorView());
    }

    /** The texts of each row the list's adapter shows, one row a line. */
    public static String rows(ListView list) {
        StringBuilder text = new StringBuilder();
        android.widget.ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItemViewType(i) == android.widget.AdapterView.ITEM_VIEW_TYPE_HEADER_OR_FOOTER) continue;
            View row = adapter.getView(i, null, list);
            text.append(AppTest.visibleText(row).replace('\n', ' ').trim()).append('\n');
        }
        return text.toString();
    }

    /** The view of the list's data row index (headers left out), as the adapter shows it. */
    public static View row(ListView list, int index) {
        android.widget.ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItemViewType(i) == android.widget.AdapterView.ITEM_VIEW_TYPE_HEADER_OR_FOOTER) continue;
            if (index-- == 0) return adapter.getView(i, null, list);
        }
        throw new AssertionError("no row " + index);
    }

    /** The fragment of type shown in the activity. */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (F) f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The fragment of type among those of the manager (a tab's own pages). */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F fragment(android.support.v4.app.FragmentManager manager, Class<F> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return (F) f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
