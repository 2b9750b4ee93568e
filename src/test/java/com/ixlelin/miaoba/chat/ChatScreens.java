package com.ixlelin.miaoba.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.ChatServer;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.ixlelin.miaoba.AppTest;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;

import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.activity.start.SplashActivity;

import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import stubserver.ServerState;

/** The screens of the chat tests as a user reaches them, and a second user on another device. */
public abstract class ChatScreens extends AppTest {
    protected static final String GROUP = "g1001";


    /** As AppTest's, and the clock moves on too, so that the screens' delayed posts run. */
    public static void waitUntil(String what, Condition condition) {
        AppTest.waitUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.met();
        });
    }

    /** The main screen after a login, on its 首页 tab (the home feed, pager page 4). */
    protected MainActivity openHome(String tel) {
        // The app's start loads the tab names that the main screen's pages need.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        waitUntil("the price types", () -> AppConfig.tabNames.length > 0 && AppConfig.sortTypeNames.length > 2);
        splash.pause().stop().destroy();
        if (tel != null) {
            logIn(tel, "pass1234");
        }
        forgetStarted();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil("the main screen's pages", () -> main.pagerAdapter != null);
        RadioGroup tabs = main.findViewById(R.id.main_rgp);
        tabs.getChildAt(4).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main;
    }

    /** Logs in and forgets the screens the login opened, so that next() sees only what follows. */
    protected ServerState.User logInHere(String tel) {
        ServerState.User user = logIn(tel, "pass1234");
        forgetStarted();
        return user;
    }

    protected static void forgetStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    /** 消息: the home feed's notify icon. */
    protected <A extends Activity> A openChatList(String tel) {
        server.data().remove("activities"); // no pop-up ad over the chat screens
        MainActivity main = openHome(tel);
        waitUntil("the home data, which opens the red packet", () -> visibleText(main).contains("秒吧，交易达人的时间"));
        forgetStarted();
        main.findViewById(R.id.notify_image).performClick();
        return next(main);
    }

    /** Another member of the group, logged in on a second device of the chat service. */
    protected EMClient otherMember(String user, String groupId) {
        ChatServer.get().createAccount(user, "pw");
        ChatServer.get().addGroupMember(groupId, user);
        return device(user, "pw");
    }

    /** The user logged in on a device of its own. */
    protected static EMClient device(String user, String password) {
        EMClient client = new EMClient();
        client.login(user, password, new EMCallBack() {
            public void onSuccess() {
            }

            public void onError(int code, String error) {
                throw new AssertionError(error);
            }

            public void onProgress(int progress, String status) {
            }
        });
        return client;
    }

    protected static EMMessage sendToGroup(EMClient client, String groupId, String text) {
        EMMessage message = EMMessage.createTxtSendMessage(text, groupId);
        message.setChatType(EMMessage.ChatType.GroupChat);
        message.setAttribute("nickname", "小王");
        client.chatManager().sendMessage(message);
        return message;
    }

    /** The row of the list whose text holds the given text, as its adapter draws it (the list may show only a few). */
    protected static View row(ListView list, String text) {
        int position = position(list, text);
        return position < 0 ? null : list.getAdapter().getView(position, null, list);
    }

    private static int position(ListView list, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (textOf(list.getAdapter().getView(i, null, list)).contains(text)) {
                return i;
            }
        }
        return -1;
    }

    /** The text of every row of the list. */
    protected static String rowsText(ListView list) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            text.append(textOf(list.getAdapter().getView(i, null, list)));
        }
        return text.toString();
    }

    /** Taps the row whose text holds the given text. */
    protected static void tapRow(ListView list, String text) {
        int position = position(list, text);
        if (position < 0) {
            throw new AssertionError("no row with " + text + " in " + rowsText(list));
        }
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
    }

    /** Clicks the view of the dialog that shows this text (a button or a sheet item). */
    protected static void clickText(android.app.Dialog dialog, String text) {
        View found = findText(dialog.getWindow().getDecorView(), text);
        if (found == null) {
            throw new AssertionError("no " + text + " in the dialog: " + textOf(dialog.getWindow().getDecorView()));
        }
        found.performClick();
    }

    /** The shown TextView with exactly this text. */
    protected static android.widget.TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return (android.widget.TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static String textOf(View view) {
        StringBuilder text = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof android.widget.TextView) {
            text.append(((android.widget.TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(textOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
