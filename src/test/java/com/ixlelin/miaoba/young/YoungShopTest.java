/*
 * Tests the shop tab against the stub server, with eleven extra food goods added. The food
 * category shows ten rows, and pulling up appends the next page. A further pull past the last page
 * keeps the rows, and a cell opens its goods screen. A second test recreates the activity and
 * checks that the food page lists only its own goods.
 */
package com.ixlelin.miaoba.young;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.young.activity.YoungActivity;
import com.ixlelin.miaoba.ui.young.activity.YoungMeetActivity;
import com.ixlelin.miaoba.ui.young.fragment.HotCommonFragment;
import com.ixlelin.miaoba.ui.young.fragment.YoungShopFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** The shop tab: goods per category from youngGoodsList.do, ten a page, load-more, a cell opens the goods. */
public class YoungShopTest extends YoungTest {

    @Test
    public void categoryListsItsGoodsAndLoadMoreAppendsTheNextPage() {
        // Eleven goods of type 1, plus one food item already on the server, make twelve: ten on
        // the first page and two on the second.
        for (int i = 0; i < 11; i++) {
            JsonObject g = new JsonObject();
            g.addProperty("goodsId", "f" + i);
            g.addProperty("goodsName", "美食体验" + i);
            g.addProperty("investorsCode", "200001");
            g.addProperty("goodsType", "1");
            g.addProperty("goodsSeconds", "60");
            g.addProperty("goodsStock", "2");
            server.dataList("goods").add(g);
        }
        YoungActivity young = openYoungHome();
        ((android.view.ViewGroup) young.findViewById(R.id.main_rgp)).getChildAt(2).performClick();
        YoungShopFragment shop = fragment(young, YoungShopFragment.class);
        // The indicator's second title is the food category (code "1").
        clickText(shop.getView(), "美食");
        ViewPager pager = shop.getView().findViewById(R.id.id_viewpager);
        // Tapping the category's title moves the pager to page 1.
        assertEquals(1, pager.getCurrentItem());
        // The food page's fragment is taken from the pager's adapter at index 1.
        HotCommonFragment food = (HotCommonFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        ListView list = food.getView().findViewById(R.id.content_view);
        waitUntil("the first page", () -> list.getAdapter().getCount() == 10);

        pullUp(food.getView().findViewById(R.id.springview));
        waitUntil("the second page", () -> list.getAdapter().getCount() == 12);
        assertEquals("一起做一顿家常菜", title(list, 0));
        assertEquals("美食体验10", title(list, 11));

        // Past the last page the rows stay.
        ViewGroup spring = food.getView().findViewById(R.id.springview);
        pullUp(spring);
        // The footer is taken as the spring view's last child. It shows while the third page loads
        // and hides once the empty answer arrives.
        View footer = spring.getChildAt(spring.getChildCount() - 1);
        assertEquals(View.VISIBLE, footer.getVisibility());
        waitUntil("the empty third page", () -> footer.getVisibility() != View.VISIBLE);
        // An empty page leaves the twelve rows in place and does not show the state view.
        assertEquals(12, list.getAdapter().getCount());
        assertTrue(food.stateView.getVisibility() != View.VISIBLE);

        clickItem(list, 11);
        YoungMeetActivity meet = opened(YoungMeetActivity.class);
        // Row 11 is the last added goods, f10, and its id must be passed as goodsId.
        assertEquals("f10", meet.getIntent().getStringExtra("goodsId"));
        waitUntil("the goods detail", () -> visibleText(meet).contains("美食体验10"));
    }

    /** Recreated (as after a rotation), the food category lists only its own goods again. */
    @Test
    public void aRecreatedShopListsEachCategorysOwnGoods() {
        youngEntry(openMain()).performClick();
        ActivityController<YoungActivity> controller = started(YoungActivity.class);
        ((ViewGroup) controller.get().findViewById(R.id.main_rgp)).getChildAt(2).performClick();
        clickText(fragment(controller.get(), YoungShopFragment.class).getView(), "美食");
        controller.recreate();
        YoungShopFragment shop = fragment(controller.get(), YoungShopFragment.class);
        ListView list = shownPage(shop.getChildFragmentManager(), R.id.id_viewpager, 1).getView().findViewById(R.id.content_view);
        waitUntil("the food goods", () -> list.getAdapter().getCount() > 0);
        // After recreation the food page lists only the single food item already on the server,
        // and no goods of other categories.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("一起做一顿家常菜", title(list, 0));
    }

    /**
     * Reads a row's title through the adapter's item, cast to the shop list bean.
     */
    private static String title(ListView list, int i) {
        return ((com.ixlelin.miaoba.ui.young.model.ShopModel.LISTBean) list.getAdapter().getItem(i)).getTitle();
    }
}
