/*
 * Seeds one user's trade in the product 100004 on the stub server, opens the home screen and
 * checks its three hot lists. It checks that each card's figure carries its list's label and that
 * the cards run from high to low. It checks the user's own card in each list for the figure in
 * that list's unit. It also checks that the first card of the third list opens DetailsActivity on
 * a tap and BuyActivity from its buy button. The private helpers find a list's cards inside
 * hot_linear and read one named card's figure.
 */
package com.ixlelin.miaoba.quotes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.chat.ChatScreens;
import com.ixlelin.miaoba.ui.activity.main.DetailsActivity;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.BuyActivity;

import java.math.BigDecimal;

import org.junit.Test;

/** The three hot lists on the home: turnover, change and worth, each ranked by its figure. */
public class HotListTest extends ChatScreens {

    @Test
    public void eachHotListRanksByItsFigureAndACardOpensItsQuoteOrItsBuy() {
        server.data().remove("activities"); // no pop-up ad
        // 吴思琪 today: 400 seconds traded for 2340.00 yuan, of 40000 held seconds worth 234000.00 yuan
        stubserver.ServerState.User holder = server.addUser("13900000031", "x", "86");
        holder.purse = new BigDecimal("10000");
        // The 39600 seconds held plus the 400 ordered make the 40000 above, and the purse of 10000
        // covers the 2340.00 cost at 5.85.
        server.position(holder, "100004").num = 39600;
        server.placeOrder(holder, "100004", true, new BigDecimal("5.85"), 400);
        MainActivity main = openHome(null);
        ViewGroup hot = main.findViewById(R.id.hot_linear);
        // The lists fill only when their answers arrive, so the wait needs all three blocks and at
        // least one card in each before any figure is read.
        waitUntil("the three hot lists", () -> hot.getChildCount() == 3
                && cards(hot, 0).getChildCount() > 0 && cards(hot, 1).getChildCount() > 0 && cards(hot, 2).getChildCount() > 0);
        String[] labels = {"成交额:", "换手率:", "身价:"};
        for (int list = 0; list < 3; list++) {
            BigDecimal before = null;
            for (int i = 0; i < cards(hot, list).getChildCount(); i++) {
                String value = ((TextView) cards(hot, list).getChildAt(i).findViewById(R.id.value)).getText().toString();
                assertTrue(value, value.startsWith(labels[list]));
                // Everything but digits, points and minus signs is stripped, so "成交额: 0.23万元"
                // parses as 0.23.
                BigDecimal figure = new BigDecimal(value.replaceAll("[^0-9.\\-]", ""));
                // Equal neighbours pass; only a figure above the one before it fails.
                assertTrue(labels[list] + " ranked from high to low", before == null || before.compareTo(figure) >= 0);
                before = figure;
            }
        }

        // each figure in the unit its label gives it
        assertEquals("成交额: 0.23万元", card(hot, 0, "吴思琪"));
        // 2340 / 10000 = 0.234 gives the 0.23万元 above, and 400 of 40000 seconds is 1.00%.
        assertEquals("换手率: 1.00%", card(hot, 1, "吴思琪"));
        // 40000 × 5.85 = 234000 yuan, or 0.00234亿元, which shows to four places as 0.0023.
        assertEquals("身价: 0.0023亿元", card(hot, 2, "吴思琪"));

        ViewGroup worth = cards(hot, 2);
        String name = ((TextView) worth.getChildAt(0).findViewById(R.id.name)).getText().toString();
        forgetStarted();
        worth.getChildAt(0).performClick();
        // getNextStartedActivity hands out the started intents in turn, so the buy button's intent
        // is the one after this.
        Intent quote = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), quote.getComponent().getClassName());
        assertEquals(name, quote.getStringExtra("name"));
        worth.getChildAt(0).findViewById(R.id.confirm_buy).performClick();
        Intent buy = shadowOf(main).getNextStartedActivity();
        assertEquals(BuyActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(quote.getStringExtra("code"), buy.getStringExtra("code"));
        assertEquals("1", buy.getStringExtra("isDetailsActivity"));
    }

    /** The figure that list shows on the card of this name. */
    private static String card(ViewGroup hot, int list, String name) {
        for (int i = 0; i < cards(hot, list).getChildCount(); i++) {
            android.view.View card = cards(hot, list).getChildAt(i);
            if (name.contentEquals(((TextView) card.findViewById(R.id.name)).getText())) {
                return ((TextView) card.findViewById(R.id.value)).getText().toString();
            }
        }
        throw new AssertionError("no card of " + name);
    }

    private static ViewGroup cards(ViewGroup hot, int list) {
        // Each child of hot_linear is one list's block, in the order of the labels array, and its
        // cards sit in that block's hot_fragment_linear.
        return ((ViewGroup) hot.getChildAt(list)).findViewById(R.id.hot_fragment_linear);
    }
}
