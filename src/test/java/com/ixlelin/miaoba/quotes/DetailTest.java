/*
 * Drives the quote detail screen of traded product 100004 and of subscription product 100001 in
 * Robolectric against the stub server and its chat server. openFromList opens the main screen,
 * picks the 达人 price tab and taps the product's row. openFromListIntent passes the started intent
 * to tests that build DetailsActivity themselves through an ActivityController, which they need in
 * order to pause, rotate or recreate the screen. Orders that another user places before or during
 * a test set the latest price, trades, depth and day bars. The checks compare texts and chart data
 * with values worked out from the close price of 5.50. kline, pageView and page reach into the
 * charts and the lower pager.
 */
package com.ixlelin.miaoba.quotes;

import static com.ixlelin.miaoba.quotes.Quotes.list;
import static com.ixlelin.miaoba.quotes.Quotes.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Configuration;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ListView;

import com.github.mikephil.charting.charts.LineChart;
import com.ixlelin.miaoba.AppTest;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.activity.main.DetailsActivity;
import com.ixlelin.miaoba.ui.activity.main.LandSpaceDetailActivity;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;

import com.hyphenate.chat.ChatServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import stubserver.ServerState;

/** The quote detail of a trading product (吴思琪, 100004), opened from the 达人 list. */
public class DetailTest extends AppTest {

    @Test
    public void aRowOpensTheQuoteWithItsTradesAndMinutes() {
        // A second user whose buy order makes the trades; the purse of 1000 pays for it.
        ServerState.User other = server.addUser("13900000009", "x", "86");
        other.purse = new BigDecimal("1000");
        // The buy at 5.80 is placed before the screen opens, so the first load already shows it as
        // the latest price.
        server.placeOrder(other, "100004", true, new BigDecimal("5.80"), 10);

        DetailsActivity detail = next(openFromList());
        waitUntil("the quote", () -> "5.80".equals(text(detail, R.id.tv_top_new_price)));
        assertEquals("吴思琪(100004)", text(detail, R.id.details_tv));
        assertEquals("5.50", text(detail, R.id.tv_today_price));
        // 5.80 per second times 3600 seconds gives 20880.00 per hour.
        assertEquals("20880.00 元/小时", text(detail, R.id.tv_new_price));
        System.out.println("== trades " + Quotes.rows(detail.findViewById(R.id.details_trade_list)));
        assertTrue(Quotes.rows(detail.findViewById(R.id.details_trade_list)).get(0).contains("5.80"));
        // minute line: the opening point and the minute of the deal
        LineChart minutes = detail.findViewById(R.id.detail_chart);
        // Two points; the second one's value is (5.80 - 5.50) / 5.50 = 0.0545..., checked within
        // 0.0001 below.
        assertEquals(2, minutes.getData().getDataSetByIndex(0).getEntryCount());
        // the line shows the change against the close price: 5.80 against 5.50
        assertEquals(0.0545f, minutes.getData().getDataSetByIndex(0).getYVals().get(1).getVal(), 0.0001f);
    }

