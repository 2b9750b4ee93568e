/*
 * Starts the app the way its launcher does, opens the main screen's trade tab, and works its child
 * pages: picking a holding on the buy page to buy more, then pinning a holding and giving up part
 * of one on the holdings page. Each test seeds the trader's positions on the stub server first,
 * and after the on-screen steps it checks the result in that server's position records.
 */
package com.ixlelin.miaoba.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.main.ConfimBuyActivity;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.DepositoryFragment;
import com.ixlelin.miaoba.ui.fragment.TradeFragment;
import com.ixlelin.miaoba.ui.fragment.tradeUi.BuyFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;

import stubserver.ServerState;

/** The main screen's trade tab (TradeFragment): buying a held product, pinning and giving up holdings. */
public class TradeTabTest extends ScreenTest {

    /**
     * Set by tradeTab, and used later as the activity whose next started screen is read, so
     * tradeTab must run before next(main).
     */
    private MainActivity main;

    /** The app started from its launcher and the trade tab tapped. */
    private TradeFragment tradeTab() {
        // The splash opens the main screen only after the trader's setup, so the holdings are on
        // the server before any page loads.
        main = Screens.mainScreen().get();
        tap(((RadioGroup) main.findViewById(R.id.main_rgp)).getChildAt(1));
        // A second is allowed for the trade tab's pages to attach and begin loading.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return Screens.fragment(main, TradeFragment.class);
    }

    /** A trader holding seconds of 100003, bought at the latest price (6.20). */
    private ServerState.User holder(String tel, long seconds) {
        ServerState.User user = Screens.trader(this, server, tel, "1000");
        server.placeOrder(user, "100003", true, new BigDecimal("6.20"), seconds);
        return user;
    }

    @Test
    public void theTradeTabBuysAHeldProductPickedFromTheHoldings() {
        ServerState.User user = holder("13944440002", 20);
        View page = Screens.fragment(tradeTab().getChildFragmentManager(), BuyFragment.class).getView();
        ListView holdings = (ListView) page.findViewById(R.id.content_view);
        // The adapter exists from the start, so the wait checks for rows that name the held
        // product.
        waitUntil("the holdings", () -> holdings.getAdapter().getCount() > 0 && Screens.rows(holdings).contains("周明远"));
        holdings.performItemClick(null, 0, 0);
        EditText price = (EditText) page.findViewById(R.id.price);
        // Picking the holding loads that product's quote, and the latest price is 6.20.
        waitUntil("the quote", () -> "6.20".contentEquals(price.getText()));
        ((EditText) page.findViewById(R.id.time)).setText("5");
        tap(page.findViewById(R.id.buy));
        ConfimBuyActivity confirm = next(main);
        assertEquals("100003", confirm.getIntent().getStringExtra("code"));
        TextView pay = (TextView) confirm.findViewById(R.id.buy_confim);
        // The button reads 确认支付 only once the confirmation has loaded the purse.
        waitUntil("the purse", () -> "确认支付".contentEquals(pay.getText()));
        tap(confirm.findViewById(R.id.ll_buy_check));
        tap(pay);
        Screens.typePin(confirm, Screens.PIN);
        waitUntil("委托成功", () -> "委托成功".equals(ShadowToast.getTextOfLatestToast()));
        // 20 held plus 5 bought gives 25.
        assertEquals(25, user.positions.get("100003").num);
    }

    @Test
    public void aHoldingIsPinnedAndPartlyGivenUp() {
        ServerState.User user = holder("13944440001", 20);
        server.placeOrder(user, "100004", true, new BigDecimal("5.50"), 10);
        TradeFragment trade = tradeTab();
        // the tab's own 持仓 tab (above its pages, whose buy page has a group of the same id)
        RadioGroup tabs = (RadioGroup) trade.getView().findViewById(R.id.group);
        assertEquals("持仓", ((TextView) tabs.getChildAt(3)).getText().toString());
        tap(tabs.getChildAt(3));
        assertEquals(3, ((android.support.v4.view.ViewPager) trade.getView().findViewById(R.id.id_viewpager)).getCurrentItem());
        ListView list = (ListView) Screens.fragment(trade.getChildFragmentManager(), DepositoryFragment.class).getView().findViewById(R.id.content_view);
        waitUntil("the holdings", () -> Screens.rows(list).contains("吴思琪"));
        // Before any pin, 100003 (周明远) is listed above 100004 (吴思琪).
        assertTrue(Screens.rows(list).indexOf("周明远") < Screens.rows(list).indexOf("吴思琪"));
        // The pin action stays hidden until a row is tapped open.
        assertTrue(!Screens.rows(list).contains("置顶"));
        tap(Screens.row(list, 1).findViewById(R.id.item_linearlayout));
        tap(Screens.row(list, 1).findViewById(R.id.depository_up));
        waitUntil("置顶成功", () -> "置顶成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the pin, 吴思琪 moves up to row 0, so the next steps use row 0 for it.
        assertTrue(Screens.rows(list).indexOf("吴思琪") < Screens.rows(list).indexOf("周明远"));
        assertTrue(user.positions.get("100004").top > 0);

        tap(Screens.row(list, 0).findViewById(R.id.item_linearlayout));
        View cancel = Screens.row(list, 0).findViewById(R.id.meet_tt);
        assertTrue(Screens.rows(list).contains("注销"));
        tap(cancel);
        Screens.dialogInput("4");
        Screens.clickInDialog("确定");
        waitUntil("注销成功", () -> "注销成功".equals(ShadowToast.getTextOfLatestToast()));
        // 10 held less the 4 given up leaves 6.
        assertEquals(6, user.positions.get("100004").num);
    }
}
