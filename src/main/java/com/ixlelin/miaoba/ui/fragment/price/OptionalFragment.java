/*
 * Drives a paged product list whose rows and adapter live in PricePresenter. Every header tap,
 * refresh, resume or load-more builds a request from the shared fields priceType, sortType and
 * mType and asks the presenter for a page. A long press records the selected product and its data
 * index, and the popup then calls deleteListener, topListener or editListener, which act on that
 * recorded selection. refresh can also schedule a one-time guide overlay while the parent
 * PriceFragment has this tab selected.
 */
package com.ixlelin.miaoba.ui.fragment.price;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.ui.presenter2.PricePresenter;
import com.ixlelin.miaoba.ui.activity.main.EditOptionalActivity;
import com.ixlelin.miaoba.ui.fragment.PriceFragment;
import com.ixlelin.miaoba.ui.information.SmoothView;
import com.ixlelin.miaoba.ui.model.AllProductModel;
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.utils.PrefsUtils;
import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.OptionalPopupWindow;
import com.ixlelin.miaoba.widget.SmoothListView.SmoothListView;
import com.ixlelin.miaoba.widget.guideview.Guide;
import com.ixlelin.miaoba.widget.guideview.GuideBuilder;
import com.ixlelin.miaoba.widget.guideview.MutiComponent;

