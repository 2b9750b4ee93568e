package com.ixlelin.miaoba.young;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.AdapterView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.young.activity.YoungActivity;
import com.ixlelin.miaoba.ui.young.activity.YoungDetailActivity;
import com.ixlelin.miaoba.ui.young.activity.YoungMeetActivity;
import com.ixlelin.miaoba.ui.young.fragment.YMainFragment;

import org.junit.Test;

/** The young home: reached from the home feed, its sections from youngHomePage.do, its taps and its retry. */
public class YoungHomeTest extends YoungTest {

    @Test
    public void homeShowsPersonsGoodsAndNewsAndOpensThem() {
        YoungActivity young = openYoungHome();
        waitUntil("the young home", () -> visibleText(young).contains("一起做一顿家常菜"));
        String text = visibleText(young);
        assertTrue(text, text.contains("赵小雨") && text.contains("孙可乐") && text.contains("新秀美食周"));

        YMainFragment home = fragment(young, YMainFragment.class);
        clickText(home.getView(), "孙可乐");
        YoungDetailActivity detail = opened(YoungDetailActivity.class);
        assertEquals("200002", detail.getIntent().getStringExtra("code"));

        clickItem((AdapterView<?>) home.getView().findViewById(R.id.hotlist), 0);
        YoungMeetActivity meet = opened(YoungMeetActivity.class);
        waitUntil("the goods detail", () -> visibleText(meet).contains("剩余"));
        assertTrue(visibleText(meet), visibleText(meet).contains("一起做一顿家常菜"));
    }

    /** Issue 5: the status view shows the failure and its retry sends the request again. */
    @Test
    public void retryAfterAFailedLoadShowsTheHome() {
        MainActivity main = openMain();
        android.view.View entry = youngEntry(main);
        serverDown();
        entry.performClick();
        YoungActivity young = opened(YoungActivity.class);
        YMainFragment home = fragment(young, YMainFragment.class);
        waitUntil("the retry view", () -> findText(home.getView(), "加载失败，点击重试") != null);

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
        assertEquals(1, pager.getCurrentItem());
        settle();
        home.getView().findViewById(R.id.hot_more_txt).performClick();
        assertEquals(2, pager.getCurrentItem());
    }
}
