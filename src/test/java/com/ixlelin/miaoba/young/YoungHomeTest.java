/*
 * Drives the young home as a user reaches it from the main screen. It checks the persons, goods
 * and news loaded from the stub server, the taps into the detail, goods and web pages, and the
 * Mine tab after a restore. It also covers the retry after a failed load and the status bar colour
 * of each tab. Two helpers gather every intent the banner's slides start and pick one by its
 * target class, since one tap can also start other screens.
 */
package com.ixlelin.miaoba.young;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.activity.webview.InformationWebViewActivity;
import com.ixlelin.miaoba.ui.young.activity.YoungActivity;
import com.ixlelin.miaoba.ui.young.activity.YoungDetailActivity;
import com.ixlelin.miaoba.ui.young.activity.YoungMeetActivity;
import com.ixlelin.miaoba.ui.young.fragment.YMainFragment;
import com.ixlelin.miaoba.ui.young.fragment.YoungPriceFragment;
import com.ixlelin.miaoba.ui.young.fragment.YoungShopFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The young home: reached from the home feed, its sections from youngHomePage.do, its taps and its retry. */
public class YoungHomeTest extends YoungTest {

    @Test
    public void homeShowsPersonsGoodsAndNewsAndOpensThem() {
        YoungActivity young = openYoungHome();
        waitUntil("the young home", () -> visibleText(young).contains("一起做一顿家常菜"));
        String text = visibleText(young);
        assertTrue(text, text.contains("赵小雨") && text.contains("孙可乐") && text.contains("新秀美食周"));

        YMainFragment home = fragment(young, YMainFragment.class);
        // Tapping the second person must pass its code 200002 in the intent's "code" extra.
        clickText(home.getView(), "孙可乐");
        YoungDetailActivity detail = opened(YoungDetailActivity.class);
        assertEquals("200002", detail.getIntent().getStringExtra("code"));

        // The first row of the hot list opens the goods screen, whose text is awaited because it
        // loads after the screen starts.
        clickItem((AdapterView<?>) home.getView().findViewById(R.id.hotlist), 0);
        YoungMeetActivity meet = opened(YoungMeetActivity.class);
        waitUntil("the goods detail", () -> visibleText(meet).contains("剩余"));
        assertTrue(visibleText(meet), visibleText(meet).contains("一起做一顿家常菜"));
    }

    /** The young Mine tab opens the holdings in the young style, also after the system restores the screen. */
    @Test
    public void theRestoredMineTabStillOpensTheYoungHoldings() {
        server.addUser("13800000071", com.ixlelin.miaoba.utils.Md5Utils.MD5("secret7"), "86");
        MainActivity main = openMain();
        logIn("13800000071", "secret7");
        youngEntry(main).performClick();
        // started keeps the controller, so the activity can be recreated from saved state as the
        // system does after the process ends.
        org.robolectric.android.controller.ActivityController<YoungActivity> young = started(YoungActivity.class);
        // the process ended and the system restores the young screen
        young.recreate();
        ((android.widget.RadioGroup) young.get().findViewById(R.id.main_rgp)).getChildAt(3).performClick();
        settle();
        young.get().findViewById(R.id.ll_total_person).performClick();
        assertTrue(shadowOf(young.get()).getNextStartedActivity().getBooleanExtra("isYoung", false));
    }

    /** The status view shows the failure and its retry sends the request again. */
    @Test
    public void retryAfterAFailedLoadShowsTheHome() {
        MainActivity main = openMain();
        android.view.View entry = youngEntry(main);
        // Stopping the server before the tap makes the home's first load fail, so the retry view
        // appears.
        serverDown();
        entry.performClick();
        YoungActivity young = opened(YoungActivity.class);
        YMainFragment home = fragment(young, YMainFragment.class);
        waitUntil("the retry view", () -> findText(home.getView(), "加载失败，点击重试") != null);

        // serverUp starts a new server and replaces the server field, so later fixture changes go
        // to the new state.
        serverUp();
        clickText(home.getView(), "加载失败，点击重试");
        waitUntil("the home after the retry", () -> visibleText(young).contains("赵小雨"));
        assertTrue(findText(home.getView(), "加载失败，点击重试") == null);
    }

