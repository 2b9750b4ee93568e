/*
 * Tests the booking list opened from the fourth tab of the main screen. Each test first loads the
 * sort types and makes a logged-in holder through BookingSteps, then writes a booking through the
 * quote screens and drives the row buttons. The server's booking record is a live JsonObject, so
 * waitUntil lambdas read the status the server has set and pair it with the text the list shows.
 * The evaluation test also installs an album provider so the picture screen can find one photo.
 */
package com.ixlelin.miaoba.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.activity.offlinebooking.BookingOrderActivity;
import com.ixlelin.miaoba.ui.activity.offlinebooking.ConfimOrderActivity;
import com.ixlelin.miaoba.ui.activity.offlinebooking.SelectPictureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubserver.ServerState;

/** The booking list reached from the Mine tab: row actions by status (pay, cancel, delete, evaluate with album photos). */
public class BookingListTest extends BookingSteps {

    /**
     * Builds the main screen, picks radio child 3, taps the order entry, and returns whatever
     * activity that tap started.
     */
    BookingOrderActivity openList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.main_rgp)).getChildAt(3).performClick();
        tap(main, R.id.mine_order);
        // next builds the activity that main started last, so this fails if the tap started
        // nothing.
        return next(main);
    }

    @Test
    public void cancelThenDeleteAnUnpaidBooking() {
        // The list reads the sort types the splash loads, so these are loaded first.
        loadSortTypes();
        ServerState.User user = holder(3600, true);
        writeBooking(user);
        // The first booking in the user's server record; the lambdas below read it live, so they
        // see each status change the server makes.
        JsonObject booking = user.bookings.get(0);

        BookingOrderActivity list = openList();
        waitUntil("the row", () -> visibleText(list).contains("等待支付"));
        assertTrue(visibleText(list).contains(booking.get("bookingOrderNo").getAsString()));
        // click returns false when no view has this text, so the assertion catches a missing row
        // button.
        assertTrue(click(list.getWindow().getDecorView(), "取消预约"));
        confirmDialog();
        // After the confirmed cancel, the server stores status "31" on the same record.
        waitUntil("the cancel", () -> "31".equals(booking.get("bookingStatus").getAsString()));
        waitUntil("the reloaded row", () -> visibleText(list).contains("已取消"));

        assertTrue(click(list.getWindow().getDecorView(), "删除订单"));
        confirmDialog();
        waitUntil("the delete", () -> user.bookings.isEmpty());
        // The booking was never paid, so the 3600 held seconds were never taken, and the cancel
        // and delete leave them at 3600.
        assertEquals(3600, server.position(user, CODE).num);
    }

    @Test
    public void anUnpaidBookingIsPaidFromItsRow() {
        loadSortTypes();
        ServerState.User user = holder(3600, true);
        writeBooking(user);
        JsonObject booking = user.bookings.get(0);

        BookingOrderActivity list = openList();
        waitUntil("the row", () -> visibleText(list).contains("等待支付"));
        assertTrue(click(list.getWindow().getDecorView(), "支付"));
        ConfimOrderActivity sheet = next(list);
        // Paying from a row opens the sheet straight on its pay pane, and no confirm step comes
        // first.
        assertTrue(sheet.findViewById(R.id.pay_ll).isShown());
        typePayPassword(sheet, "123456");
        waitUntil("the payment", () -> "2".equals(booking.get("bookingStatus").getAsString()));
        waitUntil("the answer", () -> "订单已支付".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sheet.isFinishing());
        // Paying the 3600-second booking takes all 3600 held seconds, which leaves 0.
        assertEquals(0, server.position(user, CODE).num);
        // The list only shows the new status after it is paused and resumed, so the test drives
        // that cycle itself.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(list);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        waitUntil("the reloaded row", () -> visibleText(list).contains("等待确认"));
    }

    /** A picture in the device's album, where the album screen's media query finds it. */
    private static String albumPicture() {
        // Writes a real 40 by 30 JPEG so that the album screen and the later upload have a file to
        // read.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "DCIM/meeting.jpg");
        // The DCIM folder may not exist yet under the app's external files directory, so it is
        // created first.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        ContentProvider media = new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            // Each query returns the same one-row cursor holding the file's path, whatever the
            // URI, projection or selection.
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
                cursor.addRow(new Object[] {file.getAbsolutePath()});
                return cursor;
            }
            @Override public String getType(Uri uri) { return "image/jpeg"; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        };
        // Registers the provider for the MediaStore authority in Robolectric's resolver, so the
        // album screen's media query reaches it.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
        return file.getAbsolutePath();
    }

    @Test
    public void aMetBookingIsEvaluatedFromTheList() {
        loadSortTypes();
        ServerState.User user = holder(3600, true);
        // writeBooking leaves the sheet on its pay pane, so typing the password pays the booking
        // at once.
        typePayPassword(writeBooking(user), "123456");
        JsonObject booking = user.bookings.get(0);
        waitUntil("the payment", () -> "2".equals(booking.get("bookingStatus").getAsString()));
        // Moves the paid booking on the server to status "4" with a meeting time and place, which
        // is the state the list offers an evaluate action for.
        stubserver.BookingEndpoints.advance(server, user.userTel, booking.get("bookingId").getAsString(), "4", "2026-12-20 10:00", "咖啡馆");

        BookingOrderActivity list = openList();
        waitUntil("the row", () -> visibleText(list).contains("待评价"));
        assertTrue(click(list.getWindow().getDecorView(), "评价"));
        android.app.Activity evaluate = next(list);

        // a photo from the album: the grid's add cell offers the album, which returns the checked picture
        String photo = albumPicture();
        GridView grid = (GridView) evaluate.findViewById(R.id.enaluate_grid);
        // Robolectric lays out no grid items by itself, so populateItems creates them and
        // getChildAt(0) then has a cell.
        shadowOf(grid).populateItems();
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从照片库选取"));
        // The album was started for a result, and its intent is used to build the picture screen
        // so that screen gets the same extras.
        ShadowActivity.IntentForResult album = shadowOf(evaluate).getNextStartedActivityForResult();
        SelectPictureActivity select = Robolectric.buildActivity(SelectPictureActivity.class, album.intent).setup().get();
        GridView pictures = (GridView) select.findViewById(R.id.picture_grid);
        shadowOf(pictures).populateItems();
        // The provider returns one row, so the album holds exactly one picture.
        assertEquals(1, pictures.getAdapter().getCount());
        pictures.getChildAt(0).findViewById(R.id.picture_check).performClick();
        // The done button counts the checked pictures against a limit of six, so one check gives
        // 1/6.
        assertEquals("完成1/6", ((TextView) select.findViewById(R.id.done_button)).getText().toString());
        tap(select, R.id.done_button);
        assertTrue(select.isFinishing());
        // The picture screen was built on its own, so its result code and intent are handed back
        // to the evaluate screen here, the way the system would deliver them.
        shadowOf(evaluate).receiveResult(album.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // The grid goes from one cell to two once the returned photo has been uploaded.
        waitUntil("the uploaded photo", () -> grid.getAdapter().getCount() == 2);
        assertEquals(photo, shadowOf(select).getResultIntent().getStringArrayListExtra("selectedPaths").get(0));

        ((android.widget.EditText) evaluate.findViewById(R.id.evaluate_content)).setText("很有收获");
        tap(evaluate, R.id.evaluate_submit);
        // Submitting the evaluation moves the booking to status "5" and stores the typed comment
        // on the same record.
        waitUntil("the evaluation", () -> "5".equals(booking.get("bookingStatus").getAsString()));
        assertEquals("很有收获", booking.get("bookingUserComments").getAsString());
        assertTrue(server.uploads.containsKey(booking.get("bookingImage").getAsString()));   // the one photo, as uploaded
        waitUntil("the evaluation's answer", () -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
