/*
 * Tests the market tab after a login with favorites on the stub server, where both the watch list
 * page and the all-persons page load. The price and change sorts reorder both pages together, and
 * a row opens the detail. A logged-out watch list stays empty, and a recreated market loads both
 * pages again. Helpers read each page's list through the pager's adapter and join the rows' codes
 * with commas to compare orders.
 */
package com.ixlelin.miaoba.young;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.model.AllProductModel;
import com.ixlelin.miaoba.ui.young.activity.YoungActivity;
import com.ixlelin.miaoba.ui.young.activity.YoungDetailActivity;
import com.ixlelin.miaoba.ui.young.fragment.PriceCommonFragment;
import com.ixlelin.miaoba.ui.young.fragment.YoungPriceFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;


/** The market tab: the watch list and all young persons from youngMarket.do; the sorts reload both pages. */
public class YoungMarketTest extends YoungTest {

    @Test
    public void priceAndRatioSortsReloadBothPagesAndARowOpensTheDetail() {
        // logIn returns the server's user, so one favorite is added through it; the second is
        // added by looking the same phone up.
        logIn("13800000001", "secret1").favorites.add("200001");
        server.findUser("13800000001").favorites.add("200002");
        YoungActivity young = openYoungHome();
        ((ViewGroup) young.findViewById(R.id.main_rgp)).getChildAt(1).performClick();
        YoungPriceFragment market = fragment(young, YoungPriceFragment.class);
        ViewPager pager = market.getView().findViewById(R.id.id_viewpager);
        ListView watched = list(pager, 0);
        ListView all = list(pager, 1);
        // The two pages load separately, so the wait needs both counts at 2.
        waitUntil("both pages", () -> watched.getAdapter().getCount() == 2 && all.getAdapter().getCount() == 2);

        // 200001 is at 2.64 (+10%), 200002 at 2.85 (-5%); unsorted, 200001 comes first.
        market.getView().findViewById(R.id.ll_nowprice_sort).performClick();
        // Sorted by price, 2.85 comes before 2.64, so 200002 leads on both pages.
        waitUntil("both pages by price, highest first", () -> codes(watched).equals("200002,200001") && codes(all).equals("200002,200001"));
        settle();
        market.getView().findViewById(R.id.ll_ratio).performClick();
        // The first tap on change sorts highest first, +10% before -5%; the second tap flips to
        // lowest first. Each settle lets debouncing end between taps.
        waitUntil("both pages by change, highest first", () -> codes(watched).equals("200001,200002") && codes(all).equals("200001,200002"));
        settle();
        market.getView().findViewById(R.id.ll_ratio).performClick();
        waitUntil("both pages by change, lowest first", () -> codes(watched).equals("200002,200001") && codes(all).equals("200002,200001"));

        clickItem(all, 1);
        YoungDetailActivity detail = opened(YoungDetailActivity.class);
        // The detail's code and name extras must match the product at row 1 after the last sort.
        assertEquals(row(all, 1).getInvestorsCode(), detail.getIntent().getStringExtra("code"));
        assertEquals(row(all, 1).getInvestorsName(), detail.getIntent().getStringExtra("name"));
    }

    @Test
    public void theWatchListPageOfAUserWhoIsNotLoggedInLoadsNoRows() {
        YoungActivity young = openYoungHome();
        ((ViewGroup) young.findViewById(R.id.main_rgp)).getChildAt(1).performClick();
        ViewPager pager = fragment(young, YoungPriceFragment.class).getView().findViewById(R.id.id_viewpager);
        waitUntil("all persons", () -> list(pager, 1).getAdapter().getCount() == 2);
        // Without a login the watch list page has zero rows, while the all page still fills.
        assertEquals(0, list(pager, 0).getAdapter().getCount());
    }

    /** Recreated (as after a rotation), the market shows the watch list and all persons again. */
    @Test
    public void aRecreatedMarketShowsTheWatchListAndAllPersonsAgain() {
        logIn("13800000005", "secret5").favorites.add("200002");
        youngEntry(openMain()).performClick();
        ActivityController<YoungActivity> controller = started(YoungActivity.class);
        ((ViewGroup) controller.get().findViewById(R.id.main_rgp)).getChildAt(1).performClick();
        // Recreation rebuilds the fragments from saved state, so the pages are looked up again
        // through the market's child fragment manager.
        controller.recreate();
        FragmentManager pages = fragment(controller.get(), YoungPriceFragment.class).getChildFragmentManager();
        ListView watched = shownPage(pages, R.id.id_viewpager, 0).getView().findViewById(R.id.content_view);
        ListView all = shownPage(pages, R.id.id_viewpager, 1).getView().findViewById(R.id.content_view);
        waitUntil("both pages", () -> watched.getAdapter().getCount() > 0 && all.getAdapter().getCount() == 2);
        assertEquals("200002", codes(watched));
    }

    private static ListView list(ViewPager pager, int page) {
        // Casts the pager's adapter to reach the fragment for the page, then reads its content
        // list.
        PriceCommonFragment f = (PriceCommonFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(page);
        return f.getView().findViewById(R.id.content_view);
    }

    private static AllProductModel.Product row(ListView list, int i) {
        return (AllProductModel.Product) list.getAdapter().getItem(i);
    }

    /**
     * Joins the rows' investor codes with commas and returns an empty string for an empty list;
     * for example, two rows give "200002,200001".
     */
    private static String codes(ListView list) {
        StringBuilder codes = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            codes.append(i == 0 ? "" : ",").append(row(list, i).getInvestorsCode());
        }
        return codes.toString();
    }
}