public class OptionalFragment extends BaseFragment implements View.OnClickListener,
        SmoothView, OptionalPopupWindow.DeleteListener,
        OptionalPopupWindow.EditListener, OptionalPopupWindow.TopListener,
        SmoothListView.ISmoothListViewListener {

    @Bind(R.id.nowprice_iv)
    ImageView nowpriceIv;
    @Bind(R.id.ll_nowprice)
    LinearLayout llNowprice;
    @Bind(R.id.situation_iv)
    ImageView situationIv;
    @Bind(R.id.ll_ratio)
    LinearLayout llRatio;
    @Bind(R.id.content_view)
    SmoothListView priceListView;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.ll_nowprice_sort)
    LinearLayout llNowpriceSort;
    @Bind(R.id.tv_3)
    TextView tv3;
    @Bind(R.id.guide_fragment)
    FrameLayout guideFragment;

    //比率排序状态  0 → 1 → 2 → 0 循环
    private int ratioSortState = 0;
    //现价排序状态  0 → 1 → 2 → 0 循环
    private int priceSortState = 0;
    //价格单位  0 元/小时 1 元/秒
    private int nowPriceState = 0;

    //页数
    public int pageNum = 1;
    /**
     * Sort code sent with every loadProducts call. It is "0" when no sort is active, "2" or "1"
     * from the current-price row, and "4" or "3" from the ratio row. The long-press popup also
     * receives it.
     */
    String sortType = "0";
    /**
     * String form of nowPriceState ("0" or "1") that goes into each request.
     */
    String priceType = "0";
    /**
     * Sent unchanged with every request. Nothing in this class changes it from "0".
     */
    String mType = "0";
    /**
     * Set by OptionalItemLongClickListener before the popup opens. deleteListener and topListener
     * read its investors code, so they rely on a long press having set it first.
     */
    AllProductModel.Product selectedProduct;
    /**
     * Data index into presenter.mDatas, which is the list position minus the header.
     * deleteListener uses it to drop the row.
     */
    int pos;
    /**
     * Static, so it is shared by every instance. onResume reads it once: when true it is cleared
     * and page 1 is requested with 15 rows instead of 20.
     */
    public static boolean shouldReload = false;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Every presenter use below casts back to PricePresenter, so this must keep returning that
     * type or those casts fail.
     */
    protected PricePresenter newPresenter() {
        return new PricePresenter(getContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_optional;
    }

    @Override
    protected void initView(View view) {
        setupListeners();
    }

    /**
     * Runs from initView, so the bound views must already exist. The parent must be a
     * PriceFragment, or the cast below fails. The parent is handed to the presenter before the
     * presenter's initView is called.
     */
    private void setupListeners() {

        priceListView.setRefreshEnable(true);
        priceListView.setLoadMoreEnable(true);

        priceListView.setSmoothListViewListener(this);

        ((PricePresenter)presenter).setPriceFragment((PriceFragment) getParentFragment());

        ((PricePresenter)presenter).initView();

        commonstatusview.showLoading();
        // Retry on the status view does not reload the list. It opens search when logged in, or
        // login otherwise.
        commonstatusview.setOnRetryClickListener(new OptionalSearchClickListener(this));
        priceListView.setOnItemLongClickListener(new OptionalItemLongClickListener(this));
    }

    @OnClick({R.id.ll_nowprice, R.id.ll_nowprice_sort, R.id.ll_ratio})
    @Override
    public void onClick(View v) {
        // Each branch resets pageNum and requests page 1 with 15 rows, so any header tap discards
        // pages loaded by onLoadMore.
        switch (v.getId()) {
            case R.id.ll_nowprice:
                // Flips the price unit only; the active sort is kept. State 1 sends priceType "1"
                // and turns both labels blue with the per-second text. State 0 restores priceType
                // "0", the base colour and the per-hour text.
                if (nowPriceState == 0) {
                    nowPriceState = 1;
                    priceType = "1";
                    pageNum = 1;
                    tv1.setTextColor(getResources().getColor(R.color.blue));
                    tv2.setTextColor(getResources().getColor(R.color.blue));
                    tv2.setText("元/秒");
                    ((PricePresenter)presenter).loadProducts("1", "15", priceType, sortType, mType);
                } else {
                    nowPriceState = 0;
                    priceType = "0";
                    pageNum = 1;
                    ((PricePresenter)presenter).loadProducts("1", "15", priceType, sortType, mType);
                    tv1.setTextColor(getResources().getColor(R.color.base_text));
                    tv2.setTextColor(getResources().getColor(R.color.base_text));
                    tv2.setText("元/小时");
                }
                break;
            case R.id.ll_nowprice_sort:
                // Clearing the ratio state means the next ratio tap starts from its first step.
                // Only one sort is active at a time.
                ratioSortState = 0;
                if (priceSortState == 0) {
                    priceSortState = 1;
                    // Trace: from state 0 a tap sends sortType "2" with the up arrow. The next tap
                    // sends "1" with the down arrow, and a third tap sends "0" and resets both
                    // icons.
                    sortType = "2";
                    pageNum = 1;
                    tv3.setTextColor(getResources().getColor(R.color.base_text));
                    ((PricePresenter)presenter).loadProducts("1", "15", priceType, sortType, mType);
                    nowpriceIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_up));
                    situationIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_moren));
                } else if (priceSortState == 1) {
                    priceSortState = 2;
                    sortType = "1";
                    pageNum = 1;
                    tv3.setTextColor(getResources().getColor(R.color.base_text));
                    ((PricePresenter)presenter).loadProducts("1", "15", priceType, sortType, mType);
                    nowpriceIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_down));
                    situationIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_moren));
                } else if (priceSortState == 2) {
                    priceSortState = 0;
                    sortType = "0";
                    pageNum = 1;
                    ((PricePresenter)presenter).loadProducts("1", "15", priceType, sortType, mType);
                    tv3.setTextColor(getResources().getColor(R.color.base_text));
                    nowpriceIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_moren));
                    situationIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_moren));
                }
                break;
            case R.id.ll_ratio:
                // Mirrors the current-price branch with sortType "4", then "3", then "0". tv3
                // stays blue while a ratio sort is active.
                priceSortState = 0;
                if (ratioSortState == 0) {
                    ratioSortState = 1;
                    sortType = "4";
                    pageNum = 1;
                    ((PricePresenter)presenter).loadProducts("1", "15", priceType, sortType, mType);
                    tv3.setTextColor(getResources().getColor(R.color.blue));
                    situationIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_up));
                    nowpriceIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_moren));
                } else if (ratioSortState == 1) {
                    ratioSortState = 2;
                    sortType = "3";
                    pageNum = 1;
                    ((PricePresenter)presenter).loadProducts("1", "15", priceType, sortType, mType);
                    tv3.setTextColor(getResources().getColor(R.color.blue));
                    situationIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_down));
                    nowpriceIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_moren));
                } else if (ratioSortState == 2) {
                    ratioSortState = 0;
                    sortType = "0";
                    pageNum = 1;
                    ((PricePresenter)presenter).loadProducts("1", "15", priceType, sortType, mType);
                    tv3.setTextColor(getResources().getColor(R.color.base_text));
                    situationIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_moren));
                    nowpriceIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_moren));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // While logged in, every resume reloads page 1. Logged out, nothing is requested and only
        // the empty state shows.
        if (MyApplication.getInstance().isLoggedIn()) {
            pageNum = 1;
            // Page 1 asks for 20 rows unless shouldReload was set, in which case it asks for 15.
            // Refresh, sort taps and load-more ask for 15.
            if (shouldReload) {
                shouldReload = false;
                ((PricePresenter)presenter).loadProducts("1", "15", priceType, sortType, mType);
            }else {
                ((PricePresenter)presenter).loadProducts("1", "20", priceType, sortType, mType);
            }
        } else {
            commonstatusview.showEmpty();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh returns to page 1 with the current priceType, sortType and mType.
        pageNum = 1;
        ((PricePresenter)presenter).loadProducts("1", "15", priceType, sortType, mType);
    }

    @Override
    public void onLoadMore() {
        // pageNum is advanced before the request. For example, after the first page the next call
        // asks for page "2" with 15 rows.
        pageNum++;
        ((PricePresenter)presenter).loadProducts(String.valueOf(pageNum), "15", priceType, sortType, mType);
    }

    @Override
    public SmoothListView getSmoothListView() {
        return priceListView;
    }

    @Override
    public CommonStatusView getStatusView() {
        return commonstatusview;
    }

    //刷新
    public void refresh() {
        // Unlike onResume, this does nothing at all when logged out and always asks for 20 rows.
        if (MyApplication.getInstance().isLoggedIn()) {
            pageNum = 1;
            ((PricePresenter)presenter).loadProducts("1", "20", priceType, sortType, mType);
            //判断是否显示过
            if ("0".equals(PrefsUtils.INSTANCE.get("isOptinal", "0"))){
                // The guide is scheduled only while the stored "isOptinal" flag is still "0" and
                // the parent has this tab selected. After 300 ms the runnable shows it only if the
                // presenter then holds more than two rows.
                if (((PriceFragment)getParentFragment()).optionalSelected){
                    AppUtils.runOnUIDelayed(new OptionalGuideDelayRunnable(this),300L);
                }
            }
        }

    }

    /**
     * The row at pos is removed and the adapter refreshed before the cancel request is sent, so
     * the list changes without waiting for the reply. pos must still match the index recorded at
     * long press.
     */
    @Override
    public void deleteListener() {
        ((PricePresenter)presenter).mDatas.remove(pos);
        ((PricePresenter)presenter).adapter.notifyDataSetChanged();
        // The subscription is tied to the fragment through addSubscription. OptionalDeleteCallback
        // only reports the result.
        addSubscription(ApiClients.mainApi.cancelFavorInvestors(selectedProduct.getInvestorsCode()), new OptionalDeleteCallback(this));
    }


    @Override
    public void topListener() {
        // Sends the selected product's investors code. On success OptionalTopCallback reloads page
        // 1, so the new order appears.
        addSubscription(ApiClients.mainApi.topFavorInvestors(selectedProduct.getInvestorsCode()), new OptionalTopCallback(this));
    }

    @Override
    public void editListener() {
        //跳转到编辑自选界面
        startActivity(new Intent(getActivity(), EditOptionalActivity.class));
    }

    public void showGuide() {
        // The flag is written before the guide is built, so refresh never schedules the guide
        // again, even if showing it goes wrong.
        PrefsUtils.INSTANCE.put("isOptinal", "1");
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(guideFragment)
                .setAlpha(170)
                .setHighTargetCorner(5)
                .setHighTargetPadding(10)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new OptionalGuideVisibilityListener(this));
        builder.addComponent(new MutiComponent(false));
        Guide guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(true);
        guide.show(getActivity());
    }
}
