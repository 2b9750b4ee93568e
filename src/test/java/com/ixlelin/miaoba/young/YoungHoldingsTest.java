/*
 * Checks the holdings screen end to end against the stub server. A user is created with 50 in the
 * purse and 3600 of code 200001. The user then logs in and walks from the Mine tab through the
 * purse to the holdings, where the test waits for the held total, the usable amount and the
 * holding's row.
 */
package com.ixlelin.miaoba.young;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.activity.money.MoneyManagerActivity;
import com.ixlelin.miaoba.ui.young.activity.AllDesposActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import stubserver.ServerState;

/** All holdings (AllDesposActivity), reached from the purse (Mine tab → 钱包管理 → 全部存管): queryPositionProduct.do. */
public class YoungHoldingsTest extends YoungTest {

    /**
     * Logs the given phone in with the fixed password and opens the purse from the Mine tab, at
     * index 3. Callers must have added that user to the server first.
     */
    private MoneyManagerActivity openPurse(String tel) {
        MainActivity main = openMain();
        logIn(tel, "secret7");
        // Empties the application's queue of started activities, so the login screen's return to
        // the main screen is not taken for the screen opened next.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the login screen goes back to the main screen, which is already there
        }
        ((RadioButton) ((ViewGroup) main.findViewById(R.id.main_rgp)).getChildAt(3)).setChecked(true);
        settle();
        main.findViewById(R.id.mine_manager).performClick();
        return next(main);
    }

    @Test
    public void theHoldingsShowEachPersonHeldAndTheAmounts() {
        ServerState.User user = server.addUser("13800000007", com.ixlelin.miaoba.utils.Md5Utils.MD5("secret7"), "86");
        server.addToPurse(user, new BigDecimal("50"));
        server.position(user, "200001").num = 3600;
        MoneyManagerActivity purse = openPurse("13800000007");
        settle();
        purse.findViewById(R.id.depository_linear).performClick();
        AllDesposActivity holdings = next(purse);
        TextView held = holdings.findViewById(R.id.have_money);
        // 9504.00 is 3600 × 2.64, the price the market test gives 200001. The amounts come from
        // the server after the screen starts, so the test waits for them instead of reading them
        // at once.
        waitUntil("the holdings", () -> "9504.00".contentEquals(held.getText()));
        assertEquals("50.00", ((TextView) holdings.findViewById(R.id.canuse_money)).getText().toString());
        ListView list = holdings.findViewById(R.id.content_view);
        waitUntil("the holding's row", () -> findText(list, "赵小雨") != null);
        assertEquals(R.id.trade_have_num, findText(list, "3600").getId());
    }
}
