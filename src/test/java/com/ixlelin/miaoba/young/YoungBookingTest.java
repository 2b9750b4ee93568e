/*
 * Drives goods booking from the young home against the stub server and asserts on the booking JSON
 * the server records. holder seeds and logs in a user who holds seconds of person 200001, and
 * openGoods opens the first goods and waits until the detail screen has loaded that holding. Each
 * test then walks the detail, the order form or pay sheet, and the confirmation. ticket edits the
 * server's goods list to turn a goods into a ticket, and yuan tickets are checked against the
 * user's purse. One helper may shift the default time zone; it records the old zone in a field
 * that the @After method puts back.
 */
package com.ixlelin.miaoba.young;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.offlinebooking.ConfimOrderActivity;
import com.ixlelin.miaoba.ui.young.activity.YoungActivity;
import com.ixlelin.miaoba.ui.activity.money.RechargeActivity;
import com.ixlelin.miaoba.ui.activity.offlinebooking.OrderDetailActivity;
import com.ixlelin.miaoba.ui.young.activity.YoungMeetActivity;
import com.ixlelin.miaoba.ui.young.activity.YoungOrderPayActivity;
import com.ixlelin.miaoba.ui.young.activity.YoungWriteOrderActivity;
import com.ixlelin.miaoba.ui.young.fragment.YMainFragment;
import com.ixlelin.miaoba.utils.Md5Utils;

import org.junit.After;
import org.junit.Test;
import androidx.test.platform.app.InstrumentationRegistry;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

import stubserver.ServerState;

/** Goods booking: from the young home's goods to the goods detail, the order form and its confirmation. */
public class YoungBookingTest extends YoungTest {

    /** A user with a pay password who holds the given seconds of 赵小雨 (200001), logged in. */
    private ServerState.User holder(long seconds) {
        // The server stores the MD5 of the password while logIn takes the plain text; position()
        // gives the user a holding of 200001 whose num is the held seconds.
        ServerState.User user = server.addUser("13800000005", Md5Utils.MD5("secret5"), "86");
        user.userPayStats = "1";
        server.position(user, "200001").num = seconds;
        // Returns the user object from logIn, so a caller can read the bookings the server records
        // for this phone.
        return logIn("13800000005", "secret5");
    }

    /**
     * The first goods of the young home (一起做一顿家常菜, 3600 seconds of 200001), loaded with the
     * seconds the user holds (which the screen keeps in its field currentPage).
     */
    private YoungMeetActivity openGoods(long held) throws Exception {
        YoungActivity young = openYoungHome();
        // The home's list loads asynchronously, and a click before the goods title shows would
        // land on an empty list.
        waitUntil("the young home", () -> visibleText(young).contains("一起做一顿家常菜"));
        clickItem(fragment(young, YMainFragment.class).getView().findViewById(R.id.hotlist), 0);
        YoungMeetActivity meet = opened(YoungMeetActivity.class);
        waitUntil("the goods detail", () -> visibleText(meet).contains("剩余"));
        // currentPage is private, so it is read by reflection; the wait ends only when it equals
        // held, because the holding can arrive after the detail text.
        Field seconds = YoungMeetActivity.class.getDeclaredField("currentPage");
        seconds.setAccessible(true);
        waitUntil("the held seconds", () -> {
            try {
                return seconds.getInt(meet) == held;
            } catch (IllegalAccessException e) {
                // An access failure is rethrown as an assertion so the wait fails the test instead
                // of polling forever.
                throw new AssertionError(e);
            }
        });
        return meet;
    }

    @Test
    public void bookingSendsTheContactAndThePickedDay() throws Exception {
        // Computed before the login and the form, so any time-zone switch is in place when the
        // form reads the clock.
        Calendar day = tomorrowInThisYear();
        // 4000 held seconds cover the goods' 3600, so the booking button opens the order form
        // rather than the shortfall dialog.
        ServerState.User user = holder(4000);
        YoungMeetActivity meet = openGoods(4000);
        meet.findViewById(R.id.yuyue).performClick();
        YoungWriteOrderActivity form = opened(YoungWriteOrderActivity.class);
        assertEquals("3600秒", ((TextView) form.findViewById(R.id.write_total)).getText().toString());

        pickDay(form, day);
        // The form shows and sends the day as yyyy-MM-dd, so the same pattern gives the expected
        // text and request field.
        String picked = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        assertEquals(picked, ((TextView) form.findViewById(R.id.write_date)).getText().toString());
        ((EditText) form.findViewById(R.id.write_contact_name)).setText("王小明");
        ((EditText) form.findViewById(R.id.write_contact_phone)).setText("13900000000");
        ((EditText) form.findViewById(R.id.write_contact_adress)).setText("人民路1号");
        ((EditText) form.findViewById(R.id.write_contact_note)).setText("两位");
        settle();
        // The form's button only opens the confirmation screen; the booking reaches the server
        // after the confirmation's own button.
        form.findViewById(R.id.write_booking_cofirm).performClick();
        ConfimOrderActivity confirm = opened(ConfimOrderActivity.class);
        settle();
        confirm.findViewById(R.id.buy_confim).performClick();
        waitUntil("the booking", () -> !user.bookings.isEmpty());

        // The server keeps each booking request as a JsonObject, so every value typed into the
        // form is checked under its request key.
        JsonObject booking = user.bookings.get(0);
        assertEquals("1", booking.get("goodsId").getAsString());
        assertEquals(picked, booking.get("bookingArrangeDate").getAsString());
        assertEquals("王小明", booking.get("userName").getAsString());
        assertEquals("13900000000", booking.get("userTel").getAsString());
        assertEquals("人民路1号", booking.get("bookingPlace").getAsString());
        assertEquals("两位", booking.get("bookingMarker").getAsString());
    }

