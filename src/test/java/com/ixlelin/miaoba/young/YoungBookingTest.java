package com.ixlelin.miaoba.young;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.offlinebooking.ConfimOrderActivity;
import com.ixlelin.miaoba.ui.young.activity.YoungActivity;
import com.ixlelin.miaoba.ui.young.activity.YoungMeetActivity;
import com.ixlelin.miaoba.ui.young.activity.YoungWriteOrderActivity;
import com.ixlelin.miaoba.ui.young.fragment.YMainFragment;
import com.ixlelin.miaoba.utils.Md5Utils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import stubserver.ServerState;

/** Goods booking: from the young home's goods to the goods detail, the order form and its confirmation. */
public class YoungBookingTest extends YoungTest {

    /** A user with a pay password who holds the given seconds of 赵小雨 (200001), logged in. */
    private ServerState.User holder(long seconds) {
        ServerState.User user = server.addUser("13800000005", Md5Utils.MD5("secret5"), "86");
        user.userPayStats = "1";
        server.position(user, "200001").num = seconds;
        return logIn("13800000005", "secret5");
    }

    /**
     * The first goods of the young home (一起做一顿家常菜, 3600 seconds of 200001), loaded with the
     * seconds the user holds (which the screen keeps in its field currentPage).
     */
    private YoungMeetActivity openGoods(long held) throws Exception {
        YoungActivity young = openYoungHome();
        waitUntil("the young home", () -> visibleText(young).contains("一起做一顿家常菜"));
        clickItem(fragment(young, YMainFragment.class).getView().findViewById(R.id.hotlist), 0);
        YoungMeetActivity meet = opened(YoungMeetActivity.class);
        waitUntil("the goods detail", () -> visibleText(meet).contains("剩余"));
        Field seconds = YoungMeetActivity.class.getDeclaredField("currentPage");
        seconds.setAccessible(true);
        waitUntil("the held seconds", () -> {
            try {
                return seconds.getInt(meet) == held;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        return meet;
    }

    @Test
    public void bookingSendsTheContactAndThePickedDay() throws Exception {
        ServerState.User user = holder(4000);
        YoungMeetActivity meet = openGoods(4000);
        meet.findViewById(R.id.yuyue).performClick();
        YoungWriteOrderActivity form = opened(YoungWriteOrderActivity.class);
        assertEquals("3600秒", ((TextView) form.findViewById(R.id.write_total)).getText().toString());

        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        pickDay(form, day);
        String picked = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        assertEquals(picked, ((TextView) form.findViewById(R.id.write_date)).getText().toString());
        ((EditText) form.findViewById(R.id.write_contact_name)).setText("王小明");
        ((EditText) form.findViewById(R.id.write_contact_phone)).setText("13900000000");
        ((EditText) form.findViewById(R.id.write_contact_adress)).setText("人民路1号");
        ((EditText) form.findViewById(R.id.write_contact_note)).setText("两位");
        settle();
        form.findViewById(R.id.write_booking_cofirm).performClick();
        ConfimOrderActivity confirm = opened(ConfimOrderActivity.class);
        settle();
        confirm.findViewById(R.id.buy_confim).performClick();
        waitUntil("the booking", () -> !user.bookings.isEmpty());

        JsonObject booking = user.bookings.get(0);
        assertEquals("1", booking.get("goodsId").getAsString());
        assertEquals(picked, booking.get("bookingArrangeDate").getAsString());
        assertEquals("王小明", booking.get("userName").getAsString());
        assertEquals("13900000000", booking.get("userTel").getAsString());
        assertEquals("人民路1号", booking.get("bookingPlace").getAsString());
        assertEquals("两位", booking.get("bookingMarker").getAsString());
    }

    @Test
    public void theFormRefusesAMissingOrPastDay() throws Exception {
        holder(4000);
        YoungMeetActivity meet = openGoods(4000);
        meet.findViewById(R.id.yuyue).performClick();
        YoungWriteOrderActivity form = opened(YoungWriteOrderActivity.class);
        form.findViewById(R.id.write_booking_cofirm).performClick();
        assertEquals("请选择预日期", ShadowToast.getTextOfLatestToast());

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        pickDay(form, yesterday);
        assertEquals("不能早于当前日期", ShadowToast.getTextOfLatestToast());
        assertEquals("选择您的预约日期", ((TextView) form.findViewById(R.id.write_date)).getText().toString());
    }

    @Test
    public void tooFewHeldSecondsOfferToBuyInsteadOfBooking() throws Exception {
        holder(600);
        YoungMeetActivity meet = openGoods(600);
        meet.findViewById(R.id.yuyue).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        String text = textOf(dialog.getWindow().getDecorView());
        assertTrue(text, text.contains("您的时间不足，暂不能预约"));
    }

    private static void pickDay(YoungWriteOrderActivity form, Calendar day) {
        settle();
        form.findViewById(R.id.write_date).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        DatePicker date = find(picker.getWindow().getDecorView(), DatePicker.class);
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        clickText(picker.getWindow().getDecorView(), "确定");
    }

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

    private static String textOf(View view) {
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView) text.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) text.append(textOf(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }
}
