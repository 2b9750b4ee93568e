package com.ixlelin.miaoba.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioGroup;

import com.google.gson.JsonObject;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.activity.offlinebooking.BookingOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState;

/** The booking list reached from the Mine tab: row actions by status. */
public class BookingListTest extends BookingSteps {

    BookingOrderActivity openList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.main_rgp)).getChildAt(3).performClick();
        tap(main, R.id.mine_order);
        return next(main);
    }

    @Test
    public void cancelThenDeleteAnUnpaidBooking() {
        loadSortTypes();
        ServerState.User user = holder(3600, true);
        writeBooking(user);
        JsonObject booking = user.bookings.get(0);

        BookingOrderActivity list = openList();
        waitUntil("the row", () -> visibleText(list).contains("等待支付"));
        assertTrue(visibleText(list).contains(booking.get("bookingOrderNo").getAsString()));
        assertTrue(click(list.getWindow().getDecorView(), "取消预约"));
        confirmDialog();
        waitUntil("the cancel", () -> "31".equals(booking.get("bookingStatus").getAsString()));
        waitUntil("the reloaded row", () -> visibleText(list).contains("已取消"));

        assertTrue(click(list.getWindow().getDecorView(), "删除订单"));
        confirmDialog();
        waitUntil("the delete", () -> user.bookings.isEmpty());
        assertEquals(3600, server.position(user, CODE).num);
    }

    @Test
    public void aMetBookingIsEvaluatedFromTheList() {
        loadSortTypes();
        ServerState.User user = holder(3600, true);
        typePayPassword(writeBooking(user), "123456");
        JsonObject booking = user.bookings.get(0);
        waitUntil("the payment", () -> "2".equals(booking.get("bookingStatus").getAsString()));
        stubserver.BookingEndpoints.advance(server, user.userTel, booking.get("bookingId").getAsString(), "4", "2026-12-20 10:00", "咖啡馆");

        BookingOrderActivity list = openList();
        waitUntil("the row", () -> visibleText(list).contains("待评价"));
        assertTrue(click(list.getWindow().getDecorView(), "评价"));
        android.app.Activity evaluate = next(list);
        ((android.widget.EditText) evaluate.findViewById(R.id.evaluate_content)).setText("很有收获");
        tap(evaluate, R.id.evaluate_submit);
        waitUntil("the evaluation", () -> "5".equals(booking.get("bookingStatus").getAsString()));
        assertEquals("很有收获", booking.get("bookingUserComments").getAsString());
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
    }
}
