/*
 * Turns an investor detail reply into YoungPersonPriceFragment's quote screen. After checking that
 * the status is "0" and the investor code matches, it sets the dynamic ticker and the avatar and
 * stores the minute and history lists on the fragment. It then settles a base price and percent
 * change, colours each price against that base and writes the text fields. Last, it builds the
 * three chart pages and pushes the reply's lists into them. The minute page is built with the base
 * price, so the price steps must run first.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioButton;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.adapter.FragmentListPagerAdapter;
import com.ixlelin.miaoba.ui.model.DetailModel;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;

import java.util.ArrayList;

class PersonPriceCallback extends HttpCallback {
    final YoungPersonPriceFragment fragment;

    PersonPriceCallback(YoungPersonPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        DetailModel model = (DetailModel) result;
        bindDetail(model);
    }

    public void bindDetail(final DetailModel model) {
        // Shown before the check, so a rejected reply still leaves the loading state and gets only
        // a toast.
        fragment.stateView.showContent();
        if ("0".equals(model.getSTATUS()) && fragment.mCode.equals(model.getOBJECT().getInvestors().getInvestorsCode())) {

            // With no dynamic entries, runTxt keeps its previous views and gets no click listener.
            if (model.getLIST().size() > 0) {
                ArrayList<View> exhibitItems = new ArrayList<>();
                // addDynamicViews fills exhibitItems in place before runTxt receives the list.
                fragment.addDynamicViews(exhibitItems, model.getLIST().size(), model.getLIST());
                fragment.runTxt.setViews(exhibitItems);
                fragment.runTxt.setOnClickListener(new OpenDynListClickListener(this));
            }
            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(fragment.head, AppConfig.imageBaseUrl + model.getOBJECT().getInvestors().getInvestorsAvatar()).placeholder(R.mipmap.no_default_head_img).error(R.mipmap.no_default_head_img).build());
            fragment.minutePriceList = model.getOBJECT().getMinitePriceList();
            fragment.investHistoryList = model.getOBJECT().getTInvestHisList();
            DetailModel.OBJECTBean.BaseInformationBean baseInformation = model.getOBJECT().getBaseInformation();
            String t = "0秒";
            if (baseInformation != null && baseInformation.getCirculatingTime() != null) {
                t = baseInformation.getCirculatingTime();
            }
            // If the block or its open price is missing, the whole block is replaced with zero
            // defaults, so the later direct parses of price and change money read "0.00". Close
            // price is left unset, so the next step takes the open-price branch.
            if (baseInformation == null || baseInformation.getOpenPrice() == null) {
                baseInformation = new DetailModel.OBJECTBean.BaseInformationBean();
                baseInformation.setOpenPrice("0.00");
                baseInformation.setPrice("0.00");
                baseInformation.setLowestPrice("0.00");
                baseInformation.setAveragePrice("0.00");
                baseInformation.setHigestPrice("0.00");
                baseInformation.setAddPrice("0.00");
                baseInformation.setChangeMoney("0.00");
                baseInformation.setChangPoint("0.00");
                baseInformation.setUplowFlag(10.0F);
                baseInformation.setTurnoverNum("0.0万秒");
                baseInformation.setInvestorsPrice("0.0亿元");
            }
            // How the base is chosen: a non-zero close price comes first, then a non-zero open
            // price, then the current price itself. Worked example: close "10" and price "11" give
            // basePrice 10 and lastPrice (11 - 10) * 100 / 10 = 10. If close and open are both
            // empty, basePrice and lastPrice keep the values the fragment already held.
            if (!StringUtils.isEmpty(baseInformation.getClosePrice()) && Float.parseFloat(baseInformation.getClosePrice()) != 0) {
                fragment.basePrice = Float.parseFloat(baseInformation.getClosePrice());
                fragment.lastPrice = (((Float.parseFloat(baseInformation.getPrice())) - fragment.basePrice) * 100) / fragment.basePrice;
            } else if (!StringUtils.isEmpty(baseInformation.getOpenPrice())) {
                if(Float.parseFloat(baseInformation.getOpenPrice()) != 0){
                    fragment.basePrice = Float.parseFloat(baseInformation.getOpenPrice());
                }else{
                    fragment.basePrice = Float.parseFloat(baseInformation.getPrice());
                }
                fragment.lastPrice = (((Float.parseFloat(baseInformation.getPrice())) - fragment.basePrice) * 100 )/ fragment.basePrice;
            }

            // Each of these four is parsed only when its field is non-empty, and stays 0
            // otherwise.
            float newPrice = 0;
            float heightPrice = 0;
            float lowPrice = 0;
            float todayPrice = 0;
            if (!StringUtils.isEmpty(baseInformation.getPrice())) {
                newPrice = Float.parseFloat(baseInformation.getPrice());
            }
            if (!StringUtils.isEmpty(baseInformation.getLowestPrice())) {
                lowPrice = Float.parseFloat(baseInformation.getLowestPrice());
            }
            if (!StringUtils.isEmpty(baseInformation.getHigestPrice())) {
                heightPrice = Float.parseFloat(baseInformation.getHigestPrice());
            }
            if (!StringUtils.isEmpty(baseInformation.getOpenPrice())) {
                todayPrice = Float.parseFloat(baseInformation.getOpenPrice());
            }
            // Three-way colour rule against basePrice: lower is green with the down arrow, equal
            // is normal text with no arrow, higher is red with the up arrow. setBounds is needed
            // because setCompoundDrawables uses only drawables that already have bounds set.
            if (newPrice < fragment.basePrice) {
                Drawable drawable = fragment.getResources().getDrawable(R.mipmap.down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
                fragment.tvTopNewPrice.setCompoundDrawables(null, null, drawable, null);//画在右边
                fragment.tvTopNewPrice.setTextColor(fragment.getResources().getColor(R.color.green));
                fragment.tvTopUpnumPrice.setTextColor(fragment.getResources().getColor(R.color.green));
                fragment.tvTopUpradioPrice.setTextColor(fragment.getResources().getColor(R.color.green));
                fragment.tvNewPrice.setTextColor(fragment.getResources().getColor(R.color.green));
            } else if (newPrice == fragment.basePrice) {
                fragment.tvTopNewPrice.setCompoundDrawables(null, null, null, null);
                fragment.tvTopNewPrice.setTextColor(fragment.getResources().getColor(R.color.normal_text));
                fragment.tvTopUpnumPrice.setTextColor(fragment.getResources().getColor(R.color.normal_text));
                fragment.tvTopUpradioPrice.setTextColor(fragment.getResources().getColor(R.color.normal_text));
                fragment.tvNewPrice.setTextColor(fragment.getResources().getColor(R.color.normal_text));
            } else {
                Drawable drawable = fragment.getResources().getDrawable(R.mipmap.up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
                fragment.tvTopNewPrice.setCompoundDrawables(null, null, drawable, null);//画在右边
                fragment.tvTopNewPrice.setTextColor(fragment.getResources().getColor(R.color.red_text));
                fragment.tvTopUpnumPrice.setTextColor(fragment.getResources().getColor(R.color.red_text));
                fragment.tvTopUpradioPrice.setTextColor(fragment.getResources().getColor(R.color.red_text));
                fragment.tvNewPrice.setTextColor(fragment.getResources().getColor(R.color.red_text));
            }
            // Open, high and low are each coloured by the same comparison with basePrice,
            // separately from the current price.
            if (todayPrice < fragment.basePrice) {
                fragment.tvTodayPrice.setTextColor(fragment.getResources().getColor(R.color.green));
            } else if (todayPrice > fragment.basePrice) {
                fragment.tvTodayPrice.setTextColor(fragment.getResources().getColor(R.color.red_text));
            } else {
                fragment.tvTodayPrice.setTextColor(fragment.getResources().getColor(R.color.normal_text));
            }
            if (heightPrice < fragment.basePrice) {
                fragment.tvHeightPrice.setTextColor(fragment.getResources().getColor(R.color.green));
            } else if (heightPrice > fragment.basePrice) {
                fragment.tvHeightPrice.setTextColor(fragment.getResources().getColor(R.color.red_text));
            } else {
                fragment.tvHeightPrice.setTextColor(fragment.getResources().getColor(R.color.normal_text));
            }
            if (lowPrice < fragment.basePrice) {
                fragment.tvLowPrice.setTextColor(fragment.getResources().getColor(R.color.green));
            } else if (lowPrice > fragment.basePrice) {
                fragment.tvLowPrice.setTextColor(fragment.getResources().getColor(R.color.red_text));
            } else {
                fragment.tvLowPrice.setTextColor(fragment.getResources().getColor(R.color.normal_text));
            }

            fragment.tvTopNewPrice.setText(baseInformation.getPrice());
            fragment.tvTopUpnumPrice.setText(baseInformation.getAddPrice());
            // Only positive changes get a "+" prefix; zero and negative values are written exactly
            // as Number2 returns them.
            if(fragment.lastPrice > 0){
                fragment.tvTopUpradioPrice.setText("+" + fragment.Number2(fragment.lastPrice) + "%");
            }else{
                fragment.tvTopUpradioPrice.setText(fragment.Number2(fragment.lastPrice) + "%");
            }
            // The per-second price becomes an hourly figure; for example, "0.50" gives 0.5 * 3600
            // = 1800 before Number2 formats it.
            fragment.tvNewPrice.setText(fragment.Number2(Float.parseFloat(baseInformation.getPrice())*3600) + " 元/小时");
            fragment.tvTodayPrice.setText(baseInformation.getOpenPrice());
            fragment.tvHeightPrice.setText(baseInformation.getHigestPrice());
            fragment.tvLowPrice.setText(baseInformation.getLowestPrice());
            fragment.tvChangeNum.setText(baseInformation.getChangPoint());
            fragment.tvAveragePrice.setText(baseInformation.getAveragePrice() + "元/秒");
            // Change money is shown in units of ten thousand; for example, "123456" becomes
            // 12.3456 before formatOneDecimal.
            fragment.tvChangePrice.setText(fragment.formatOneDecimal(Float.parseFloat(baseInformation.getChangeMoney()) / 10000) + " 万元");
            fragment.tvPersonPrice.setText(baseInformation.getInvestorsPrice());
            fragment.tvLiutongTime.setText(t);
            fragment.tvTradeNum.setText(baseInformation.getTurnoverNum());
            // The length check counts the raw string before scaling. A shorter value keeps the
            // text size the view already has.
            if(baseInformation.getChangeMoney().length() > 9){
                fragment.tvChangePrice.setTextSize(9);
            }

            // The minute page receives basePrice and the up/low flag so its chart uses this
            // screen's reference price.
            YoungMinuteFragment fragment1 = new YoungMinuteFragment(fragment.idViewpager,fragment.mCode, fragment.basePrice, baseInformation.getUplowFlag());
            YoungKlineFragment fragment2 = new YoungKlineFragment(fragment.idViewpager,fragment.mCode);
            PriceKlineNumFragment fragment3 = new PriceKlineNumFragment(fragment.idViewpager, fragment.mCode);

            // The order of these adds sets the page indexes 0, 1 and 2 that the tab buttons and
            // the casts below rely on.
            fragment.fragments.add(fragment1);
            fragment.fragments.add(fragment2);
            fragment.fragments.add(fragment3);

            fragment.adapter = new FragmentListPagerAdapter(fragment.getChildFragmentManager(), fragment.fragments);
            fragment.idViewpager.setAdapter(fragment.adapter);
            fragment.idViewpager.setNoScrollble(true);
            // With three pages, a limit of 3 keeps every page rather than recreating it when tabs
            // change.
            fragment.idViewpager.setOffscreenPageLimit(3);
            // setListeners runs before the first radio button is checked, so any change listener
            // it registers sees that check.
            fragment.setListeners();
            ((RadioButton) fragment.topGroup.getChildAt(0)).setChecked(true);


            // The casts depend on the add order above. The minute page gets the minute prices and
            // three more lists from the reply, and the other two pages both get the investment
            // history list.
            if (fragment.fragments.size() > 0) {
                ((YoungMinuteFragment) (fragment.adapter.getItem(0))).updateMinuteChart(fragment.minutePriceList);
                ((YoungMinuteFragment) (fragment.adapter.getItem(0))).setTradeList(model.getOBJECT().getBuyAndSellerList());
                ((YoungMinuteFragment) (fragment.adapter.getItem(0))).setBuyFiverList(model.getOBJECT().getBuyFiverList());
                ((YoungMinuteFragment) (fragment.adapter.getItem(0))).setSellFilverList(model.getOBJECT().getSellFilverList());
                ((YoungKlineFragment) (fragment.adapter.getItem(1))).updateKLine(model.getOBJECT().getTInvestHisList());
                ((PriceKlineNumFragment) (fragment.adapter.getItem(2))).updateKLine(model.getOBJECT().getTInvestHisList());
            }
        } else {
            ToastUtils.showShort(fragment.getContext(), model.getMSG());
        }
    }


    @Override
    public void onFailure(int code, String msg) {
        fragment.stateView.showRetry();
    }

    @Override
    public void onFinish() {
    }

}
