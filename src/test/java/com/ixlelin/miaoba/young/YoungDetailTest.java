/*
 * Exercises the young detail screen reached by tapping a person's name on the young home.
 * startDetailOf returns the Robolectric controller so a test can recreate the screen. The tests
 * switch the six-page ViewPager by tapping tab titles, reach each page's fragment through the
 * FragmentPagerAdapter, and wait for the stub server's data before asserting. They cover the
 * watch-list button against the server's favorites, the login gate on buy and sell, the video,
 * goods, news and comment lists with pull-up paging, the minute and k-line charts, and the comment
 * thread's reply and write flows.
 */
package com.ixlelin.miaoba.young;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioGroup;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.JsonObject;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.activity.comment.WriteCommentActivity;
import com.ixlelin.miaoba.ui.activity.webview.InformationWebViewActivity;
import com.ixlelin.miaoba.ui.young.activity.SingleVideoActivity;
import com.ixlelin.miaoba.ui.young.activity.YoungCommentActivity;
import com.ixlelin.miaoba.ui.young.fragment.MoreFragment;
import com.ixlelin.miaoba.ui.young.fragment.detail.DescribeFragment;
import com.ixlelin.miaoba.ui.young.fragment.detail.DetailCommentFragment;
import com.ixlelin.miaoba.ui.young.fragment.detail.DetailNewsFragment;
import com.ixlelin.miaoba.ui.young.fragment.detail.PriceKlineNumFragment;
import com.ixlelin.miaoba.ui.young.fragment.detail.YoungKlineFragment;
import com.ixlelin.miaoba.ui.young.fragment.detail.YoungMinuteFragment;
import com.ixlelin.miaoba.ui.young.fragment.detail.YoungPersonPriceFragment;
import com.ixlelin.miaoba.widget.chart.MyLineChartLand1;
import com.wordplat.ikvstockchart.InteractiveKLineView;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.young.activity.YoungActivity;
import com.ixlelin.miaoba.ui.young.activity.YoungDetailActivity;
import com.ixlelin.miaoba.ui.young.activity.YoungDynListActivity;
import com.ixlelin.miaoba.ui.young.activity.YoungMeetActivity;
import com.ixlelin.miaoba.ui.young.fragment.YMainFragment;
import com.ixlelin.miaoba.ui.young.fragment.detail.DetailHotFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;

import stubserver.ChatData;
import stubserver.ServerState;

/** The young detail, opened from a person on the young home: the watch list toggle and the trade links. */
public class YoungDetailTest extends YoungTest {

    private YoungDetailActivity openDetailOf(String name) {
        return startDetailOf(name).get();
    }

    /**
     * Returns the controller rather than the activity so a caller can recreate the screen;
     * openDetailOf unwraps it.
     */
    private ActivityController<YoungDetailActivity> startDetailOf(String name) {
        YoungActivity young = openYoungHome();
        waitUntil("the young home", () -> visibleText(young).contains(name));
        clickText(fragment(young, YMainFragment.class).getView(), name);
        return started(YoungDetailActivity.class);
    }

