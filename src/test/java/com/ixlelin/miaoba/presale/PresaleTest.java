package com.ixlelin.miaoba.presale;

import static com.ixlelin.miaoba.booking.BookingSteps.tap;
import static com.ixlelin.miaoba.presale.ShopTest.tapCell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlelin.miaoba.AppTest;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.main.presale.PreOrderPayActivity;
import com.ixlelin.miaoba.ui.activity.main.presale.PreSaleActivity;
import com.ixlelin.miaoba.ui.activity.money.RechargeActivity;
import com.ixlelin.miaoba.utils.Md5Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import stubserver.ServerState;

/** The presale screen (as the search opens it) and its order sheet: seconds range, balance, order. */
public class PresaleTest extends AppTest {

    PreOrderPayActivity openOrderSheet(long purse) {
        ServerState.User user = server.addUser("13800000031", Md5Utils.MD5("abc123"), "86");
        server.addToPurse(user, new BigDecimal(purse));
        logIn("13800000031", "abc123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreSaleActivity.class);
        intent.putExtra("name", "周明远");
        intent.putExtra("code", "100003");
        PreSaleActivity presale = Robolectric.buildActivity(PreSaleActivity.class, intent).setup().get();
        waitUntil("the options", () -> visibleText(presale).contains("首场预售"));
        assertTrue(tapCell(presale.getWindow().getDecorView(), "首场预售"));
        PreOrderPayActivity sheet = next(presale);
        waitUntil("the balance", () -> ((TextView) sheet.findViewById(R.id.buy_confim)).getText().length() > 0);
        return sheet;
    }

    void order(PreOrderPayActivity sheet, String seconds) {
        ((EditText) sheet.findViewById(R.id.time)).setText(seconds);
        tap(sheet, R.id.buy_confim);
    }

    @Test
    public void secondsOutsideTheRangeAreRefusedAndAnOrderInItIsPaid() {
        PreOrderPayActivity sheet = openOrderSheet(100000);
        order(sheet, "5");
        assertEquals("购买秒数不能小于10秒", ShadowToast.getTextOfLatestToast());
        order(sheet, "2000");
        assertEquals("最多购买1000秒", ShadowToast.getTextOfLatestToast());
        order(sheet, "100");
        ServerState.User user = server.findUser("13800000031");
        waitUntil("the order", () -> user.positions.containsKey("100003"));
        assertEquals(100, server.position(user, "100003").num);
        assertTrue(user.purse.compareTo(new BigDecimal(100000 - 500)) <= 0);
    }

    @Test
    public void tooLittleMoneyLeadsToRecharge() {
        PreOrderPayActivity sheet = openOrderSheet(0);
        order(sheet, "100");
        waitUntil("the recharge button", () -> "立即充值".contentEquals(((TextView) sheet.findViewById(R.id.buy_confim)).getText()));
        tap(sheet, R.id.buy_confim);
        assertTrue(next(sheet) instanceof RechargeActivity);
        assertTrue(server.findUser("13800000031").positions.isEmpty());
    }
}
