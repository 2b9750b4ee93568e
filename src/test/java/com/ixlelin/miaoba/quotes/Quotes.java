package com.ixlelin.miaoba.quotes;

import static com.ixlelin.miaoba.AppTest.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlelin.miaoba.AppTest;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.activity.start.SplashActivity;
import com.ixlelin.miaoba.ui.fragment.PriceFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The quotes screens as a user reaches them, and what their lists show. */
final class Quotes {
    private Quotes() {
    }

    /** The main screen after the launcher has loaded the price types, on its Price tab. */
    static MainActivity openMain() {
        return mainController().get();
    }

    /** {@link #openMain()}, with its controller. */
    static ActivityController<MainActivity> mainController() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        waitUntil("the price types", () -> AppConfig.sortTypeCodes.length > 0);
        splash.pause().stop().destroy();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return main;
    }

    /** The Price tab's page with this title, selected by tapping its tab: the one its pager shows. */
    @SuppressWarnings("unchecked")
    static <F extends Fragment> F priceTab(MainActivity main, String title) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (title.equals(((TextView) tabs.getChildAt(i)).getText().toString())) {
                tabs.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                ViewPager pager = main.findViewById(R.id.id_viewpager);
                // after a restore the pager shows the page that the system rebuilt, not the adapter's new one
                for (Fragment host : main.getSupportFragmentManager().getFragments()) {
                    if (host instanceof PriceFragment) {
                        return (F) AppTest.shownPage(host.getChildFragmentManager(), pager.getId(), i);
                    }
                }
                return (F) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i);
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** The list of a page (R.id.content_view) in its fragment. */
    static ListView list(Fragment page) {
        return page.getView().findViewById(R.id.content_view);
    }

    /** The text of one view of every row the list shows, in order (headers and footers left out). */
    static List<String> column(ListView list, int viewId) {
        ListAdapter adapter = list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = list.getHeaderViewsCount(); i < adapter.getCount() - list.getFooterViewsCount(); i++) {
            View row = adapter.getView(i, null, list);
            texts.add(((TextView) row.findViewById(viewId)).getText().toString());
        }
        return texts;
    }

    /** Taps row i (from 0, below the list's headers). */
    static void tapRow(ListView list, int i) {
        int position = list.getHeaderViewsCount() + i;
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
    }

    /** Runs the main looper a little, for answers that change nothing to wait on. */
    static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The activity that the given one (or the app) started last, as an intent. */
    static android.content.Intent started(Activity from) {
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        return intent;
    }

    /** Clicks the first shown view under root whose text is this. */
    static void clickText(View root, String text) {
        View view = AppTest.find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The EditText of this id (rows of the screen's lists may use the same id for other views). */
    static android.widget.EditText field(Activity activity, int id) {
        return field(activity.getWindow().getDecorView(), id);
    }

    private static android.widget.EditText field(View view, int id) {
        if (view instanceof android.widget.EditText && view.getId() == id) {
            return (android.widget.EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText found = field(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Each row of a list as the texts it shows, joined by spaces. */
    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            StringBuilder text = new StringBuilder();
            collect(list.getAdapter().getView(i, null, list), text);
            rows.add(text.toString().trim());
        }
        return rows;
    }

    private static void collect(View view, StringBuilder text) {
        if (view instanceof TextView) {
            text.append(((TextView) view).getText().toString().trim()).append(' ');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /**
     * Sets the clock to hour:minute (local time) on Friday 2 January 1970, a trading day, and runs
     * what has come due: the clock only goes forward, and starts on 1 January 1970.
     */
    static void setClock(int hour, int minute) {
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.clear();
        day.set(1970, java.util.Calendar.JANUARY, 2, hour, minute, 0);
        android.os.SystemClock.setCurrentTimeMillis(day.getTimeInMillis());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
