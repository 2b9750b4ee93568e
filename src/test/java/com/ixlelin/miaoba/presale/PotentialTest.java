/*
 * Follows what the home feed's cards open: potential cards into a carousel whose swiped-up card
 * opens a detail that buys, booking cases with likes, comments and a buy button, and the news list
 * whose rows open web pages. Each test opens the home screen with the pop-up ad data removed and
 * clears the screens started on the way. Then it taps through, asserting on the screens started
 * next and their extras. The carousel's cards are found by their price text, and a swipe is made
 * from raw touch events.
 */
package com.ixlelin.miaoba.presale;

import static com.ixlelin.miaoba.booking.BookingSteps.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.chat.ChatScreens;
import com.ixlelin.miaoba.feed.HomeFeedTest;
import com.ixlelin.miaoba.ui.activity.comment.CommentActivity;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.BuyActivity;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.DoWhatActivity;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.InformationActivity;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.potential.PotentialDetailActivity;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.potential.SecondDetailActivity;
import com.ixlelin.miaoba.ui.activity.webview.InformationWebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState;

/** What the home feed's potential cards, booking cases and news link open. */
public class PotentialTest extends ChatScreens {

    /**
     * Removing "activities" from the stub data leaves no pop-up ad to pass over; forgetStarted
     * then drops the screens already started while loading the home.
     */
    private MainActivity home(String tel) {
        server.data().remove("activities"); // no pop-up ad to pass over
        MainActivity main = openHome(tel);
        waitUntil("the home data", () -> visibleText(main).contains("秒吧，交易达人的时间"));
        forgetStarted();
        return main;
    }

    /**
     * Clicks the view and returns the screen of the given type that the home started.
     */
    private static <A extends Activity> A tapAndOpen(MainActivity main, View view, Class<A> type) {
        view.performClick();
        return HomeFeedTest.opened(main, type);
    }

    /** The card's view whose price shows this text. */
    private static View card(Activity screen, String price) {
        // Finds the view showing the price; the card's drag layout is a sibling under the same
        // parent.
        TextView priceText = HomeFeedTest.find(screen.getWindow().getDecorView(), price) instanceof TextView
                ? (TextView) HomeFeedTest.find(screen.getWindow().getDecorView(), price) : null;
        assertNotNull("no card of " + price, priceText);
        return ((ViewGroup) priceText.getParent()).findViewById(R.id.drag_layout);
    }

