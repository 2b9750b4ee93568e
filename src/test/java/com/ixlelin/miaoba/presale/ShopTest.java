/*
 * Drives the shop tab of the main screen: finding a goods cell by its text, opening its detail,
 * booking it with held seconds on the pay sheet, and paging the goods grid after a failed load.
 * tapCell and shadowOfStarted are shared helpers, and PresaleTest imports tapCell. addGoods and
 * pullUp prepare the paging test, which stops the stub server partway through and starts a new one
 * on the same port. Both tests switch the main screen to tab 2 through its radio group before
 * looking for goods.
 */
package com.ixlelin.miaoba.presale;

import static com.ixlelin.miaoba.booking.BookingSteps.loadSortTypes;
import static com.ixlelin.miaoba.booking.BookingSteps.tap;
import static com.ixlelin.miaoba.booking.BookingSteps.typePayPassword;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixlelin.miaoba.AppTest;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.OrderPayActivity;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.PreDetailActivity;
import com.ixlelin.miaoba.utils.Md5Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.AppServer;
import stubserver.ServerState;

/** The shop tab (page 2 of the main screen): a goods cell, its detail and its booking pay sheet. */
public class ShopTest extends AppTest {

    /** Taps the cell of the adapter view that shows the given text. */
    static boolean tapCell(View view, String text) {
        // Match is on the exact text. From the matching TextView the loop climbs parents until the
        // parent is the AdapterView, so cell is the row or grid cell that holds the text. The
        // click goes through performItemClick with that cell's position and id, the way a real tap
        // reaches the item listener.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View cell = view;
            while (!(cell.getParent() instanceof AdapterView)) cell = (View) cell.getParent();
            AdapterView<?> list = (AdapterView<?>) cell.getParent();
            int position = list.getPositionForView(cell);
            return list.performItemClick(cell, position, list.getItemIdAtPosition(position));
        }
        // Only visible groups are searched, so text on a hidden or gone branch is never tapped;
        // the search stops at the first match in depth-first order.
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapCell(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        // False when no visible branch holds the text, which callers turn into an assertion
        // failure.
        return false;
    }

    @Test
    public void aGoodsCellOpensItsDetailAndIsBookedWithHeldSeconds() {
        loadSortTypes();
        ServerState.User user = server.addUser("13800000021", Md5Utils.MD5("abc123"), "86");
        // typePayPassword later enters 123456, whose MD5 hash this must be for the payment to be
        // accepted.
        user.payPassword = Md5Utils.MD5("123456");
        user.userPayStats = "1";
        // 7200 seconds of 200001 are held. The booking takes 3600 of them, which leaves the 3600
        // asserted at the end.
        server.position(user, "200001").num = 7200;
        logIn("13800000021", "abc123");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.main_rgp)).getChildAt(2).performClick();
        waitUntil("the goods", () -> visibleText(main).contains("一起做一顿家常菜"));
        assertTrue(tapCell(main.getWindow().getDecorView(), "一起做一顿家常菜"));

        PreDetailActivity detail = next(main);
        waitUntil("the goods detail", () -> visibleText(detail).contains("一起做一顿家常菜"));
        waitUntil("the held seconds", () -> {
            // Each poll taps the book button again. The wait ends once an OrderPayActivity start
            // carries isHave "1".
            tap(detail, R.id.yuyue);
            // a tap before the held seconds arrive opens the sheet that prices them ("2"): drop it and tap again
            if (shadowOfStarted(detail) && !"1".equals(org.robolectric.Shadows.shadowOf(detail).peekNextStartedActivity().getStringExtra("isHave"))) {
                // getNextStartedActivity takes the intent off the queue, so the next poll's peek
                // sees only a newer start.
                org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity();
                return false;
            }
            return shadowOfStarted(detail);
        });
        OrderPayActivity sheet = next(detail);
        // The pay keyboard stays hidden until confirm is tapped; then it shows together with
        // pay_ll while confirm_ll hides.
        assertFalse(sheet.findViewById(R.id.Keyboard_pay).isShown());
        ((EditText) sheet.findViewById(R.id.price)).setText("13900002222");
        ((EditText) sheet.findViewById(R.id.note)).setText("周末");
        // Tapping before the confirm button has a listener would do nothing, and the pay step
        // below would not appear.
        waitUntil("the fee, which arms the confirm button", () -> sheet.findViewById(R.id.buy_confim).hasOnClickListeners());
        tap(sheet, R.id.buy_confim);
        assertTrue(sheet.findViewById(R.id.pay_ll).isShown());
        assertFalse(sheet.findViewById(R.id.confirm_ll).isShown());
        assertTrue(sheet.findViewById(R.id.Keyboard_pay).isShown());
        typePayPassword(sheet, "123456");
        waitUntil("the booking", () -> !user.bookings.isEmpty());
        JsonObject booking = user.bookings.get(0);
        assertEquals("1", booking.get("goodsId").getAsString());
        assertEquals("13900002222", booking.get("userTel").getAsString());
        // 7200 held minus the 3600 booked.
        assertEquals(3600, server.position(user, "200001").num);
    }

    /** Goods 4 to 12 after the three of data.json, so the first page of ten is full. */
    static void addGoods(ServerState state) {
        // Each new goods is a deep copy of the first, so changing its id and name leaves the
        // original untouched. Ids 4 to 12 add nine goods, twelve in all.
        for (int i = 4; i <= 12; i++) {
            JsonObject goods = state.dataList("goods").get(0).getAsJsonObject().deepCopy();
            goods.addProperty("goodsId", String.valueOf(i));
            goods.addProperty("goodsName", "好物" + i);
            state.dataList("goods").add(goods);
        }
    }

    /** A finger pulling the grid up from its end, past the footer's height. */
    static void pullUp(View layout, GridView grid) {
        // Selecting the last item scrolls the grid to its end, and idling lets that layout run, so
        // the pull starts at the end as a load-more needs.
        grid.setSelection(grid.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        pullUp(layout);
    }

    @Test
    public void aFailedLoadMoreIsAskedAgainByTheNextOne() {
        // Twelve goods give a full first page of ten and a second page of two.
        addGoods(server);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.main_rgp)).getChildAt(2).performClick();
        View shop = main.pagerAdapter.getItem(2).getView();
        GridView grid = (GridView) shop.findViewById(R.id.content_view);
        waitUntil("the first page", () -> grid.getCount() == 10);

        // With the server stopped, the next load-more fails and shows the congestion toast.
        AppServer.get().stop();
        pullUp(shop.findViewById(R.id.main_view), grid);
        waitUntil("the failure", () -> "网络拥堵,请稍后重试".equals(ShadowToast.getTextOfLatestToast()));

        // The restarted server has its own state, so the server field is pointed at it and the
        // nine goods are added to it as well.
        server = AppServer.start(AppServer.configuredPort()).state();
        addGoods(server);
        pullUp(shop.findViewById(R.id.main_view), grid);
        // 10 + 2 = 12 shows that the page which failed was asked for again rather than skipped.
        waitUntil("the second page", () -> grid.getCount() == 12);
        // Selecting position 11 scrolls the last goods into view so its name shows.
        grid.setSelection(11);
        waitUntil("its goods in the grid", () -> visibleText(shop).contains("好物12"));
    }

    /**
     * True only when a queued start exists and targets OrderPayActivity. It peeks and does not
     * take, so the intent stays queued for next.
     */
    static boolean shadowOfStarted(android.app.Activity activity) {
        return org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity() != null
                && OrderPayActivity.class.getName().equals(org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity().getComponent().getClassName());
    }
}