    /**
     * Tomorrow: the form's picker ends on 31 Dec of this year and refuses today, so on 31 Dec no day
     * could be picked. On that day the test runs as a phone in a time zone where it is still
     * 30 Dec or already 1 Jan (set before the form opens; the app reads the same clock); the zone
     * is put back after the test.
     */
    private Calendar tomorrowInThisYear() {
        // True only on the year's last day, when DAY_OF_YEAR equals its actual maximum (365, or
        // 366 in a leap year).
        if (Calendar.getInstance().get(Calendar.DAY_OF_YEAR) == Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_YEAR)) {
            zoneBefore = TimeZone.getDefault();
            // Etc/GMT+12 is twelve hours behind UTC and Etc/GMT-14 fourteen ahead; these 26 hours
            // mean at least one is off the year's last day, and the loop keeps the first such
            // zone.
            for (String zone : new String[]{"Etc/GMT+12", "Etc/GMT-14"}) {
                TimeZone.setDefault(TimeZone.getTimeZone(zone));
                Calendar today = Calendar.getInstance();
                if (today.get(Calendar.DAY_OF_YEAR) != today.getActualMaximum(Calendar.DAY_OF_YEAR)) break;
            }
        }
        // Tomorrow is computed in whatever default zone is now set, so it falls within the
        // picker's year.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        return day;
    }

    /**
     * Stays null unless tomorrowInThisYear switched the zone, so restoreZone leaves the default
     * alone on other runs.
     */
    private TimeZone zoneBefore;

    @After
    public void restoreZone() {
        if (zoneBefore != null) TimeZone.setDefault(zoneBefore);
    }

    @Test
    public void theFormRefusesAMissingOrPastDay() throws Exception {
        holder(4000);
        YoungMeetActivity meet = openGoods(4000);
        meet.findViewById(R.id.yuyue).performClick();
        YoungWriteOrderActivity form = opened(YoungWriteOrderActivity.class);
        // With no day picked, the confirm button only shows a toast and starts nothing.
        form.findViewById(R.id.write_booking_cofirm).performClick();
        assertEquals("请选择预日期", ShadowToast.getTextOfLatestToast());

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // The dialog accepts yesterday, but the form rejects it with a toast and keeps its prompt
        // text in the date field.
        pickDay(form, yesterday);
        assertEquals("不能早于当前日期", ShadowToast.getTextOfLatestToast());
        assertEquals("选择您的预约日期", ((TextView) form.findViewById(R.id.write_date)).getText().toString());
    }

    @Test
    public void tooFewHeldSecondsOfferToBuyInsteadOfBooking() throws Exception {
        // 600 held seconds are short of the goods' 3600, so the booking button shows a dialog
        // instead of opening the form.
        holder(600);
        YoungMeetActivity meet = openGoods(600);
        meet.findViewById(R.id.yuyue).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        // textOf collects every TextView in the dialog's window, so the message is found whatever
        // layout the dialog uses.
        String text = textOf(dialog.getWindow().getDecorView());
        assertTrue(text, text.contains("您的时间不足，暂不能预约"));
    }

    /** A sold-out goods shows that it can't be booked and offers no booking. */
    @Test
    public void aSoldOutGoodsOffersNoBooking() throws Exception {
        // Raises goodsSold of goods 1 far past its seconds on the server, before the detail loads.
        for (com.google.gson.JsonElement e : server.dataList("goods")) {
            if ("1".equals(e.getAsJsonObject().get("goodsId").getAsString())) e.getAsJsonObject().addProperty("goodsSold", 1000000);
        }
        // No user is logged in here, so openGoods waits for zero held seconds.
        YoungMeetActivity meet = openGoods(0);
        assertTrue(visibleText(meet), visibleText(meet).contains("暂不能预约") && !meet.findViewById(R.id.yuyue).isShown());
    }

    /** Makes a goods a ticket (meeting type 6): its booking goes through the pay sheet, not the order form. */
    private JsonObject ticket(String goodsId) {
        // The server's goods entry is edited in place, so the next response carries the change;
        // returning it lets a test later read fields such as goodsSold that the server updates.
        for (com.google.gson.JsonElement e : server.dataList("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (goodsId.equals(g.get("goodsId").getAsString())) {
                g.addProperty("meetingType", "6");
                return g;
            }
        }
        throw new AssertionError("no goods " + goodsId);
    }

    @Test
    public void aTicketPaidWithHeldSecondsIsBookedFromThePaySheet() throws Exception {
        ServerState.User user = holder(4000);
        // Made a ticket before the detail opens, so the booking button leads to the pay sheet
        // rather than the order form.
        JsonObject goods = ticket("1");
        YoungMeetActivity meet = openGoods(4000);
        meet.findViewById(R.id.yuyue).performClick();
        YoungOrderPayActivity pay = opened(YoungOrderPayActivity.class);
        assertEquals("一起做一顿家常菜", text(pay, R.id.title));
        assertEquals("3600秒", text(pay, R.id.time));
        // The sheet prefills its price field with the logged-in user's phone, and that field is
        // what is sent as userTel.
        assertEquals("13800000005", text(pay, R.id.price));
        assertEquals("确认", text(pay, R.id.buy_confim));
        // No keyboard shows, as this ticket is paid with held seconds.
        assertTrue(!pay.findViewById(R.id.Keyboard_pay).isShown());

        ((EditText) pay.findViewById(R.id.price)).setText("");
        pay.findViewById(R.id.buy_confim).performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(user.bookings.isEmpty());

        ((EditText) pay.findViewById(R.id.price)).setText("13900000001");
        ((EditText) pay.findViewById(R.id.note)).setText("两张");
        pay.findViewById(R.id.buy_confim).performClick();
        waitUntil("the booking", () -> !user.bookings.isEmpty());
        JsonObject booking = user.bookings.get(0);
        assertEquals("1", booking.get("goodsId").getAsString());
        assertEquals("13900000001", booking.get("userTel").getAsString());
        assertEquals("两张", booking.get("bookingMarker").getAsString());
        // The server counts the booked ticket in goodsSold of the same goods object returned by
        // ticket.
        assertEquals(1, goods.get("goodsSold").getAsInt());
        android.content.Intent order;
        do { // the screens the login opened come first
            // Each pass waits for another started intent, as the detail screen is started only
            // after the booking response.
            waitUntil("the booking's detail", () -> shadowOf(pay).peekNextStartedActivity() != null);
            order = shadowOf(pay).getNextStartedActivity();
        } while (!OrderDetailActivity.class.getName().equals(order.getComponent().getClassName()));
        assertEquals(booking.get("bookingId").getAsString(), order.getStringExtra("orderId"));
        // Idling the main looper half a second lets the sheet finish after starting the detail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(pay.isFinishing());
    }

    /** The pay sheet of the young home's second goods (城市徒步半日游), booked from its detail. */
    private YoungOrderPayActivity openTicketPay() {
        // The same path as openGoods, but to the second hot item, and without waiting for a
        // held-seconds value.
        YoungActivity young = openYoungHome();
        waitUntil("the young home", () -> visibleText(young).contains("城市徒步半日游"));
        clickItem(fragment(young, YMainFragment.class).getView().findViewById(R.id.hotlist), 1);
        YoungMeetActivity meet = opened(YoungMeetActivity.class);
        waitUntil("the goods detail", () -> visibleText(meet).contains("剩余"));
        meet.findViewById(R.id.yuyue).performClick();
        return opened(YoungOrderPayActivity.class);
    }

    /** A ticket priced in yuan: the sheet checks the purse, and a short purse leads to recharge instead of booking. */
    @Test
    public void aYuanTicketNeedsThePurseToCoverIt() {
        ServerState.User user = server.addUser("13800000006", Md5Utils.MD5("secret6"), "86");
        user.userPayStats = "1";
        // A purse of 100 against the ticket's price of 300 leaves 200 short, the value the
        // recharge intent carries as 200.0.
        server.addToPurse(user, new java.math.BigDecimal("100"));
        logIn("13800000006", "secret6");
        ticket("2");
        YoungOrderPayActivity pay = openTicketPay();
        // The purse check answers asynchronously and relabels the button for recharging.
        waitUntil("the purse check", () -> "立即充值".equals(text(pay, R.id.buy_confim)));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.nessy_recharge).getVisibility());
        settle();
        pay.findViewById(R.id.buy_confim).performClick();
        android.content.Intent recharge = shadowOf(pay).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals("200.0", recharge.getStringExtra("isNessy"));
        assertTrue(user.bookings.isEmpty());

        // Topped up meanwhile: back on the sheet, the purse covers the ticket and it is booked.
        server.addToPurse(user, new java.math.BigDecimal("200"));
        // Pausing then resuming reruns the purse check; with 300 now in the purse it covers the
        // price and the button reads confirm again.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(pay);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(pay);
        waitUntil("the purse check", () -> "确认".equals(text(pay, R.id.buy_confim)));
        settle();
        pay.findViewById(R.id.buy_confim).performClick();
        waitUntil("the booking", () -> !user.bookings.isEmpty());
        assertEquals("2", user.bookings.get(0).get("goodsId").getAsString());
        // The booking records the ticket's price of 300 with two decimals.
        assertEquals("300.00", user.bookings.get(0).get("bookingTimeValue").getAsString());
    }

    /** A purse one cent short of the ticket's price asks to recharge. */
    @Test
    public void aPurseOneCentShortOfTheTicketAsksToRecharge() {
        ServerState.User user = server.addUser("13800000008", Md5Utils.MD5("secret8"), "86");
        user.userPayStats = "1";
        // 131072.01 against 131072.02 is a one-cent gap above 2^17, where a float's spacing is
        // 1/64 and both values become the same float.
        server.addToPurse(user, new java.math.BigDecimal("131072.01"));
        logIn("13800000008", "secret8");
        ticket("2").addProperty("goodsPrice", "131072.02");
        YoungOrderPayActivity pay = openTicketPay();
        // the purse check sets the button's action
        waitUntil("the purse check", () -> pay.findViewById(R.id.buy_confim).hasOnClickListeners());
        assertEquals("立即充值", text(pay, R.id.buy_confim));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.nessy_recharge).getVisibility());
    }

    /** A goods' comment row opens the comments filed under that goods, not those of another one. */
    @Test
    public void aGoodsCommentOpensThatGoodsComments() {
        // Another user's evaluated bookings supply the comments, one per goods, so a wrong goods
        // filter would show the other text.
        ServerState.User other = server.addUser("13800000007", Md5Utils.MD5("secret7"), "86");
        other.bookings.add(evaluated("1", "家常菜很好吃"));
        other.bookings.add(evaluated("2", "徒步很尽兴"));
        YoungActivity young = openYoungHome();
        waitUntil("the young home", () -> visibleText(young).contains("城市徒步半日游"));
        clickItem(fragment(young, YMainFragment.class).getView().findViewById(R.id.hotlist), 1);
        YoungMeetActivity meet = opened(YoungMeetActivity.class);
        android.widget.ListView comments = meet.findViewById(R.id.list);
        // Exactly one row is expected: only the comment filed under goods 2 belongs to this
        // detail.
        waitUntil("the goods' comment", () -> comments.getAdapter() != null && comments.getAdapter().getCount() == 1);
        clickItem(comments, 0);
        com.ixlelin.miaoba.ui.activity.comment.CommentActivity all = opened(com.ixlelin.miaoba.ui.activity.comment.CommentActivity.class);
        waitUntil("the goods' comments", () -> visibleText(all).contains("徒步很尽兴"));
        assertTrue(!visibleText(all).contains("家常菜很好吃"));
    }

    /** A booking of the goods that its user has evaluated with this comment. */
    private static JsonObject evaluated(String goodsId, String comment) {
        // bookingId and reservationId are built from the goods id, so the two seeded bookings stay
        // distinct.
        JsonObject booking = new JsonObject();
        booking.addProperty("bookingId", "E" + goodsId);
        booking.addProperty("reservationId", goodsId);
        booking.addProperty("goodsId", goodsId);
        booking.addProperty("bookingUserComments", comment);
        booking.addProperty("bookingLastModifyTime", "2026-01-08 10:00:00");
        return booking;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Opens the form's date dialog, sets the picker and presses its confirm button, so the form's
     * own date handling decides whether the day is kept.
     */
    private static void pickDay(YoungWriteOrderActivity form, Calendar day) {
        settle();
        form.findViewById(R.id.write_date).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        DatePicker date = find(picker.getWindow().getDecorView(), DatePicker.class);
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        clickText(picker.getWindow().getDecorView(), "确定");
    }

    /**
     * Depth-first search of the view tree; returns the first view of the type, or null when there
     * is none.
     */
    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Concatenates the text of every TextView in tree order, one per line, without regard to
     * visibility.
     */
    private static String textOf(View view) {
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView) text.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) text.append(textOf(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }
}
