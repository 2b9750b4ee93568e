/*
 * Draws the K-line chart for one product, with its data coming from either of two hosts.
 * setKlineList and setKlineData each turn their rows into a new entry set that starts with one
 * all-zero entry. Both then go through show, which runs vF() on the set, stores it in entrySet and
 * posts KlineRefreshCheckedRunnable through AppUtils.runOnUI. The data may arrive before the views
 * exist. initView covers that order by posting KlineRefreshRunnable itself when entrySet is
 * already set.
 */
package com.ixlelin.miaoba.ui.fragment.detail;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.model.DetailModel;
import com.ixlelin.miaoba.ui.model.IndexModel;
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.widget.CustomViewPager;
import com.wordplat.ikvstockchart.SJSKLineLayout;

import java.util.List;

/**
 * The K-line page of the quote detail and the index screen. The day rows come after the first,
 * empty candle, so the chart positions run one ahead of the host's list (the hosts take one off).
 */
public class DetailKlineFragment extends BaseFragment {

    @Bind(R.id.MA_Text)
    TextView MA_Text;

    @Bind(R.id.Volume_Text)
    TextView Volume_Text;

    @Bind(R.id.kLineView)
    SJSKLineLayout kLineLayout;

    private CustomViewPager viewPager;

    private String code;

    /**
     * Null until a setter runs; it is kept so that initView can draw data that came in before the
     * views were bound.
     */
    com.wordplat.ikvstockchart.d.b_2 entrySet;

    /**
     * The no-argument constructor leaves viewPager and code null, so initView then skips the pager
     * registration.
     */
    public DetailKlineFragment(CustomViewPager viewPager, String code) {
        this.viewPager = viewPager;
        this.code = code;
    }

    public DetailKlineFragment() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_price_kline_num;
    }

    @Override
    protected void initView(View view) {
        // This page takes slot 0 of the host pager.
        if (viewPager != null) {
            viewPager.setObjectForPosition(view, 0);
        }
        kLineLayout.getKLineView().setEnableLeftRefresh(false);
        kLineLayout.setKLineHandler(new KlineChartListener(this));
        // Data set before the view existed is drawn now; otherwise the setter's own posted refresh
        // draws it.
        if (entrySet != null) {
            AppUtils.runOnUI(new KlineRefreshRunnable(this));
        }
    }

    /**
     * The quote detail's day rows. Each row's prices must parse as floats; the volume keeps its
     * whole part.
     */
    public void setKlineList(List<DetailModel.OBJECTBean.TInvestHisListBean> list) {
        com.wordplat.ikvstockchart.d.b_2 entries = newEntrySet();
        for (DetailModel.OBJECTBean.TInvestHisListBean bean : list) {
            // A price that is null or not a number makes parseFloat throw, so show is never
            // reached and the chart keeps its earlier set.
            entries.a(new com.wordplat.ikvstockchart.d.a_2(Float.parseFloat(bean.getInvestorsOpenPrice()),
                    Float.parseFloat(bean.getInvestorsHighestPrice()), Float.parseFloat(bean.getInvestorsLowestPrice()),
                    Float.parseFloat(bean.getInvestorsTodayClosePrice()), volume(bean.getInvestorsAllNum()), bean.getInvestorsDate()));
        }
        show(entries);
    }

    /**
     * The index screen's day rows, as setKlineList.
     */
    public void setKlineData(List<IndexModel.OBJECTBean.TInvestHisListBean> list) {
        com.wordplat.ikvstockchart.d.b_2 entries = newEntrySet();
        for (IndexModel.OBJECTBean.TInvestHisListBean bean : list) {
            entries.a(new com.wordplat.ikvstockchart.d.a_2(Float.parseFloat(bean.getInvestorsOpenPrice()),
                    Float.parseFloat(bean.getInvestorsHighestPrice()), Float.parseFloat(bean.getInvestorsLowestPrice()),
                    Float.parseFloat(bean.getInvestorsTodayClosePrice()), volume(bean.getInvestorsAllNum()), bean.getInvestorsDate()));
        }
        show(entries);
    }

    private com.wordplat.ikvstockchart.d.b_2 newEntrySet() {
        com.wordplat.ikvstockchart.d.b_2 entries = new com.wordplat.ikvstockchart.d.b_2();
        // Every set gets this entry first, so n rows give n+1 entries; with 3 rows the rows sit at
        // indexes 1 to 3.
        entries.a(new com.wordplat.ikvstockchart.d.a_2(0, 0, 0, 0, 0, ""));
        return entries;
    }

    private void show(com.wordplat.ikvstockchart.d.b_2 entries) {
        // The set is stored only after vF() has run on it, and the redraw is then posted rather
        // than done here.
        entries.vF();
        entrySet = entries;
        AppUtils.runOnUI(new KlineRefreshCheckedRunnable(this));
    }

    /**
     * Keeps the part before the first dot: "12345.67" has its dot at 5 and gives 12345. Null or ""
     * gives 0, but ".5" leaves "" and throws, as does any whole part beyond int range.
     */
    private static int volume(String allNum) {
        if (allNum == null || allNum.isEmpty()) return 0;
        int dot = allNum.indexOf(".");
        return Integer.parseInt(dot < 0 ? allNum : allNum.substring(0, dot));
    }

    /**
     * Colours the parts of a "●"-separated caption: the first value color1, the second color2,
     * the rest color3.
     */
    final SpannableString colorize(String text, int color1, int color2, int color3) {
        // Each coloured range starts at its separator: for "A●B●C●D" color1 covers 1–3 ("●B"),
        // color2 3–5 ("●C") and color3 5–7 ("●D"). split drops trailing empty parts, so with
        // exactly two parts the color2 range runs from ee to the end and is empty unless the text
        // ends in separators.
        String[] spl = text.split("[●]");
        SpannableString colorText = new SpannableString(text);
        // Text with no separator, or with nothing after it, is returned with no colour.
        if (spl.length < 2) return colorText;
        int ss = spl[0].length();
        int ee = ss + 1 + spl[1].length();
        int l = text.length();
        colorText.setSpan(new ForegroundColorSpan(color1), ss, ee, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        if (spl.length > 2) {
            int ss1 = ee + 1 + spl[2].length();
            colorText.setSpan(new ForegroundColorSpan(color2), ee, ss1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            colorText.setSpan(new ForegroundColorSpan(color3), ss1, l, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } else {
            colorText.setSpan(new ForegroundColorSpan(color2), ee, l, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return colorText;
    }
}