    @Test
    public void liveUpdatesComeThroughTheProductsChatRoomWhileItIsOpen() {
        // Logged in so that the screen joins the product's chat room, which is named "room" plus
        // the code.
        logIn("13900000001", "abc123");
        ActivityController<DetailsActivity> controller = Robolectric.buildActivity(DetailsActivity.class, openFromListIntent()).setup();
        DetailsActivity detail = controller.get();
        waitUntil("the quote", () -> "5.50".equals(text(detail, R.id.tv_top_new_price)));
        // The wait checks the chat server itself: the room must exist and have a member before any
        // push is sent, or the push could be missed.
        waitUntil("joined room100004", () -> ChatServer.get().getChatRoom("room100004") != null
                && ChatServer.get().getChatRoom("room100004").getMemberCount() > 0);
        ((android.widget.RadioGroup) detail.findViewById(R.id.top_group)).getChildAt(1).performClick();
        // Child 1 of top_group switches to the day-bar tab.
        waitUntil("the day bars", () -> kline(detail.findViewById(R.id.kchart_viewpager)) != null
                && kline(detail.findViewById(R.id.kchart_viewpager)).getEntrySet().vw().size() == 3);

        ServerState.User other = server.addUser("13900000009", "x", "86");
        other.purse = new BigDecimal("1000");
        // The 6.05 order comes after the screen has loaded, so the new price can only reach it
        // through the room's push.
        server.placeOrder(other, "100004", true, new BigDecimal("6.05"), 10);
        waitUntil("the pushed price", () -> "6.05".equals(text(detail, R.id.tv_top_new_price)));
        // 6.05 - 5.50 = 0.55 against the close.
        assertEquals("0.55", text(detail, R.id.tv_top_upnum_price));
        // the minute line gains the deal's minute; the day bars keep yesterday and today
        LineChart minutes = detail.findViewById(R.id.detail_chart);
        waitUntil("the pushed minute", () -> minutes.getData().getDataSetByIndex(0).getEntryCount() == 2);
        // 0.55 / 5.50 = 0.1 on the minute line.
        assertEquals(0.1f, minutes.getData().getDataSetByIndex(0).getYVals().get(1).getVal(), 0.0001f);
        waitUntil("the day bars", () -> kline(detail.findViewById(R.id.kchart_viewpager)) != null
                && kline(detail.findViewById(R.id.kchart_viewpager)).getEntrySet().vw().size() == 3);
        assertTrue(ChatServer.get().getChatRoom("room100004").getMemberList().contains(
                server.findUser("13900000001").easemobId));

        // The controller runs pause, stop and destroy in that order; the wait after it proves the
        // user leaves the room during that teardown.
        controller.pause().stop().destroy();
        waitUntil("left the room", () -> !ChatServer.get().getChatRoom("room100004").getMemberList().contains(
                server.findUser("13900000001").easemobId));
    }

    @Test
    public void theWatchListButtonAddsAndRemovesTheProduct() {
        // Opened while logged out, so the watch button starts LoginActivity instead of changing
        // favorites.
        DetailsActivity loggedOut = next(openFromList());
        waitUntil("the quote", () -> "5.50".equals(text(loggedOut, R.id.tv_top_new_price)));
        loggedOut.findViewById(R.id.details_evaluate).performClick();
        assertEquals(LoginActivity.class.getName(), Quotes.started(loggedOut).getComponent().getClassName());

        // A fresh screen is built after logging in, since the first one was opened without a user.
        ServerState.User user = logIn("13900000001", "abc123");
        DetailsActivity detail = Robolectric.buildActivity(DetailsActivity.class, openFromListIntent()).setup().get();
        waitUntil("the watch state", () -> "添加自选".equals(text(detail, R.id.details_evaluate)));
        detail.findViewById(R.id.details_evaluate).performClick();
        // The wait needs both the server's favorites and the button's label, which shows that the
        // label follows the server's change.
        waitUntil("added", () -> user.favorites.contains("100004") && "删除自选".equals(text(detail, R.id.details_evaluate)));
        detail.findViewById(R.id.details_evaluate).performClick();
        waitUntil("removed", () -> !user.favorites.contains("100004") && "添加自选".equals(text(detail, R.id.details_evaluate)));
    }

