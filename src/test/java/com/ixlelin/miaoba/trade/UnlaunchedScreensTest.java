/*
 * Builds two activities directly under Robolectric, each with the extras it reads, and checks
 * them. On the rules screen, each of its four rows starts the web page activity with a matching
 * title extra. On the sell screen, the price and seconds inputs clear a typed zero but keep a
 * fraction, and the sell button, pressed with nothing to trade, shows the no-trade dialog.
 */
package com.ixlelin.miaoba.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.main.TradeOrderActivity;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.SellActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The trade rules (TradeOrderActivity) and the sell screen (revisionMain SellActivity), which no
 * screen of the app starts: they are built here with the extras they read.
 */
public class UnlaunchedScreensTest extends ScreenTest {

    @Test
    public void eachRuleRowOpensItsPage() {
        // setup() drives the activity through create, start and resume, so the rows are laid out
        // and accept taps.
        TradeOrderActivity rules = Robolectric.buildActivity(TradeOrderActivity.class).setup().get();
        int[] rows = {R.id.ll_whatis_miaoa, R.id.ll_timebuysell_order, R.id.ll_meet_order, R.id.ll_user_use};
        String[] titles = {"秒吧是什么", "时间买卖规则", "约见规则", "用户使用协议"};
        // rows and titles are paired by index; getNextStartedActivity takes each intent off the
        // queue, so every pass sees only the page its own tap started.
        for (int i = 0; i < rows.length; i++) {
            tap(rules.findViewById(rows[i]));
            Intent page = shadowOf(rules).getNextStartedActivity();
            // The regex strips everything up to the last dot, so only the simple class name is
            // compared, whatever package it lives in.
            assertEquals("WebViewActivity", page.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            assertEquals(titles[i], page.getStringExtra("roadlineThemeTitle"));
        }
    }

    @Test
    public void placeholderAndZeroQuantitiesAreSafe() {
        // Creates and logs in a trader through Screens; the extras below make the screen load
        // person 100002 in its sell mode.
        Screens.trader(this, server, "13922220010", "1000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SellActivity.class);
        intent.putExtra("isSellDetailsActivity", "1");
        intent.putExtra("code", "100002");
        intent.putExtra("name", "陈晓禾");
        SellActivity sell = Robolectric.buildActivity(SellActivity.class, intent).setup().get();
        EditText price = (EditText) sell.findViewById(R.id.price);
        // The quote comes from the stub server, so the price field fills asynchronously; the
        // placeholder count is checked only once it has.
        waitUntil("the quote", () -> price.getText().length() > 0);
        EditText seconds = (EditText) sell.findViewById(R.id.time);
        assertEquals("- -", ((TextView) sell.findViewById(R.id.tv_num)).getText().toString());
        // Tapping the can-buy row while the count shows the placeholder leaves the seconds field
        // empty.
        tap(sell.findViewById(R.id.ll_canbuynum));
        assertEquals("", seconds.getText().toString());
        // Each setText passes through the field's input handling, which empties a lone zero but
        // keeps 0.5.
        seconds.setText("0");
        assertEquals("", seconds.getText().toString());
        price.setText("0");
        assertEquals("", price.getText().toString());
        price.setText("0.5");
        assertEquals("0.5", price.getText().toString());
        // a quantity with one dot is let through as typed
        seconds.setText("1.5");
        assertEquals("1.5", seconds.getText().toString());
        // A whole number of seconds lets the sell button reach its check for tradable holdings,
        // whose refusal shows in a dialog.
        seconds.setText("3");
        tap(sell.findViewById(R.id.sell_btn));
        assertTrue(Screens.dialogText().contains("您当前没有可交易的信息"));
    }
}
