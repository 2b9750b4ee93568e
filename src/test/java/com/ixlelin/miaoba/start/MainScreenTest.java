/*
 * Tests MainActivity after a splash launch. It covers the bottom RadioGroup switching the
 * ViewPager pages, the extras that bring the singleTask screen back onto a given page, the update
 * dialog for a newer or required server version, a push start that logs in again, and the feed
 * tab. controller builds a fully set-up activity and keeps its controller, so a test can drive the
 * lifecycle, as the extras case does with newIntent.
 */
package com.ixlelin.miaoba.start;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.google.gson.JsonObject;
import com.ixlelin.miaoba.AppTest;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.fragment.ChatFragment;
import com.ixlelin.miaoba.ui.fragment.InformationFragment;
import com.ixlelin.miaoba.ui.fragment.MineFragment;
import com.ixlelin.miaoba.ui.fragment.PriceFragment;
import com.ixlelin.miaoba.ui.fragment.TradeFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ServerState;

/** The main screen: bottom tabs and pager, the extras other screens send, the version check, a push start. */
public class MainScreenTest extends AppTest {
    /** The main screen is reached through the splash, which loads the price types its Price tab shows. */
    @Before
    public void startThroughTheSplash() {
        Start.launch();
    }

    /**
     * Extras, when given, are copied into the intent. setup runs the activity up to resumed, and
     * the looper is idled so work it posted has run before the controller is returned.
     */
    private static ActivityController<MainActivity> controller(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static MainActivity open(Intent extras) {
        return controller(extras).get();
    }

    /**
     * The page is read from the pager's current item, not from the checked tab.
     */
    private static int page(MainActivity main) {
        return ((ViewPager) main.findViewById(R.id.main_viewpager)).getCurrentItem();
    }

    /**
     * The tab index is the RadioGroup child position. The looper is idled so the page switch has
     * run before the caller checks it.
     */
    private static void tab(MainActivity main, int index) {
        ((RadioGroup) main.findViewById(R.id.main_rgp)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bottomTabsSwitchThePages() {
        MainActivity main = open(null);
        ViewPager pager = (ViewPager) main.findViewById(R.id.main_viewpager);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(main.pagerAdapter.getItem(0) instanceof PriceFragment);
        // pages is indexed like the tabs. The loop ends on 0 so every click is a real change from
        // the page before.
        Class<?>[] pages = {PriceFragment.class, TradeFragment.class, ChatFragment.class, MineFragment.class};
        for (int i : new int[]{1, 2, 3, 0}) {
            tab(main, i);
            assertEquals(i, pager.getCurrentItem());
            assertTrue(pages[i].isInstance(main.pagerAdapter.getItem(i)));
        }
    }

    @Test
    public void extrasFromOtherScreensOpenTheirTab() {
        // the main screen (singleTask) is running on the Mine tab when another screen sends it back
        String[][] cases = {{"isWebToShop", "2"}, {"isWebToPrice", "0"}, {"isDetailsActivity", "1"},
                {"isSellDetailsActivity", "1"}, {"isRedActivity", "1"}, {"isPreSale", "1"}};
        // Each case pairs an extra with the page it must open; for example, isWebToShop must give
        // page 2.
        ActivityController<MainActivity> controller = controller(null);
        for (String[] c : cases) {
            // The screen goes back to the Mine tab before every case, so cases that expect page 1
            // cannot pass by staying where the previous case left it.
            tab(controller.get(), 3);
            // The intent arrives between pause and resume, the way a singleTask activity is
            // brought back. Every extra carries the value "1".
            controller.pause().newIntent(new Intent().putExtra(c[0], "1")).resume();
            shadowOf(Looper.getMainLooper()).idle();
            // The failure message names the extra under test.
            assertEquals(c[0], Integer.parseInt(c[1]), page(controller.get()));
        }
    }

    @Test
    public void versionCheckShowsTheUpdateDialogWhenTheServerHasANewerVersion() {
        open(null);
        // The wait ends once the client code reads "111". With the server's version unchanged, no
        // dialog appears.
        waitUntil("the version check", () -> "111".equals(MyApplication.getInstance().getClientCode()));
        assertNull(ShadowDialog.getLatestDialog());

        JsonObject latest = server.data().getAsJsonObject("appVersion");
        // Raising the server's version makes the next open show the update dialog, which still
        // offers 以后再说.
        latest.addProperty("version", "9.1.0");
        open(null);
        waitUntil("the update dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String text = text(dialog);
        assertTrue(text, text.contains("秒吧有更新啦") && text.contains("9.1.0") && text.contains("以后再说"));

        // With minVersion raised as well, the next open shows a new dialog, the one different from
        // the first, and it no longer offers 以后再说.
        latest.addProperty("minVersion", "9.0.0");
        open(null);
        waitUntil("the forced update dialog", () -> ShadowDialog.getLatestDialog() != dialog);
        assertFalse(text(ShadowDialog.getLatestDialog()).contains("以后再说"));
    }

    @Test
    public void pushStartLogsInAgainWithTheSavedPhoneAndPassword() {
        ServerState.User user = logIn("13900000002", "pass1234");
        String oldSession = MyApplication.getInstance().getLoginModel().getOBJECT().getSessionId();
        // Clearing the in-memory login mimics a new process in which only the saved phone and
        // password remain.
        MyApplication.getInstance().setLoggedIn(false);
        MyApplication.getInstance().setLoginModel(null);

        Intent extras = new Intent();
        extras.putExtra("jpush", "1");
        MainActivity main = open(extras);
        waitUntil("the login", () -> MyApplication.getInstance().isLoggedIn());
        String session = MyApplication.getInstance().getLoginModel().getOBJECT().getSessionId();
        // A new session id proves a fresh login took place, and the server maps it to the same
        // user.
        assertNotEquals(oldSession, session);
        assertEquals(user.userId, server.userForSession(session).userId);
        assertEquals(0, page(main));
    }

    @Test
    public void homeFeedTabShowsTheFeed() {
        MainActivity main = open(null);
        // Tab index 4 is a fifth page, the feed, beyond the four covered in
        // bottomTabsSwitchThePages.
        tab(main, 4);
        assertEquals(4, page(main));
        assertTrue(main.pagerAdapter.getItem(4) instanceof InformationFragment);
        // The first notice title in the server data is expected among the visible text.
        String feed = server.dataList("notices").get(0).getAsJsonObject().get("title").getAsString();
        waitUntil("the feed", () -> visibleText(main).contains(feed));
    }

    /**
     * Joins the text of every TextView in the dialog window, each followed by a newline, so one
     * contains() can match across views.
     */
    private static String text(Dialog dialog) {
        StringBuilder all = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), all);
        return all.toString();
    }

    private static void collect(android.view.View view, StringBuilder text) {
        // Button and EditText extend TextView, so their text is collected too.
        if (view instanceof android.widget.TextView) {
            text.append(((android.widget.TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                // Children are visited depth-first in child order.
                collect(((android.view.ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