    @Test
    public void theDetailOpensOnThePricePageWithItsDynamicsAndItsGoodsPageOpensAGoods() {
        YoungDetailActivity detail = openDetailOf("赵小雨");
        ViewPager pages = detail.findViewById(R.id.id_viewpager);
        // The screen opens on index 2, the price page, out of six.
        assertEquals(2, pages.getCurrentItem());
        assertEquals(6, pages.getAdapter().getCount());
        TextView price = detail.findViewById(R.id.tv_top_new_price);
        waitUntil("the price page", () -> price.getText().toString().contains("2.64"));
        detail.findViewById(R.id.run_txt).performClick();
        YoungDynListActivity dynamics = opened(YoungDynListActivity.class);
        waitUntil("the person's dynamics", () -> visibleText(dynamics).contains("赵小雨开设家常菜专栏"));

        // Tapping the tab title moves the pager to index 3, the goods page.
        clickText(detail.getWindow().getDecorView(), "商品");
        assertEquals(3, pages.getCurrentItem());
        DetailHotFragment goods = (DetailHotFragment) ((FragmentPagerAdapter) pages.getAdapter()).getItem(3);
        ListView list = goods.getView().findViewById(R.id.content_view);
        waitUntil("the person's goods", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        clickItem(list, 0);
        // The goods row passes its id to the goods detail as a string extra.
        assertEquals("1", opened(YoungMeetActivity.class).getIntent().getStringExtra("goodsId"));
    }

    @Test
    public void theWatchListButtonAddsAndRemovesThePerson() {
        // Logged in before the detail opens, so its first load asks the server about this user's
        // watch list.
        ServerState.User user = logIn("13800000002", "secret2");
        YoungDetailActivity detail = openDetailOf("孙可乐");
        TextView button = detail.findViewById(R.id.details_evaluate);
        // the server's answer puts the state's icon on the button
        waitUntil("the watch list state", () -> button.getCompoundDrawables()[1] != null && "添加自选".contentEquals(button.getText()));

        button.performClick();
        // The click adds 200002, the person's code, to the server's favorites; the label changes
        // only after that answer.
        waitUntil("the person in the watch list", () -> user.favorites.contains("200002"));
        assertEquals("删除自选", button.getText().toString());

        settle();
        button.performClick();
        waitUntil("the person out of the watch list", () -> !user.favorites.contains("200002"));
        assertEquals("添加自选", button.getText().toString());
    }

    @Test
    public void aRefusedAddShowsTheServersState() {
        ServerState.User user = logIn("13800000003", "secret3");
        YoungDetailActivity detail = openDetailOf("孙可乐");
        TextView button = detail.findViewById(R.id.details_evaluate);
        // the server's answer puts the state's icon on the button
        waitUntil("the watch list state", () -> button.getCompoundDrawables()[1] != null && "添加自选".contentEquals(button.getText()));
        // Added meanwhile on another phone: the server refuses a second add.
        user.favorites.add("200002");
        // The server refuses to add a code it already holds, and the button takes the server's
        // state instead of staying on add.
        button.performClick();
        // A size of 1 shows the refused add left no second entry.
        waitUntil("the button to show the server's state", () -> user.favorites.size() == 1 && "删除自选".contentEquals(button.getText()));
        settle();
        button.performClick();
        waitUntil("the person out of the watch list", () -> user.favorites.isEmpty());
    }

    @Test
    public void buyAndSellOpenTheTradeScreenOnceLoggedIn() {
        YoungDetailActivity detail = openDetailOf("赵小雨");
        // With no login, buy starts the login screen and names this screen in fromPager.
        detail.findViewById(R.id.details_buy_tv).performClick();
        Intent login = org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(YoungDetailActivity.class.getName(), login.getStringExtra("fromPager"));

        logIn("13800000004", "secret4");
        settle();
        // Once logged in, sell starts the trade screen with the person's code and name and
        // isSellDetailsActivity set to "1".
        detail.findViewById(R.id.details_sell_tv).performClick();
        Intent trade = org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity();
        assertTrue(trade.getComponent().getClassName().endsWith(".TradeActivity"));
        assertEquals("200001", trade.getStringExtra("code"));
        assertEquals("赵小雨", trade.getStringExtra("name"));
        assertEquals("1", trade.getStringExtra("isSellDetailsActivity"));
    }

    private static Fragment page(ViewPager pages, int i) {
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(i);
    }

    @Test
    public void theVideoPageListsThePersonsVideosAndACellPlaysIt() {
        YoungDetailActivity detail = openDetailOf("赵小雨");
        ViewPager pages = detail.findViewById(R.id.id_viewpager);
        clickText(detail.getWindow().getDecorView(), "视频");
        // The video tab is index 1 in the pager.
        assertEquals(1, pages.getCurrentItem());
        MoreFragment more = (MoreFragment) page(pages, 1);
        GridView grid = more.getView().findViewById(R.id.content_view);
        waitUntil("the person's videos", () -> grid.getAdapter().getCount() == 2);

        // Pulling up loads again; the grid keeps the person's two videos.
        ViewGroup spring = more.getView().findViewById(R.id.springview);
        // pullUp drags the spring view to start another load; its last child is the footer, which
        // is hidden again when the load ends.
        pullUp(spring);
        View footer = spring.getChildAt(spring.getChildCount() - 1);
        waitUntil("the load to end", () -> footer.getVisibility() != View.VISIBLE);
        assertEquals(2, grid.getAdapter().getCount());

        clickItem(grid, 1);
        SingleVideoActivity single = opened(SingleVideoActivity.class);
        assertEquals("200001", single.getIntent().getStringExtra("code"));
        // The second cell carries the second video's path to the player.
        assertEquals("video/200001-2.mp4", single.getIntent().getStringExtra("videoUrl"));
    }

    /**
     * The price page's three inner pages from publishInformation.do: the minute chart plots the
     * prices with the reference line at the last close, and both k-line pages show the tapped day.
     */
    @Test
    public void thePricePagesShowTheMinuteLineAndTheDays() {
        // Marks person 200001 with investorsStatus 1 and adds one buy deal at 2.64 dated today;
        // the charts below expect one point at the last close and one at this deal.
        JsonObject person = server.product("200001");
        person.addProperty("investorsStatus", "1");
        JsonObject deal = new JsonObject();
        deal.addProperty("investorsCode", "200001");
        deal.addProperty("investorsName", "赵小雨");
        deal.addProperty("type", "买入");
        deal.addProperty("actualPrice", "2.64");
        deal.addProperty("actualNumber", "100");
        deal.addProperty("actualTotalMoney", "264.00");
        deal.addProperty("actualDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        deal.addProperty("actualTime", "10:00:00");
        server.marketDeals.add(deal);

        YoungDetailActivity detail = openDetailOf("赵小雨");
        ViewPager pages = detail.findViewById(R.id.id_viewpager);
        YoungPersonPriceFragment price = (YoungPersonPriceFragment) page(pages, 2);
        // +10.00% is (2.64 − 2.40) / 2.40, today's deal against the last close of 2.40.
        waitUntil("the price page", () -> "+10.00%".contentEquals(((TextView) detail.findViewById(R.id.tv_top_upradio_price)).getText()));
        ViewPager inner = price.getView().findViewById(R.id.id_viewpager);
        assertEquals(3, inner.getAdapter().getCount());

        YoungMinuteFragment minute = (YoungMinuteFragment) page(inner, 0);
        MyLineChartLand1 chart = minute.getView().findViewById(R.id.detail_chart);
        // Two entries: the last close of 2.40 and today's deal at 2.64.
        List<? extends Entry> points = chart.getData().getDataSetByIndex(0).getYVals();
        assertEquals(2, points.size());
        assertEquals(2.40f, points.get(0).getVal(), 0.001f);
        assertEquals(2.64f, points.get(1).getVal(), 0.001f);
        YAxis left = chart.getAxisLeft();
        // A single limit line sits at the last close, 2.40.
        assertEquals(1, left.getLimitLines().size());
        assertEquals(2.40f, left.getLimitLines().get(0).getLimit(), 0.001f);
        // Expected right-axis text: 2.64 is 0.24 above 2.40, or 10.00%; 2.40 itself is 0.00%.
        assertEquals("10.00%", chart.getAxisRight().getValueFormatter().a(2.64f, chart.getAxisRight()));
        assertEquals("0.00%", chart.getAxisRight().getValueFormatter().a(2.40f, chart.getAxisRight()));

        RadioGroup tabs = price.getView().findViewById(R.id.top_group);
        // Tabs 1 and 2 each open a k-line page; both are PriceKlineNumFragment, and only index 1
        // is also a YoungKlineFragment.
        for (int i = 1; i <= 2; i++) {
            tabs.getChildAt(i).performClick();
            assertEquals(i, inner.getCurrentItem());
            PriceKlineNumFragment days = (PriceKlineNumFragment) page(inner, i);
            assertEquals(i == 1, days instanceof YoungKlineFragment);
            View kline = ((ViewGroup) days.getView().findViewById(R.id.kLineView)).getChildAt(0);
            // Waits for two entries and a laid-out width, because the touch below is placed from
            // the view's width.
            waitUntil("the days", () -> ((InteractiveKLineView) kline).getEntrySet().vw().size() == 2 && kline.getWidth() > 0);
            // A long press on the right end highlights today.
            long t = SystemClock.uptimeMillis();
            // A down event two pixels from the right edge, held a second with no up, is a long
            // press on the last day, today.
            MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, kline.getWidth() - 2, kline.getHeight() / 2f, 0);
            kline.dispatchTouchEvent(down);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(View.VISIBLE, price.k_ll.getVisibility());
            // The pressed day fills the price fragment's row: open 2.40, high 2.64 and volume 100.
            assertEquals("2.40", text(price, R.id.k_open));
            assertEquals("2.64", text(price, R.id.k_high));
            assertEquals("100.00", text(price, R.id.k_volume));
            assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(price, R.id.k_time));
            assertTrue(text(days, R.id.MA_Text).contains("●"));
            MotionEvent up = MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, kline.getWidth() - 2, kline.getHeight() / 2f, 0);
            // Lifting the finger hides the row again.
            kline.dispatchTouchEvent(up);
            assertEquals(View.GONE, price.k_ll.getVisibility());
            assertTrue(!price.getView().findViewById(R.id.k_open).isShown());
        }
    }

    /** Recreated (as after a rotation), the pages load the person's own data again. */
    @Test
    public void aRecreatedDetailShowsThePersonsPagesAgain() {
        ActivityController<YoungDetailActivity> controller = startDetailOf("赵小雨");
        // Tapping every column title makes each page load before the recreate.
        for (String title : AppConfig.columnNames) clickText(controller.get().getWindow().getDecorView(), title);
        // recreate destroys and rebuilds the activity, as a configuration change would; the wait
        // checks that each page shows person 200001's data again.
        controller.recreate();
        YoungDetailActivity detail = controller.get();
        waitUntil("the person's pages", () -> text(fragment(detail, DescribeFragment.class), R.id.price).contains("2.64")
                && rows(fragment(detail, MoreFragment.class)) == 2 && text(fragment(detail, YoungPersonPriceFragment.class), R.id.tv_top_new_price).contains("2.64")
                && rows(fragment(detail, DetailHotFragment.class)) == 1 && rows(fragment(detail, DetailCommentFragment.class)) == 1);
    }

    private static int rows(Fragment page) {
        // Each list page keeps its rows under content_view; this returns the adapter's count.
        return ((AdapterView<?>) page.getView().findViewById(R.id.content_view)).getAdapter().getCount();
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /**
     * The comments page lists the person's notices (an empty next page keeps them); a notice opens
     * its comments, where a logged-in user reads, writes and replies.
     */
    @Test
    public void aNoticeOpensItsCommentsToReadWriteAndReply() {
        // A comment by another user on 200001 is put straight into the server's chat store; the
        // reply below is expected under its replies.
        ServerState.User other = server.addUser("13900000021", "x", "86");
        ChatData.Comment theirs = new ChatData.Comment();
        theirs.id = "eva950";
        theirs.investorsCode = "200001";
        theirs.userId = other.userId;
        theirs.userName = other.userName;
        theirs.avatar = "";
        theirs.content = "菜谱很实用";
        theirs.time = System.currentTimeMillis();
        server.chat.comments.put(theirs.id, theirs);
        // Logged in after seeding, so the comments screen can send a reply and a new comment as
        // this user.
        ServerState.User me = logIn("13900000022", "secret22");

        YoungDetailActivity detail = openDetailOf("赵小雨");
        ViewPager pages = detail.findViewById(R.id.id_viewpager);
        clickText(detail.getWindow().getDecorView(), "评论");
        // The comments tab is index 5, the last of six.
        assertEquals(5, pages.getCurrentItem());
        DetailCommentFragment notices = (DetailCommentFragment) page(pages, 5);
        ListView list = notices.getView().findViewById(R.id.content_view);
        waitUntil("the person's notice", () -> list.getAdapter().getCount() == 1);
        ViewGroup spring = notices.getView().findViewById(R.id.springview);
        pullUp(spring);
        View footer = spring.getChildAt(spring.getChildCount() - 1);
        // The second page is empty: the list keeps its one row and the state view stays hidden.
        waitUntil("the empty second page", () -> footer.getVisibility() != View.VISIBLE);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(notices.stateView.getVisibility() != View.VISIBLE);

        clickItem(list, 0);
        YoungCommentActivity comments = opened(YoungCommentActivity.class);
        // The notice's time and text are carried into the comments screen.
        assertEquals("2026-01-06", ((TextView) comments.findViewById(R.id.time)).getText().toString());
        assertEquals("赵小雨开设家常菜专栏", ((TextView) comments.findViewById(R.id.note)).getText().toString());
        waitUntil("the comment", () -> commentRow(comments, "菜谱很实用") != null);

        // The comment count on the row opens the reply box for that comment.
        commentRow(comments, "菜谱很实用").findViewById(R.id.comment_num).performClick();
        assertEquals(View.VISIBLE, comments.findViewById(R.id.editText_ll).getVisibility());
        ((EditText) comments.findViewById(R.id.circleEt)).setText("同感");
        comments.findViewById(R.id.sendBt).performClick();
        // The reply lands in the comment's replies on the server, after which the input box hides.
        waitUntil("the reply on the server", () -> theirs.replies.size() == 1);
        assertEquals("同感", theirs.replies.get(0).content);
        assertTrue(!comments.findViewById(R.id.circleEt).isShown());

        settle();
        comments.findViewById(R.id.to_comment_ll).performClick();
        WriteCommentActivity write = next(comments);
        ((EditText) write.findViewById(R.id.comment_content)).setText("周末试试");
        write.findViewById(R.id.comment_publish).performClick();
        waitUntil("the published comment", write::isFinishing);
        // The new comment is top level: parentId is null, with this user's id and the person's
        // code.
        assertTrue(server.chat.comments.values().stream().anyMatch(c -> "周末试试".equals(c.content)
                && me.userId.equals(c.userId) && "200001".equals(c.investorsCode) && c.parentId == null));
    }

    /** The news page lists the young news (an empty next page keeps them); a row opens its page. */
    @Test
    public void theNewsPageKeepsItsRowsPastTheLastPageAndOpensOne() {
        YoungDetailActivity detail = openDetailOf("赵小雨");
        ViewPager pages = detail.findViewById(R.id.id_viewpager);
        clickText(detail.getWindow().getDecorView(), "资讯");
        assertEquals(4, pages.getCurrentItem());
        DetailNewsFragment news = (DetailNewsFragment) page(pages, 4);
        ListView list = news.getView().findViewById(R.id.content_view);
        waitUntil("the news", () -> list.getAdapter().getCount() == 1);
        ViewGroup spring = news.getView().findViewById(R.id.springview);
        pullUp(spring);
        View footer = spring.getChildAt(spring.getChildCount() - 1);
        waitUntil("the empty second page", () -> footer.getVisibility() != View.VISIBLE);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(news.stateView.getVisibility() != View.VISIBLE);

        clickItem(list, 0);
        // Intents started before the web view are skipped until the information page turns up.
        Intent page = shadowOf(detail).getNextStartedActivity();
        while (page != null && !InformationWebViewActivity.class.getName().equals(page.getComponent().getClassName())) {
            page = shadowOf(detail).getNextStartedActivity();
        }
        assertEquals("https://news.example/3", page.getStringExtra("roadlineThemeUrl"));
        assertEquals("新秀美食周", page.getStringExtra("roadlineTitle"));
    }

    /**
     * Searches only the list's current children, so a row must be laid out; null until the comment
     * loads, which lets waitUntil poll it.
     */
    private static View commentRow(YoungCommentActivity screen, String content) {
        ListView list = screen.findViewById(R.id.content_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView detail = list.getChildAt(i).findViewById(R.id.commrnt_detail);
            if (detail != null && detail.getText().toString().contains(content)) return list.getChildAt(i);
        }
        return null;
    }
}
