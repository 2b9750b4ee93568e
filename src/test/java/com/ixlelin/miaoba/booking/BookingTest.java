/*
 * Covers writing a booking from the quote detail or from a holdings row, confirming it on the
 * sheet, and paying it with the pay password. Each test makes a logged-in holder through
 * BookingSteps and reads the server's booking record and the held seconds to see what each tap
 * changed. The tests also check the refusals the booking screen gives for a missing type, a
 * missing pay password, a wrong password and too few held seconds.
 */
package com.ixlelin.miaoba.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.trade.Screens;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.DepositoryFragment;
import com.ixlelin.miaoba.ui.activity.offlinebooking.ConfimOrderActivity;
import com.ixlelin.miaoba.ui.fragment.TradeFragment;
import com.ixlelin.miaoba.ui.activity.offlinebooking.OrderDetailActivity;
import com.ixlelin.miaoba.ui.activity.offlinebooking.WriteOrderActivity;
import com.ixlelin.miaoba.ui.activity.password.SetPayPasswordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.ServerState;

/** Writing a booking from the quote detail, confirming it and paying it with the pay password. */
public class BookingTest extends BookingSteps {
    @Test
    public void writeConfirmAndPayABooking() {
        ServerState.User user = holder(3600, true);
        WriteOrderActivity write = openWriteOrder();
        pickType(write);
        // pickType confirms the picker without choosing, so the type shown is the picker's
        // default.
        assertEquals("共进午餐", ((TextView) write.findViewById(R.id.tv_write_type)).getText().toString());
        fillContact(write, "张三", "13900001111");
        tap(write, R.id.write_booking_cofirm);
        ConfimOrderActivity sheet = next(write);
        // The sheet shows all 3600 held seconds as the amount to book.
        assertTrue(visibleText(sheet).contains("3600秒"));
        // The price follows from the quote detail's 5.50 per second: 3600 × 5.50 = 19800.00.
        assertTrue(visibleText(write).contains("19800.00元"));
        // The pay keyboard stays hidden until the booking is confirmed and the confirm pane gives
        // way to the pay pane.
        assertFalse(sheet.findViewById(R.id.Keyboard_pay).isShown());
        tap(sheet, R.id.buy_confim);
        waitUntil("the pay pane", () -> !sheet.findViewById(R.id.confirm_ll).isShown());
        assertTrue(sheet.findViewById(R.id.Keyboard_pay).isShown());
        JsonObject booking = user.bookings.get(0);
        assertEquals("张三", booking.get("userName").getAsString());
        assertEquals("13900001111", booking.get("userTel").getAsString());
        // The reservation id the server stored is the one for the default type picked above.
        assertEquals("2", booking.get("reservationId").getAsString());

        typePayPassword(sheet, "123456");
        waitUntil("the payment", () -> "2".equals(booking.get("bookingStatus").getAsString()));
        waitUntil("the answer", () -> "订单已支付".equals(ShadowToast.getTextOfLatestToast()));
        // Paying moves the booking to status "2" and takes all 3600 held seconds, which leaves 0.
        assertEquals(0, server.position(user, CODE).num);
        // After the payment the sheet starts the booking's detail screen.
        OrderDetailActivity detail = next(sheet);
        waitUntil("the booking detail", () -> visibleText(detail).contains(booking.get("bookingOrderNo").getAsString()));

        // the paid booking's detail: remind the issuer, then cancel it and get the seconds back
        tap(detail, R.id.order_notify);
        // The reminder is seen only as a remindDate field appearing on the server's record.
        waitUntil("the reminder", () -> booking.has("remindDate"));
        tap(detail, R.id.order_cancle_btn);
        confirmDialog();
        waitUntil("the cancel", () -> "31".equals(booking.get("bookingStatus").getAsString()));
        waitUntil("the answer", () -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        // Cancelling a paid booking gives its 3600 seconds back to the holder.
        assertEquals(3600, server.position(user, CODE).num);
    }

    @Test
    public void aHoldingsRowOpensTheBookingOfThatProduct() {
        // The user holds none of CODE but 3600 seconds of 100003, so the booking made below can
        // only be for 100003.
        ServerState.User user = holder(0, true);
        server.position(user, "100003").num = 3600;
        MainActivity main = Screens.mainScreen().get();
        ((RadioGroup) main.findViewById(R.id.main_rgp)).getChildAt(1).performClick();
        // One simulated second lets the trade tab's fragments attach before their views are looked
        // up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TradeFragment trade = Screens.fragment(main, TradeFragment.class);
        ((RadioGroup) trade.getView().findViewById(R.id.group)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView holdings = (ListView) Screens.fragment(trade.getChildFragmentManager(), DepositoryFragment.class).getView().findViewById(R.id.content_view);
        waitUntil("the holdings", () -> Screens.rows(holdings).contains("周明远"));
        View row = Screens.row(holdings, 0);
        // The first holdings row offers a booking entry, and the tap that follows goes to its
        // clickable area.
        assertEquals("预约", ((TextView) row.findViewById(R.id.meet_tv)).getText().toString());
        row.findViewById(R.id.meet_tt).performClick();

        WriteOrderActivity write = next(main);
        // The row passes the held amount of 3600 to the booking screen as a string extra.
        assertEquals("3600", write.getIntent().getStringExtra("haveNum"));
        waitUntil("the booking types", () -> ((TextView) write.findViewById(R.id.write_order_code)).getText().length() > 0);
        pickType(write);
        fillContact(write, "张三", "13900001111");
        tap(write, R.id.write_booking_cofirm);
        ConfimOrderActivity sheet = next(write);
        tap(sheet, R.id.buy_confim);
        waitUntil("the booking", () -> !user.bookings.isEmpty());
        // The booking is for the product of the tapped row, not for CODE.
        assertEquals("100003", user.bookings.get(0).get("investorsCode").getAsString());
    }

    @Test
    public void aBookingWithNoTypeIsRefused() {
        holder(3600, true);
        WriteOrderActivity write = openWriteOrder();
        fillContact(write, "张三", "13900001111");
        tap(write, R.id.write_booking_cofirm);
        // With no type picked the confirm tap is refused with a toast, and no sheet is started.
        assertEquals("请选择预约类型", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aUserWithoutPayPasswordIsSentToSetOne() {
        holder(3600, false);
        WriteOrderActivity write = openWriteOrder();
        pickType(write);
        fillContact(write, "张三", "13900001111");
        tap(write, R.id.write_booking_cofirm);
        assertEquals("请先设置支付密码", ShadowToast.getTextOfLatestToast());
        // A user with no pay password is told to set one and sent to that screen, and no sheet is
        // started.
        assertTrue(next(write) instanceof SetPayPasswordActivity);
    }

    @Test
    public void aWrongPayPasswordOrTooFewHeldSecondsLeaveTheBookingUnpaid() {
        ServerState.User user = holder(3600, true);
        ConfimOrderActivity sheet = writeBooking(user);
        typePayPassword(sheet, "654321");
        waitUntil("the refusal", () -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password leaves the booking at status "1" with its 3600 seconds untouched.
        assertEquals("1", user.bookings.get(0).get("bookingStatus").getAsString());
        assertEquals(3600, server.position(user, CODE).num);

        // more seconds than held: refused on the booking screen
        server.position(user, CODE).num = 1000;
        WriteOrderActivity write = openWriteOrder();
        pickType(write);
        fillContact(write, "张三", "13900001111");
        tap(write, R.id.write_booking_cofirm);
        // With 1000 held seconds, fewer than the 3600 the booking screen asks for, the confirm tap
        // is refused before any sheet opens.
        assertEquals("持仓数量不足", ShadowToast.getTextOfLatestToast());
    }
}
