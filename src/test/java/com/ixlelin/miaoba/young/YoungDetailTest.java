package com.ixlelin.miaoba.young;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.young.activity.YoungActivity;
import com.ixlelin.miaoba.ui.young.activity.YoungDetailActivity;
import com.ixlelin.miaoba.ui.young.activity.YoungDynListActivity;
import com.ixlelin.miaoba.ui.young.activity.YoungMeetActivity;
import com.ixlelin.miaoba.ui.young.fragment.YMainFragment;
import com.ixlelin.miaoba.ui.young.fragment.detail.DetailHotFragment;

import org.junit.Test;

import stubserver.ServerState;

/** The young detail, opened from a person on the young home: the watch list toggle and the trade links. */
public class YoungDetailTest extends YoungTest {

    private YoungDetailActivity openDetailOf(String name) {
        YoungActivity young = openYoungHome();
        waitUntil("the young home", () -> visibleText(young).contains(name));
        clickText(fragment(young, YMainFragment.class).getView(), name);
        return opened(YoungDetailActivity.class);
    }

    @Test
    public void theDetailOpensOnThePricePageWithItsDynamicsAndItsGoodsPageOpensAGoods() {
        YoungDetailActivity detail = openDetailOf("赵小雨");
        ViewPager pages = detail.findViewById(R.id.id_viewpager);
        assertEquals(2, pages.getCurrentItem());
        assertEquals(6, pages.getAdapter().getCount());
        TextView price = detail.findViewById(R.id.tv_top_new_price);
        waitUntil("the price page", () -> price.getText().toString().contains("2.64"));
        detail.findViewById(R.id.run_txt).performClick();
        YoungDynListActivity dynamics = opened(YoungDynListActivity.class);
        waitUntil("the person's dynamics", () -> visibleText(dynamics).contains("赵小雨开设家常菜专栏"));

        clickText(detail.getWindow().getDecorView(), "商品");
        assertEquals(3, pages.getCurrentItem());
        DetailHotFragment goods = (DetailHotFragment) ((FragmentPagerAdapter) pages.getAdapter()).getItem(3);
        ListView list = goods.getView().findViewById(R.id.content_view);
        waitUntil("the person's goods", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        clickItem(list, 0);
        assertEquals("1", opened(YoungMeetActivity.class).getIntent().getStringExtra("goodsId"));
    }

    @Test
    public void theWatchListButtonAddsAndRemovesThePerson() {
        ServerState.User user = logIn("13800000002", "secret2");
        YoungDetailActivity detail = openDetailOf("孙可乐");
        TextView button = detail.findViewById(R.id.details_evaluate);
        waitUntil("the watch list state", () -> "添加自选".contentEquals(button.getText()));

        button.performClick();
        waitUntil("the person in the watch list", () -> user.favorites.contains("200002"));
        assertEquals("删除自选", button.getText().toString());

        settle();
        button.performClick();
        waitUntil("the person out of the watch list", () -> !user.favorites.contains("200002"));
        assertEquals("添加自选", button.getText().toString());
    }

    @Test
    public void aRefusedAddShowsTheServersState() {
        ServerState.User user = logIn("13800000003", "secret3");
        YoungDetailActivity detail = openDetailOf("孙可乐");
        TextView button = detail.findViewById(R.id.details_evaluate);
        waitUntil("the watch list state", () -> "添加自选".contentEquals(button.getText()));
        // Added meanwhile on another phone: the server refuses a second add.
        user.favorites.add("200002");
        button.performClick();
        waitUntil("the button to show the server's state", () -> user.favorites.size() == 1 && "删除自选".contentEquals(button.getText()));
        settle();
        button.performClick();
        waitUntil("the person out of the watch list", () -> user.favorites.isEmpty());
    }

    @Test
    public void buyAndSellOpenTheTradeScreenOnceLoggedIn() {
        YoungDetailActivity detail = openDetailOf("赵小雨");
        detail.findViewById(R.id.details_buy_tv).performClick();
        Intent login = org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(YoungDetailActivity.class.getName(), login.getStringExtra("fromPager"));

        logIn("13800000004", "secret4");
        settle();
        detail.findViewById(R.id.details_sell_tv).performClick();
        Intent trade = org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity();
        assertTrue(trade.getComponent().getClassName().endsWith(".TradeActivity"));
        assertEquals("200001", trade.getStringExtra("code"));
        assertEquals("赵小雨", trade.getStringExtra("name"));
        assertEquals("1", trade.getStringExtra("isSellDetailsActivity"));
    }
}
