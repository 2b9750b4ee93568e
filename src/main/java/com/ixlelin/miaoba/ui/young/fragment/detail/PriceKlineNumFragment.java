/*
 * Draws a candlestick chart from a price history list. updateKLine parses each row's prices and
 * volume, fills klineData with them and their dates, then hands a PriceKlineRefreshTask to
 * AppUtils.runOnUI. initView registers the root view with the pager at position 2 when a pager was
 * given, and attaches a PriceKlineChartListener. buildColoredText colours the segments of a
 * ●-separated text.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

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
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.widget.CustomViewPager;
import com.wordplat.ikvstockchart.SJSKLineLayout;

import java.util.List;

/**
 * Class note：k线
 */
public class PriceKlineNumFragment extends BaseFragment {

    @Bind(R.id.MA_Text)
    TextView MA_Text;

    @Bind(R.id.Volume_Text)
    TextView Volume_Text;

    @Bind(R.id.kLineView)
    SJSKLineLayout kLineLayout;

    private CustomViewPager viewPager;

    private String code;

    com.wordplat.ikvstockchart.d.b_2 klineData;

    /**
     * This is the only constructor that sets viewPager; initView skips the pager registration
     * when it is not set.
     */
    public PriceKlineNumFragment(CustomViewPager viewPager, String code) {
        this.viewPager = viewPager;
        this.code = code;
    }

    public PriceKlineNumFragment() {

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
        if(viewPager != null) {
            viewPager.setObjectForPosition(view, 2);
        }
        kLineLayout.getKLineView().setEnableLeftRefresh(false);
        kLineLayout.getKLineView().setEnableLeftRefresh(false);

        setKLineListener();

    }

    /**
     * Every price and volume string goes through Float.parseFloat, so a null value throws
     * NullPointerException and a non-numeric one throws NumberFormatException, leaving klineData
     * partly filled. jsonArray itself must not be null.
     */
    public void updateKLine(final List<DetailModel.OBJECTBean.TInvestHisListBean> jsonArray) {
        //判断集合是否为空
        if(klineData != null && klineData.vw().size() > 0) {
            // A non-null object whose vw() is not empty is cleared and kept; a null object, or one
            // whose vw() is already empty, is replaced by a new instance.
            klineData.vw().clear();
        } else {
            klineData = new com.wordplat.ikvstockchart.d.b_2();
        }
        for(int i = 0; i < jsonArray.size(); i++) {
            float openPx = Float.parseFloat(jsonArray.get(i).getInvestorsOpenPrice());
            float highestPx = Float.parseFloat(jsonArray.get(i).getInvestorsHighestPrice());
            float lowestPx = Float.parseFloat(jsonArray.get(i).getInvestorsLowestPrice());
            float closePx = Float.parseFloat(jsonArray.get(i).getInvestorsTodayClosePrice());
            // Keeps only the whole part with no rounding: "1234.56" gives 1234, "120" gives 120.
            int volume = (int) Float.parseFloat(jsonArray.get(i).getInvestorsAllNum());
            klineData.a(new com.wordplat.ikvstockchart.d.a_2(openPx, highestPx, lowestPx, closePx, volume, jsonArray.get(i).getInvestorsDate()));

        }
        // If vw() holds one item or none after the loop, an all-zero entry with an empty date is
        // added. An empty list reaches this point with nothing added by the loop.
        if(klineData.vw().size() <= 1) {
            klineData.a(new com.wordplat.ikvstockchart.d.a_2(0, 0, 0, 0, 0, ""));
        }
        klineData.vF();

        //更新视图显示
        AppUtils.runOnUI(new PriceKlineRefreshTask(this));
    }

    /**
     * k线监听
     */
    private void setKLineListener() {
        kLineLayout.setKLineHandler(new PriceKlineChartListener(this));
    }

    /**
     * 设置不同颜色
     */
    final SpannableString buildColoredText(String text, int color1, int color2, int color3) {
        String[] spl = text.split("[●]");
        SpannableString colorText = new SpannableString(text);
        // Example "MA5●1.2●2.3●3.4": spl is MA5, 1.2, 2.3 and 3.4, so ss is 3 and ee is 3 + 1 + 3
        // = 7, and color1 covers "●1.2". The text before the first ● stays uncoloured. At least
        // one ● with text after it is needed, or spl[1] is out of range.
        int ss = spl[0].length();
        int ee = ss + 1 + spl[1].length();
        int l = text.length();
        colorText.setSpan(new ForegroundColorSpan(color1), ss, ee, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // With three or more parts, color2 runs from ee to ss1 and color3 from ss1 to the end. In
        // the example ss1 is 7 + 1 + 3 = 11, which gives "●2.3" and "●3.4", and any further parts
        // also fall under color3.
        if(spl.length > 2) {
            int ss1 = ee + 1 + spl[2].length();
            colorText.setSpan(new ForegroundColorSpan(color2), ee, ss1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            colorText.setSpan(new ForegroundColorSpan(color3), ss1, l, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } else {
            // With two parts, such as "VOL●12", ss is 3 and ee is 6, equal to the length, so this
            // color2 span is empty and color3 goes unused.
            colorText.setSpan(new ForegroundColorSpan(color2), ee, l, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return colorText;
    }

}