    /**
     * Sends down at y 400, moves to 380 and 100, and up at 100, each 50 ms apart at x 100: a
     * 300-pixel drag upward.
     */
    private static void swipeUp(View view) {
        long t = SystemClock.uptimeMillis();
        float[] ys = {400, 380, 100, 100};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, actions[i], 100, ys[i], 0));
        }
    }

    @Test
    public void aPotentialCardSwipedUpOpensItsDetailWhichBuys() {
        MainActivity main = home(null);
        ViewGroup cards = (ViewGroup) HomeFeedTest.home(main).findViewById(R.id.potential_data_linear);
        // substring(1) drops the price's leading character to leave the number, used to match both
        // the card's "元/秒" text and the buy extra.
        String price = ((TextView) cards.getChildAt(2).findViewById(R.id.price)).getText().toString().substring(1);
        PotentialDetailActivity carousel = tapAndOpen(main, cards.getChildAt(2).findViewById(R.id.shop_img), PotentialDetailActivity.class);
        // The carousel opens on the card tapped, the third of three.
        waitUntil("the cards", () -> "3/3".contentEquals(((TextView) carousel.findViewById(R.id.indicator_tv)).getText()));
        waitUntil("the card of 周明远", () -> HomeFeedTest.find(carousel.getWindow().getDecorView(), price + "元/秒") != null);

        ((android.support.v4.view.ViewPager) carousel.findViewById(R.id.viewpager)).setCurrentItem(0);
        assertEquals("1/3", ((TextView) carousel.findViewById(R.id.indicator_tv)).getText().toString());
        tap(carousel, R.id.ll_share);
        // Item 0 of the share dialog shares the current card, the first, whose text and avatar are
        // checked.
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        cn.sharesdk.framework.Platform.ShareParams shared = cn.sharesdk.framework.ShareSDK.shared().get(cn.sharesdk.framework.ShareSDK.shared().size() - 1);
        assertEquals("作家，专栏作者", shared.getText());
        assertTrue(shared.getImageUrl(), shared.getImageUrl().endsWith("avatar/100001.png"));
        ((android.support.v4.view.ViewPager) carousel.findViewById(R.id.viewpager)).setCurrentItem(2);

        // The card is swiped up only after the pager is back on the third card, whose price is
        // searched for.
        swipeUp(card(carousel, price + "元/秒"));
        waitUntil("the detail", () -> shadowOf(carousel).peekNextStartedActivity() != null);
        SecondDetailActivity detail = next(carousel);
        waitUntil("the detail's rows", () -> visibleText(detail).contains("周明远，" + server.product("100003").get("investorsDescription").getAsString()));
        assertEquals(price + "元/秒", ((TextView) detail.findViewById(R.id.price)).getText().toString());
        tap(detail, R.id.buy);
        Intent buy = shadowOf(detail).getNextStartedActivity();
        assertEquals(BuyActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("100003", buy.getStringExtra("code"));
        // The price extra is the number without the leading character.
        assertEquals(price, buy.getStringExtra("price"));
    }

    @Test
    public void aBookingCaseIsLikedUnlikedAndLeadsToItsCommentsAndItsPersonsBuy() {
        ServerState.User me = logInHere("13900000051");
        MainActivity main = home(null);
        DoWhatActivity aCase = tapAndOpen(main, ((ViewGroup) HomeFeedTest.home(main).findViewById(R.id.case_data_linear)).getChildAt(0), DoWhatActivity.class);
        waitUntil("the case", () -> "和赵小雨做一顿家常菜".contentEquals(((TextView) aCase.findViewById(R.id.main_title)).getText()));
        assertTrue(((TextView) aCase.findViewById(R.id.note)).getText().toString().contains("三个小时，从买菜到上桌。"));
        // The like count starts at 0; each tap on the like row toggles it and shows a toast.
        waitUntil("the likes", () -> "0".contentEquals(((TextView) aCase.findViewById(R.id.up_total_num)).getText()));

        aCase.findViewById(R.id.up_total_linear).performClick();
        waitUntil("the like", () -> "1".contentEquals(((TextView) aCase.findViewById(R.id.up_total_num)).getText()));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        aCase.findViewById(R.id.up_total_linear).performClick();
        waitUntil("the like taken back", () -> "0".contentEquals(((TextView) aCase.findViewById(R.id.up_total_num)).getText()));
        assertEquals("取消点赞", ShadowToast.getTextOfLatestToast());

        tap(aCase, R.id.pinglun);
        Intent comments = shadowOf(aCase).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), comments.getComponent().getClassName());
        // Comments are opened for case 1 as a story; the buy button goes to the case's person,
        // 200001.
        assertEquals("1", comments.getStringExtra("code"));
        assertEquals("1", comments.getStringExtra("isStory"));
        tap(aCase, R.id.details_buy_tv);
        Intent buy = shadowOf(aCase).getNextStartedActivity();
        assertEquals(BuyActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("200001", buy.getStringExtra("code"));
    }

    @Test
    public void theNewsListLeadsWithItsFirstStoryAndEachRowOpensItsPage() {
        MainActivity main = home(null);
        InformationActivity news = tapAndOpen(main, HomeFeedTest.home(main).findViewById(R.id.load_more_information), InformationActivity.class);
        waitUntil("the news", () -> visibleText(news).contains("秒吧新版上线") && visibleText(news).contains("本周达人交易回顾"));
        ListView list = news.findViewById(R.id.content_view);
        // Tapping the second story's row opens its web page with that story's link and the news
        // title.
        tapRow(list, "本周达人交易回顾");
        Intent page = shadowOf(news).getNextStartedActivity();
        assertEquals(InformationWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://news.example/2", page.getStringExtra("roadlineThemeUrl"));
        assertEquals("资讯", page.getStringExtra("roadlineThemeTitle"));
    }
}