    @Test
    public void moreLinksSwitchToTheMarketAndShopTabs() {
        YoungActivity young = openYoungHome();
        YMainFragment home = fragment(young, YMainFragment.class);
        android.support.v4.view.ViewPager pager = young.findViewById(R.id.main_viewpager);
        home.getView().findViewById(R.id.perosn_more).performClick();
        // The persons "more" link moves the pager to page 1 and the hot "more" link to page 2. The
        // settle between the taps lets click debouncing end before the second tap.
        assertEquals(1, pager.getCurrentItem());
        settle();
        home.getView().findViewById(R.id.hot_more_txt).performClick();
        assertEquals(2, pager.getCurrentItem());
    }

    /** The banner's slides: a person's opens the young detail with the person's state, a news slide its page. */
    @Test
    public void bannerSlidesOpenTheirPersonOrTheirPage() {
        YoungActivity young = openYoungHome();
        waitUntil("the young home", () -> visibleText(young).contains("赵小雨"));
        ViewGroup banner = fragment(young, YMainFragment.class).getView().findViewById(R.id.banner);
        // Finds the slide pager by type among the banner's direct children; if several match, the
        // last one is kept.
        ViewPager slides = null;
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i) instanceof ViewPager) slides = (ViewPager) banner.getChildAt(i);
        }
        // Copied into a local that is never reassigned, so the lambda below can read it.
        ViewPager pager = slides;
        waitUntil("the slides", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        // Jumping to slide 0 without animation, then settling, lays out the person slide among the
        // pager's children before tapEach taps them.
        pager.setCurrentItem(0, false);
        settle();
        List<Intent> opened = tapEach(pager);
        Intent person = find(opened, YoungDetailActivity.class);
        assertEquals("200001", person.getStringExtra("code"));
        assertEquals("赵小雨", person.getStringExtra("name"));
        // The person's state is passed as the string "0", not as a number.
        assertEquals("0", person.getStringExtra("stats"));

        pager.setCurrentItem(2, false);
        settle();
        Intent page = find(tapEach(pager), InformationWebViewActivity.class);
        assertEquals("https://news.example/3", page.getStringExtra("roadlineThemeUrl"));
        assertEquals("新秀美食周", page.getStringExtra("roadlineTitle"));
    }

    /**
     * Taps every child the pager has laid out, not only the current slide. After each tap it
     * drains all started intents, so the list holds every screen any slide opened, in order.
     */
    private static List<Intent> tapEach(ViewPager slides) {
        List<Intent> opened = new ArrayList<>();
        for (int i = 0; i < slides.getChildCount(); i++) {
            slides.getChildAt(i).performClick();
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) opened.add(intent);
        }
        return opened;
    }

    /**
     * Returns the first intent whose component class is the screen's, or fails the test naming the
     * screen.
     */
    private static Intent find(List<Intent> opened, Class<?> screen) {
        for (Intent intent : opened) {
            if (intent.getComponent().getClassName().equals(screen.getName())) return intent;
        }
        throw new AssertionError("no " + screen.getSimpleName() + " opened");
    }

    /** Each tab, when selected, colours the fake status bar its own way. */
    @Test
    public void eachTabColoursTheStatusBarWhenSelected() {
        YoungActivity young = openYoungHome();
        ViewGroup tabs = young.findViewById(R.id.main_rgp);
        tabs.getChildAt(1).performClick();
        settle();
        // Tab 1's bar must be young_74F5, and tabs 2 and 0 must be realwhite. Settling after each
        // tap lets the tab's fragment be shown before its bar is read.
        assertEquals(young.getResources().getColor(R.color.young_74F5), barColour(fragment(young, YoungPriceFragment.class)));
        tabs.getChildAt(2).performClick();
        settle();
        assertEquals(young.getResources().getColor(R.color.realwhite), barColour(fragment(young, YoungShopFragment.class)));
        tabs.getChildAt(0).performClick();
        settle();
        assertEquals(young.getResources().getColor(R.color.realwhite), barColour(fragment(young, YMainFragment.class)));
    }

    /**
     * Reads the fake status bar's colour; a background that is not a ColorDrawable gives 0, so the
     * colour assertions fail.
     */
    private static int barColour(android.support.v4.app.Fragment tab) {
        android.graphics.drawable.Drawable background = tab.getView().findViewById(R.id.fake_status_bar).getBackground();
        return background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
    }
}