    @Test
    public void rotatingOpensTheLandscapeChartsWithTheirSidePanelsAndTurningBackClosesThem() {
        // an open buy at 5.40, a deal of 20 at 5.60 (a rise from the close of 5.50) and an open sell at 5.70
        ServerState.User other = server.addUser("13900000009", "x", "86");
        other.purse = new BigDecimal("1000");
        server.placeOrder(other, "100004", true, new BigDecimal("5.40"), 10);
        server.placeOrder(other, "100004", true, new BigDecimal("5.60"), 20);
        server.placeOrder(other, "100004", false, new BigDecimal("5.70"), 5);
        ActivityController<DetailsActivity> controller = Robolectric.buildActivity(DetailsActivity.class, openFromListIntent()).setup();
        DetailsActivity detail = controller.get();
        waitUntil("the quote", () -> "5.60".equals(text(detail, R.id.tv_top_new_price)));
        // The copy keeps the current configuration and changes only the orientation, so
        // configurationChange delivers a pure rotation.
        Configuration land = new Configuration(detail.getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(land);
        // The portrait screen answers the rotation by starting LandSpaceDetailActivity; it is
        // built here from that started intent.
        ActivityController<LandSpaceDetailActivity> turned = Robolectric.buildActivity(LandSpaceDetailActivity.class, Quotes.started(detail)).setup();
        LandSpaceDetailActivity landscape = turned.get();
        waitUntil("the landscape quote", () -> "5.60".equals(text(landscape, R.id.land_price)));
        // the change with its sign, as the portrait screen shows it
        assertEquals(text(detail, R.id.tv_top_upradio_price), text(landscape, R.id.land_ratio));
        // (5.60 - 5.50) / 5.50 = 1.818...%, shown with its sign as +1.82%.
        assertEquals("+1.82%", text(landscape, R.id.land_ratio));
        LineChart minutes = landscape.findViewById(R.id.detail_chart);
        assertTrue(minutes.getData().getDataSetByIndex(0).getEntryCount() > 0);

        // the side panel: five levels each side, then the trades
        assertTrue(Quotes.rows(landscape.findViewById(R.id.details_buy_list)).get(0).contains("5.40 10"));
        // Each depth row reads price then count: the resting buy of 10 at 5.40 and the resting
        // sell of 5 at 5.70.
        assertTrue(Quotes.rows(landscape.findViewById(R.id.details_sell_list)).get(0).contains("5.70 5"));
        ((android.widget.RadioGroup) landscape.findViewById(R.id.group)).getChildAt(1).performClick();
        assertEquals(android.view.View.VISIBLE, landscape.findViewById(R.id.details_trade_list).getVisibility());
        assertEquals(android.view.View.GONE, landscape.findViewById(R.id.ll_detail_trade).getVisibility());
        assertTrue(Quotes.rows(landscape.findViewById(R.id.details_trade_list)).get(0).contains("5.60"));

        // the day bars: the day under the finger in the info panel
        ((android.widget.RadioGroup) landscape.findViewById(R.id.top_group)).getChildAt(1).performClick();
        assertEquals(android.view.View.VISIBLE, landscape.findViewById(R.id.ll_kline).getVisibility());
        ((com.github.mikephil.charting.charts.Chart<?>) landscape.findViewById(R.id.detail_kchart))
                .highlightValue(new com.github.mikephil.charting.highlight.Highlight(1, 0));
        assertEquals(android.view.View.VISIBLE, landscape.findViewById(R.id.rv_right).getVisibility());
        String day = text(landscape, R.id.right_info);
        // That day's close is the 5.60 deal and its volume is the 20 traded.
        assertTrue(day, day.contains("收 5.60") && day.contains("量 20.00"));

        Configuration port = new Configuration(land);
        port.orientation = Configuration.ORIENTATION_PORTRAIT;
        // Turning back to portrait makes the landscape screen finish; idling 300 ms lets that
        // posted work run before the check.
        turned.configurationChange(port);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertTrue(landscape.isFinishing());
    }

    @Test
    public void theBuySheetOffersWhatThePurseBuysAndSellingNeedsAHolding() {
        // the user's fee rate: 1%
        server.data().addProperty("userFeeRate", "0.01");
        ServerState.User user = logIn("13900000001", "abc123");
        // A purse of 100 caps the count the buy sheet offers.
        user.purse = new BigDecimal("100");
        DetailsActivity detail = Robolectric.buildActivity(DetailsActivity.class, openFromListIntent()).setup().get();
        waitUntil("the quote", () -> "5.50".equals(text(detail, R.id.tv_top_new_price)));

        detail.findViewById(R.id.details_sell_tv).performClick();
        // No holding of 100004, so selling is refused with a toast and no sheet opens.
        assertEquals("暂未持有该发行人", ShadowToast.getTextOfLatestToast());
        Quotes.settle();

        // The price field belongs to the sheet, which stays hidden until buy is tapped.
        assertTrue(!Quotes.field(detail, R.id.price).isShown());
        detail.findViewById(R.id.details_buy_tv).performClick();
        assertEquals("5.50", Quotes.field(detail, R.id.price).getText().toString());
        // 18 × 5.50 = 99.00, with the fee 99.99: all that 100 buys
        waitUntil("the count the purse buys", () -> "18".equals(text(detail, R.id.tv_num)));
        Quotes.settle();
        detail.findViewById(R.id.price_add).performClick();
        // price_add raises the price by 0.01, from 5.50 to 5.51.
        assertEquals("5.51", Quotes.field(detail, R.id.price).getText().toString());
        Quotes.field(detail, R.id.time).setText("10");
        // 10 × 5.51 = 55.10 plus the 1% fee of 0.55 gives 55.65.
        assertEquals("55.65元", text(detail, R.id.pop_total_price));
        // a new price keeps the user's rate: 55.20 + 0.55
        Quotes.settle();
        detail.findViewById(R.id.price_add).performClick();
        // A second step gives 5.52, and 10 × 5.52 = 55.20.
        assertEquals("55.75元", text(detail, R.id.pop_total_price));
        // the confirm step takes off the first fee coupon: 55.20 + 0.55 - 0.50
        Quotes.settle();
        detail.findViewById(R.id.prebuy_confim).performClick();
        waitUntil("the coupon", () -> "减0.50元".equals(text(detail, R.id.free_txt)));
        // After the confirm step the final pay button shows and the price field is hidden.
        assertTrue(detail.findViewById(R.id.buy_confim).isShown() && !Quotes.field(detail, R.id.price).isShown());
        assertEquals("55.25元", text(detail, R.id.pre_buy_jinge));
    }

    @Test
    public void aBuyAfterBothFeeCouponsAreUsedGoesThroughWithoutACoupon() {
        server.data().addProperty("userFeeRate", "0.01");
        // The purse of 1000 covers three buys of about 55 each.
        ServerState.User user = com.ixlelin.miaoba.trade.Screens.trader(this, server, "13900000002", "1000");
        DetailsActivity detail = Robolectric.buildActivity(DetailsActivity.class, openFromListIntent()).setup().get();
        waitUntil("the quote", () -> "5.50".equals(text(detail, R.id.tv_top_new_price)));
        buy(detail, "减0.50元");
        // Only the first buy is followed by the PIN screen; the next two orders go through without
        // typing it again.
        com.ixlelin.miaoba.trade.Screens.typePin(next(detail), com.ixlelin.miaoba.trade.Screens.PIN);
        waitUntil("the first order", () -> user.orders.size() == 1);
        buy(detail, "减0.20元");
        waitUntil("the second order", () -> user.orders.size() == 2);
        // the coupons are used up: 10 × 5.50 and the whole fee of 0.55
        buy(detail, "不使用优惠券");
        // 10 × 5.50 = 55.00 plus the fee of 0.55, with nothing taken off.
        assertEquals("55.55元", text(detail, R.id.pre_buy_jinge));
        waitUntil("the third order", () -> user.orders.size() == 3);
        assertEquals("委托成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theQuoteSharedToAGroupCarriesTheProductsIntroduction() {
        logIn("13900000001", "abc123");
        DetailsActivity detail = Robolectric.buildActivity(DetailsActivity.class, openFromListIntent()).setup().get();
        waitUntil("the quote", () -> "5.50".equals(text(detail, R.id.tv_top_new_price)));
        detail.findViewById(R.id.details_more).performClick();
        // The more button opens a popup window, and the share item is clicked in the latest
        // popup's content view.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.pop_share).performClick();
        android.app.AlertDialog targets = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = org.robolectric.Shadows.shadowOf(targets).getItems();
        // The group-chat target is the last of the share choices.
        assertEquals("群聊", items[items.length - 1].toString());
        org.robolectric.Shadows.shadowOf(targets).clickOnItem(items.length - 1);
        com.ixlelin.miaoba.ui.activity.groupchat.GroupListActivity groups = next(detail);
        ListView list = groups.findViewById(R.id.group_list);
        assertTrue(Quotes.rows(list).get(0).contains("秒吧官方群"));
        // Tapping the first group shows a card dialog whose text includes the product's
        // introduction.
        Quotes.tapRow(list, 0);
        String card = visibleText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(card, card.contains("吴思琪: 健身教练（停牌）"));
    }

    /** Buys 10 seconds at the latest price on the detail's sheet, once the confirm step shows this coupon. */
    private static void buy(DetailsActivity detail, String coupon) {
        // The sequence is: open the sheet, type 10 seconds, go to the confirm step, wait for the
        // coupon, tick ll_buy_check, then tap buy_confim to place the order.
        Quotes.settle();
        detail.findViewById(R.id.details_buy_tv).performClick();
        Quotes.field(detail, R.id.time).setText("10");
        Quotes.settle();
        detail.findViewById(R.id.prebuy_confim).performClick();
        // Waiting for the coupon text also ensures the confirm step has loaded before the last two
        // taps.
        waitUntil(coupon, () -> coupon.equals(text(detail, R.id.free_txt)));
        Quotes.settle();
        detail.findViewById(R.id.ll_buy_check).performClick();
        Quotes.settle();
        detail.findViewById(R.id.buy_confim).performClick();
    }

    @Test
    public void theKLineTabShowsTheDaysAndMoreOpensTheCommentScreen() {
        logIn("13900000001", "abc123");
        DetailsActivity detail = Robolectric.buildActivity(DetailsActivity.class, openFromListIntent()).setup().get();
        waitUntil("the quote", () -> "5.50".equals(text(detail, R.id.tv_top_new_price)));
        android.widget.RadioGroup tabs = detail.findViewById(R.id.top_group);
        tabs.getChildAt(1).performClick();
        // The day-bar tab shows the K-line pager and hides the minute line.
        assertEquals(android.view.View.VISIBLE, detail.findViewById(R.id.kchart_viewpager).getVisibility());
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.ll_minuteline).getVisibility());
        waitUntil("the day bars", () -> {
            com.wordplat.ikvstockchart.InteractiveKLineView kline = kline(detail.findViewById(R.id.kchart_viewpager));
            // the leading blank bar, yesterday and today
            return kline != null && kline.getEntrySet() != null && kline.getEntrySet().vw().size() == 3;
        });

        Quotes.settle();
        detail.findViewById(R.id.details_more).performClick();
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.pop_option).performClick();
        Intent comment = Quotes.started(detail);
        assertEquals(com.ixlelin.miaoba.ui.activity.comment.WriteCommentActivity.class.getName(), comment.getComponent().getClassName());
        assertEquals("100004", comment.getStringExtra("code"));
    }

    @Test
    public void theRefreshButtonReplacesTodaysDayBarAfterADeal() {
        DetailsActivity detail = Robolectric.buildActivity(DetailsActivity.class, openFromListIntent()).setup().get();
        waitUntil("the quote", () -> "5.50".equals(text(detail, R.id.tv_top_new_price)));
        ((android.widget.RadioGroup) detail.findViewById(R.id.top_group)).getChildAt(1).performClick();
        waitUntil("the day bars", () -> kline(detail.findViewById(R.id.kchart_viewpager)) != null
                && kline(detail.findViewById(R.id.kchart_viewpager)).getEntrySet().vw().size() == 3);

        // another user's deal of 10 at 5.80 changes today's totals
        ServerState.User other = server.addUser("13900000019", "x", "86");
        other.purse = new BigDecimal("1000");
        server.placeOrder(other, "100004", true, new BigDecimal("5.80"), 10);
        Quotes.settle();
        // Counting publishInformation.do requests before the tap lets the wait tell the refresh's
        // own request apart from earlier loads.
        int before = server.requests("publishInformation.do");
        detail.findViewById(R.id.ll_refresh).performClick();
        waitUntil("the refresh", () -> server.requests("publishInformation.do") > before
                && "5.80".equals(text(detail, R.id.tv_top_new_price)));
        Quotes.settle();
        // still the blank bar, yesterday and today; today's volume average takes in the 10
        java.util.List<com.wordplat.ikvstockchart.d.a_2> bars = kline(detail.findViewById(R.id.kchart_viewpager)).getEntrySet().vw();
        // The count stays 3, so today's bar is replaced rather than appended.
        assertEquals(3, bars.size());
        // 10 / 3 ≈ 3.33, checked within 0.01 on the third entry.
        assertEquals(10 / 3f, bars.get(2).vi(), 0.01f);
    }

    @Test
    public void eachPageOfASubscriptionProductShowsItsServerData() {
        // A comment on product 100001 is put into the chat data before the screen opens; page 0
        // must list its content.
        stubserver.ChatData.Comment comment = new stubserver.ChatData.Comment();
        comment.id = "E1";
        comment.investorsCode = "100001";
        comment.userId = "10099";
        comment.userName = "读者甲";
        comment.avatar = "";
        comment.content = "期待新书";
        comment.time = System.currentTimeMillis();
        server.chat.comments.put(comment.id, comment);
        MainActivity main = Quotes.openMain();
        ListView stars = list(Quotes.priceTab(main, "名人"));
        waitUntil("the 名人 list", () -> Quotes.column(stars, R.id.person_name).contains("林一舟"));
        Quotes.tapRow(stars, Quotes.column(stars, R.id.person_name).indexOf("林一舟"));
        ActivityController<DetailsActivity> controller = Robolectric.buildActivity(DetailsActivity.class, Quotes.started(main)).setup();
        DetailsActivity detail = controller.get();
        // "申购中" in place of a price shows that the product is in subscription and not trading.
        waitUntil("the quote", () -> "申购中".equals(text(detail, R.id.tv_top_new_price)));

        android.widget.RadioGroup pages = detail.findViewById(R.id.detail_group);
        pages.getChildAt(0).performClick();
        waitUntil("the comments", () -> page(detail, 0, R.id.list).contains("期待新书"));
        pages.getChildAt(1).performClick();
        // Page 1 holds a profile rather than a list, so its name view is read directly through
        // pageView.
        assertEquals("林一舟", ((android.widget.TextView) pageView(detail, 1).findViewById(R.id.user_name)).getText().toString());
        pages.getChildAt(2).performClick();
        waitUntil("the news", () -> page(detail, 2, R.id.list).contains("林一舟新书签售会"));
        pages.getChildAt(3).performClick();
        waitUntil("the recommendations", () -> page(detail, 3, R.id.list).contains("专栏作者的一天"));

        // not traded yet: no minute line, and the day bars (yesterday and today) still come
        ((android.widget.RadioGroup) detail.findViewById(R.id.top_group)).getChildAt(1).performClick();
        waitUntil("the day bars", () -> kline(detail.findViewById(R.id.kchart_viewpager)) != null
                && kline(detail.findViewById(R.id.kchart_viewpager)).getEntrySet().vw().size() == 3);
        // No trades yet, so the minute line has no entries.
        assertEquals(0, ((LineChart) detail.findViewById(R.id.detail_chart)).getData().getDataSetByIndex(0).getEntryCount());

        // the process ended and the system restores the quote: its pages read the product again
        controller.recreate();
        DetailsActivity restored = controller.get();
        String[] shown = {"期待新书", "", "林一舟新书签售会", "专栏作者的一天"};
        // Page 1 holds no list, so only pages 0, 2 and 3 are checked; shown is indexed by page
        // number.
        for (int i : new int[]{0, 2, 3}) {
            ((android.widget.RadioGroup) restored.findViewById(R.id.detail_group)).getChildAt(i).performClick();
            waitUntil("the restored page " + i, () -> page(restored, i, R.id.list).contains(shown[i]));
        }
    }

    /** The root view of page i of the detail's lower pager (after a restore, of the page that the system rebuilt). */
    private static android.view.View pageView(DetailsActivity detail, int i) {
        android.support.v4.view.ViewPager pager = detail.findViewById(R.id.id_viewpager);
        // After a restore, the fragment manager holds the pages the system rebuilt. shownPage
        // looks one up by the pager's id and the index, and the adapter's getItem is used only
        // when none is found.
        Fragment shown = shownPage(detail.getSupportFragmentManager(), pager.getId(), i);
        // getView can be null if the page has not been created yet; page turns that into an empty
        // string.
        return (shown != null ? shown : ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i)).getView();
    }

    /** The rows of the list of page i, joined. */
    private static String page(DetailsActivity detail, int i, int listId) {
        android.view.View view = pageView(detail, i);
        // A missing view gives "" so a polling wait keeps waiting instead of failing on null.
        return view == null ? "" : String.join("\n", Quotes.rows(view.findViewById(listId)));
    }

    /**
     * A depth-first search that returns the first InteractiveKLineView under view, or null if
     * there is none, for example before the day-bar page has been built.
     */
    private static com.wordplat.ikvstockchart.InteractiveKLineView kline(android.view.View view) {
        if (view instanceof com.wordplat.ikvstockchart.InteractiveKLineView) {
            return (com.wordplat.ikvstockchart.InteractiveKLineView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                com.wordplat.ikvstockchart.InteractiveKLineView found = kline(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The main screen's 达人 list, with 吴思琪's row tapped. */
    private static MainActivity openFromList() {
        MainActivity main = Quotes.openMain();
        Fragment list = Quotes.priceTab(main, "达人");
        ListView rows = list(list);
        // The list fills from a server reply, so the row is awaited; the tap uses its index in the
        // person_name column.
        waitUntil("the 达人 list", () -> Quotes.column(rows, R.id.person_name).contains("吴思琪"));
        Quotes.tapRow(rows, Quotes.column(rows, R.id.person_name).indexOf("吴思琪"));
        // Returns the main screen so that callers can take the intent its tap started.
        return main;
    }

    static Intent openFromListIntent() {
        // Only the started intent comes back; the caller builds DetailsActivity from it through
        // its own controller.
        return Quotes.started(openFromList());
    }
}
