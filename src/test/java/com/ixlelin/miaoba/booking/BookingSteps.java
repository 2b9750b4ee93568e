package com.ixlelin.miaoba.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixlelin.miaoba.AppTest;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.activity.start.SplashActivity;
import com.ixlelin.miaoba.ui.activity.main.DetailsActivity;
import com.ixlelin.miaoba.ui.activity.offlinebooking.ConfimOrderActivity;
import com.ixlelin.miaoba.ui.activity.offlinebooking.OrderDetailActivity;
import com.ixlelin.miaoba.ui.activity.offlinebooking.WriteOrderActivity;
import com.ixlelin.miaoba.utils.Md5Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState;

/** The booking screens' steps, as a user takes them. */
public abstract class BookingSteps extends AppTest {
    public static final String CODE = "100004";

    /** A logged-in user holding seconds of CODE, with the pay password 123456 when withPayPassword. */
    public ServerState.User holder(long seconds, boolean withPayPassword) {
        ServerState.User user = server.addUser("13800000011", Md5Utils.MD5("abc123"), "86");
        if (withPayPassword) {
            user.payPassword = Md5Utils.MD5("123456");
            user.userPayStats = "1";
        }
        server.position(user, CODE).num = seconds;
        logIn("13800000011", "abc123");
        return user;
    }

    /** The quote detail's booking entry, as a user reaches it from the quote list. */
    WriteOrderActivity openWriteOrder() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class);
        intent.putExtra("code", CODE);
        intent.putExtra("name", "吴思琪");
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        waitUntil("the quote", () -> visibleText(details).contains("5.50"));
        tap(details, R.id.details_booking);
        WriteOrderActivity write = next(details);
        waitUntil("the booking types", () -> ((TextView) write.findViewById(R.id.write_order_code)).getText().length() > 0);
        return write;
    }

    /** Clicks a view once the looper has run, as a user's next tap would (the binders' taps are debounced). */
    public static void tap(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    public static void pickType(WriteOrderActivity write) {
        tap(write, R.id.ll_write_order_type);
        Dialog picker = ShadowDialog.getLatestDialog();
        click(picker.getWindow().getDecorView(), "确定");
    }

    public static void fillContact(Activity write, String name, String phone) {
        ((EditText) write.findViewById(R.id.write_contact_name)).setText(name);
        ((EditText) write.findViewById(R.id.write_contact_phone)).setText(phone);
        ((EditText) write.findViewById(R.id.write_contact_note)).setText("带上资料");
    }

    /** Clicks the shown view whose text is the given one. */
    public static boolean click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    public static void typePayPassword(Activity sheet, String password) {
        View keyboard = sheet.findViewById(R.id.Keyboard_pay);
        for (char c : password.toCharArray()) {
            assertTrue(click(keyboard, String.valueOf(c)));
        }
    }

    /** The quote list's sort types, which the splash screen loads before the main screen is shown. */
    public static void loadSortTypes() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        waitUntil("the sort types", () -> AppConfig.sortTypeNames.length > 0);
        // left open, its countdown would start the next screen in the middle of a later step
        splash.pause().stop().destroy();
    }

    /** A written, unpaid booking of 3600 seconds, made through the quote detail; its sheet is left on the pay pane. */
    ConfimOrderActivity writeBooking(ServerState.User user) {
        WriteOrderActivity write = openWriteOrder();
        pickType(write);
        fillContact(write, "张三", "13900001111");
        tap(write, R.id.write_booking_cofirm);
        ConfimOrderActivity sheet = next(write);
        tap(sheet, R.id.buy_confim);
        waitUntil("the booking", () -> !user.bookings.isEmpty() && !sheet.findViewById(R.id.confirm_ll).isShown());
        return sheet;
    }

    public static void confirmDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }
}
