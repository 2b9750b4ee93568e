/*
 * Tests the watch-list page of the Price tab, checking each change both on screen and in the stub
 * server's favorites order for the user. Logged out, tapping the empty notice starts login. Logged
 * in, watching() seeds three favorites. A long press opens a PopupWindow menu whose pin, delete
 * and edit items act on that row. The edit screen pins a row, moves one by dragging its handle,
 * and deletes selected rows after a confirm dialog.
 */
package com.ixlelin.miaoba.quotes;

import static com.ixlelin.miaoba.quotes.Quotes.column;
import static com.ixlelin.miaoba.quotes.Quotes.list;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ixlelin.miaoba.AppTest;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.activity.main.EditOptionalActivity;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import stubserver.ServerState;

/** The watch list page (自选): its rows, the long-press menu, the edit screen; logged out it leads to login. */
public class WatchListTest extends AppTest {

    @Test
    public void loggedOutTheWatchListLeadsToLogin() {
        MainActivity main = Quotes.openMain();
        Fragment watch = Quotes.priceTab(main, "自选");
        // The click goes to the notice text's parent, the view that holds the empty notice.
        View notice = find(watch.getView(), "暂无数据");
        ((View) notice.getParent()).performClick();
        Intent login = Quotes.started(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login intent names MainActivity under fromPager.
        assertEquals(MainActivity.class.getName(), login.getStringExtra("fromPager"));
    }

    @Test
    public void longPressPinsToTopAndDeletes() {
        ServerState.User user = watching();
        MainActivity main = Quotes.openMain();
        Fragment watch = Quotes.priceTab(main, "自选");
        ListView list = list(watch);
        // The list first shows the favorites in the order watching() appended them.
        waitUntil("the watch list", () -> column(list, R.id.person_name).equals(Arrays.asList("林一舟", "陈晓禾", "吴思琪")));

        // Row 2 is the third favorite, code 100004. Pinning it moves it to the front on screen and
        // in user.favorites.
        menu(list, 2).getContentView().findViewById(R.id.top_relative).performClick();
        waitUntil("pinned", () -> column(list, R.id.person_name).equals(Arrays.asList("吴思琪", "林一舟", "陈晓禾")));
        assertEquals(Arrays.asList("100004", "100001", "100002"), user.favorites);

        menu(list, 1).getContentView().findViewById(R.id.delete_relative).performClick();
        // The deleted row leaves the screen at once, with no wait; only the server's copy is
        // polled afterwards.
        assertEquals(Arrays.asList("吴思琪", "陈晓禾"), column(list, R.id.person_name));
        waitUntil("deleted on the server", () -> user.favorites.equals(Arrays.asList("100004", "100002")));
    }

    @Test
    public void theEditScreenPinsMovesAndDeletesTheSelected() {
        ServerState.User user = watching();
        MainActivity main = Quotes.openMain();
        Fragment watch = Quotes.priceTab(main, "自选");
        ListView list = list(watch);
        waitUntil("the watch list", () -> column(list, R.id.person_name).size() == 3);
        // The edit screen is opened from the long-press menu, here on the first row.
        menu(list, 0).getContentView().findViewById(R.id.edit_relative).performClick();
        EditOptionalActivity edit = next(main);
        ListView rows = edit.findViewById(R.id.optional_list);
        waitUntil("the edit list", () -> rows.getAdapter().getCount() == 3);

        Quotes.clickText(row(rows, 2), "置顶");
        // Pinning the third row on the edit screen gives the same server order as the menu pin.
        waitUntil("pinned", () -> user.favorites.equals(Arrays.asList("100004", "100001", "100002")));

        // drag the first row two rows down by its handle
        ViewGroup first = row(rows, 0);
        // A row built by the adapter has no parent, so it is measured at 480 px wide and laid out
        // here to get a real height for the drag distance.
        first.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        first.layout(0, 0, 480, first.getMeasuredHeight());
        View handle = find(first, "≡");
        float h = first.getHeight();
        long t = SystemClock.uptimeMillis();
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The finger lifts 2 × h below where it went down, two row heights. The first row, 100004
        // after the pin, ends at index 2, giving 100001, 100002, 100004.
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 10 + 2 * h, 0));
        waitUntil("moved", () -> user.favorites.equals(Arrays.asList("100001", "100002", "100004")));
        // The row's second text joins name and code with two spaces.
        assertEquals("吴思琪  100004", texts(row(rows, 2)).get(1));

        // Clicking rows 0 and 2 selects them. After delete and 确定 in the latest dialog, only
        // 100002 is left on screen and on the server.
        row(rows, 0).performClick();
        row(rows, 2).performClick();
        edit.findViewById(R.id.delete_optional).performClick();
        Quotes.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals(1, rows.getAdapter().getCount());
        waitUntil("deleted on the server", () -> user.favorites.equals(Arrays.asList("100002")));
    }

    /** A logged-in user watching 林一舟, 陈晓禾 and 吴思琪, all three trading. */
    private ServerState.User watching() {
        // Favorites are appended in this order, which the list shows top to bottom. Products
        // 100001 and 100002 get investorsStatus "1".
        ServerState.User user = logIn("13900000001", "abc123");
        server.product("100001").addProperty("investorsStatus", "1");
        server.product("100002").addProperty("investorsStatus", "1");
        user.favorites.addAll(Arrays.asList("100001", "100002", "100004"));
        return user;
    }

    /** Long-presses row i of the watch list and gives the menu it opened. */
    private static PopupWindow menu(ListView list, int i) {
        // The ListView adapter counts header rows, so the row index is shifted by the header count
        // before the view and position go to the long-click listener.
        int position = list.getHeaderViewsCount() + i;
        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(position, null, list), position, position);
        // Idling the main looper lets the popup the listener shows appear before the latest popup
        // window is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static ViewGroup row(ListView rows, int i) {
        // Each call builds a new view for position i from the adapter, not the one on screen.
        return (ViewGroup) rows.getAdapter().getView(i, null, rows);
    }

    private static List<String> texts(ViewGroup row) {
        List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            // Every child is cast to TextView, so a row holding any other kind of view throws
            // ClassCastException.
            texts.add(((android.widget.TextView) row.getChildAt(i)).getText().toString());
        }
        return texts;
    }
}
