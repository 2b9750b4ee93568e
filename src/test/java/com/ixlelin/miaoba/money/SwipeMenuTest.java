package com.ixlelin.miaoba.money;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.activity.main.MainChatActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

import stubserver.ServerState;

/**
 * The swipe menu (widget.swipemenulistview): no money screen uses it (the trusted-devices screen
 * does, but Settings hides its row); the person-chat list does (首页 tab → messages). Each row
 * carries the buttons its creator builds for the row's kind, and a tap reports row and button.
 */
public class SwipeMenuTest extends MoneyTest {

    private void chatWith(ServerState.User user, String accepter, String line) {
        JsonObject o = new JsonObject();
        o.addProperty("miaochatId", "mc" + accepter);
        o.addProperty("miaochatContent", line);
        o.addProperty("miaochatSeat", "0");
        o.addProperty("time", "2026-01-08 10:00");
        server.chat.miaochats.put(user.userId + "|" + accepter, new ArrayList<>(Collections.singletonList(o)));
    }

    /** The menu buttons of the list's row at this position, as the list shows them. */
    private static ViewGroup menuOf(ListView list, int position) {
        shadowOf(list).populateItems();
        return (ViewGroup) ((ViewGroup) list.getChildAt(position)).getChildAt(0);
    }

    @Test
    public void theTappedButtonActsOnItsRow() {
        ServerState.User user = user("0", false);
        chatWith(user, "100003", "你好");
        chatWith(user, "100004", "在吗");
        MainActivity main = openMine();
        ((RadioButton) ((ViewGroup) main.findViewById(R.id.main_rgp)).getChildAt(4)).setChecked(true);
        idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the home feed's own ad screen: the test goes on from the main screen
        }
        main.findViewById(R.id.notify_image).performClick();
        MainChatActivity chats = next(main);
        ListView list = (ListView) chats.findViewById(R.id.chat_swipe_list);
        waitUntil("the two chats", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        ViewGroup menu = menuOf(list, 1);
        assertEquals(2, menu.getChildCount());
        assertEquals("置顶", ((TextView) menu.getChildAt(0)).getText().toString());
        assertEquals("删除", ((TextView) menu.getChildAt(1)).getText().toString());
        menu.getChildAt(1).performClick();
        waitUntil("the deleted chat", () -> !server.chat.miaochats.containsKey(user.userId + "|100004"));
        assertTrue(server.chat.miaochats.containsKey(user.userId + "|100003"));
        waitUntil("the row gone", () -> list.getAdapter().getCount() == 1);

        menuOf(list, 0).getChildAt(0).performClick();
        waitUntil("the chat on top", () -> server.chat.topMiaochats.contains(user.userId + "|100003"));
        waitUntil("the row's top menu", () -> "取消置顶".equals(((TextView) menuOf(list, 0).getChildAt(0)).getText().toString()));
    }
}
