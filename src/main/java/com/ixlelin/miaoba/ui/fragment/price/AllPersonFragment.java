/*
 * Shows a paged, sortable price list plus a header row for one index item, and asks PricePresenter
 * for each page of products. loadData, run from initView, routes the SmoothListView refresh and
 * load-more callbacks back to this fragment, registers it as the presenter's header listener and
 * requests page 1. The fields sortOrder, priceMode, mType and pageIndex are shared request state:
 * onClick changes the first two and restarts from page 1, while onRefresh and onLoadMore send them
 * again; mType stays "99" in this class. Every request asks for 15 items.
 */
package com.ixlelin.miaoba.ui.fragment.price;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.model.AllProductModel;
import com.ixlelin.miaoba.ui.presenter2.PricePresenter;
import com.ixlelin.miaoba.ui.information.SmoothView;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.SmoothListView.SmoothListView;

/**
 * 描述:行情总人界面
 */

public class AllPersonFragment extends BaseFragment implements View.OnClickListener, PricePresenter.HeaderListener, SmoothView, SmoothListView.ISmoothListViewListener {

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
    @Bind(R.id.miaoa_zhishu)
    ImageView miaoaZhishu;
    @Bind(R.id.zhishu)
    TextView zhishu;
    @Bind(R.id.zhishu_now_price)
    TextView zhishuNowPrice;
    @Bind(R.id.zhishu_updown_ratio)
    TextView zhishuUpdownRatio;
    /**
     * Bound without a click handler; onHeaderLoaded attaches its listener once header data
     * arrives.
     */
    @Bind(R.id.linear_zhishu)
    LinearLayout linearZhishu;


    //涨跌幅排序状态  0默认 1上箭头 2下箭头
    private int ratioSortState = 0;
    //价格排序状态  0默认 1上箭头 2下箭头
    private int priceSortState = 0;
    //现价单位状态  0元/小时 1元/秒
    private int nowPriceState = 0;
    //页号
    public int pageIndex = 1;

    //排序方式
    private String sortOrder = "0";
    //现价类型
    private String priceMode = "0";
    //品种标记
    private String mType = "99";

    /**
     * The PricePresenter casts on mPresenter throughout this class assume that mPresenter holds
     * what this method returns, which newPresenter's return type makes a PricePresenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected PricePresenter newPresenter() {
        return new PricePresenter(getContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all;
    }

    /**
     * Loading starts as soon as the view is initialised, so the bound fields must already be set
     * by this point, because loadData uses priceListView and commonstatusview at once.
     */
    @Override
    protected void initView(View view) {
        loadData();
    }


    /**
     * 加载品种数据
     */
    private void loadData() {
        // Enabling refresh and load-more and then registering this fragment as listener routes
        // those gestures to onRefresh and onLoadMore. The header-listener registration that
        // follows is made before the first load is requested.
        priceListView.setRefreshEnable(true);
        priceListView.setLoadMoreEnable(true);
        priceListView.setSmoothListViewListener(this);
        //总人界面头部监听
        ((PricePresenter) mPresenter).setTradePresenter(this);
        ((PricePresenter) mPresenter).initView();
        // The loading state is shown before the first request: page "1", size "15", priceMode "0",
        // sortOrder "0" and type "99".
        commonstatusview.showLoading();
        ((PricePresenter) mPresenter).loadProducts("1", "15", priceMode, sortOrder, mType);
    }

    /**
     * 按钮点击事件
     *
     * @param view
     */
    @OnClick({R.id.ll_nowprice, R.id.ll_ratio, R.id.ll_nowprice_sort})
    @Override
    public void onClick(View view) {
        // ll_nowprice toggles the price unit, while ll_ratio and ll_nowprice_sort each cycle their
        // own sort through off, up and down. Every branch resets pageIndex to 1 and requests page
        // "1" with the new priceMode or sortOrder, so the list restarts instead of appending.
        switch (view.getId()) {
            //现价的点击
            case R.id.ll_nowprice:
                // Toggles between nowPriceState 0 (priceMode "0", label 元/小时, base_text colour)
                // and 1 (priceMode "1", label 元/秒, blue). sortOrder is kept, so an active sort
                // stays in force across the unit change.
                if (nowPriceState == 0) {
                    nowPriceState = 1;
                    priceMode = "1";
                    pageIndex = 1;
                    tv1.setTextColor(getResources().getColor(R.color.blue));
                    tv2.setTextColor(getResources().getColor(R.color.blue));
                    tv2.setText("元/秒");
                    ((PricePresenter) mPresenter).loadProducts("1", "15", priceMode, sortOrder, mType);

                } else {
                    nowPriceState = 0;
                    priceMode = "0";
                    pageIndex = 1;
                    ((PricePresenter) mPresenter).loadProducts("1", "15", priceMode, sortOrder, mType);
                    tv1.setTextColor(getResources().getColor(R.color.base_text));
                    tv2.setTextColor(getResources().getColor(R.color.base_text));
                    tv2.setText("元/小时");

                }
                break;
            //状况的点击
            case R.id.ll_ratio:
                // Clearing priceSortState means only one of the two sorts is active, and the next
                // ll_nowprice_sort click starts from its first step. Ratio cycle: state 0 to 1
                // sends sortOrder "4" with price_up, 1 to 2 sends "3" with price_down, and 2 to 0
                // sends "0" with price_moren on both icons.
                priceSortState = 0;
                if (ratioSortState == 0) {
                    ratioSortState = 1;
                    sortOrder = "4";
                    pageIndex = 1;
                    ((PricePresenter) mPresenter).loadProducts("1", "15", priceMode, sortOrder, mType);
                    tv3.setTextColor(getResources().getColor(R.color.blue));
                    situationIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_up));
                    nowpriceIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_moren));
                } else if (ratioSortState == 1) {
                    ratioSortState = 2;
                    sortOrder = "3";
                    pageIndex = 1;
                    ((PricePresenter) mPresenter).loadProducts("1", "15", priceMode, sortOrder, mType);
                    tv3.setTextColor(getResources().getColor(R.color.blue));
                    situationIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_down));
                    nowpriceIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_moren));
                } else if (ratioSortState == 2) {
                    ratioSortState = 0;
                    sortOrder = "0";
                    pageIndex = 1;
                    ((PricePresenter) mPresenter).loadProducts("1", "15", priceMode, sortOrder, mType);
                    tv3.setTextColor(getResources().getColor(R.color.base_text));
                    situationIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_moren));
                    nowpriceIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_moren));
                }

                break;
            //现价升序降序点击
            case R.id.ll_nowprice_sort:
                // Clearing ratioSortState and resetting tv3 to base_text drops the ratio sort.
                // Cycle: 0 to 1 sends sortOrder "2" with price_up on nowpriceIv, 1 to 2 sends "1"
                // with price_down, and 2 to 0 sends "0". Example: after two ll_ratio clicks
                // (sortOrder "3"), one click here sends "2", and a further ll_ratio click sends
                // "4" because its state was reset.
                ratioSortState = 0;
                if (priceSortState == 0) {
                    priceSortState = 1;
                    sortOrder = "2";
                    pageIndex = 1;
                    tv3.setTextColor(getResources().getColor(R.color.base_text));
                    ((PricePresenter) mPresenter).loadProducts("1", "15", priceMode, sortOrder, mType);
                    nowpriceIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_up));
                    situationIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_moren));
                } else if (priceSortState == 1) {
                    priceSortState = 2;
                    sortOrder = "1";
                    pageIndex = 1;
                    tv3.setTextColor(getResources().getColor(R.color.base_text));
                    ((PricePresenter) mPresenter).loadProducts("1", "15", priceMode, sortOrder, mType);
                    nowpriceIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_down));
                    situationIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_moren));
                } else if (priceSortState == 2) {
                    priceSortState = 0;
                    sortOrder = "0";
                    pageIndex = 1;
                    ((PricePresenter) mPresenter).loadProducts("1", "15", priceMode, sortOrder, mType);
                    tv3.setTextColor(getResources().getColor(R.color.base_text));
                    nowpriceIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_moren));
                    situationIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_moren));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        // Resetting pageIndex makes later onLoadMore calls count on from page 1; the request
        // itself names page "1" directly.
        pageIndex = 1;
        ((PricePresenter) mPresenter).loadProducts("1", "15", priceMode, sortOrder, mType);
    }

    @Override
    public void onLoadMore() {
        // Increments before sending, so starting from pageIndex 1 the first load-more asks for
        // page "2", the next for "3", with the current priceMode, sortOrder and mType.
        ++pageIndex;
        ((PricePresenter) mPresenter).loadProducts(String.valueOf(pageIndex), "15", priceMode, sortOrder, mType);
    }

    /**
     * getSmoothListView and getStatusView satisfy SmoothView by handing out the bound list and
     * status view.
     */
    @Override
    public SmoothListView getSmoothListView() {
        return priceListView;
    }

    @Override
    public CommonStatusView getStatusView() {
        return commonstatusview;
    }

    @Override
    public void onHeaderLoaded(AllProductModel.OBJECTBean item) {
        // The image URL is AppConfig.imageBaseUrl with the item's index avatar appended;
        // ic_launcher is shown both as placeholder and on error.
        ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(miaoaZhishu,
                AppConfig.imageBaseUrl + item.getIndexAvatar()).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).build());
        zhishuNowPrice.setText(item.getIndexNewPrice());
        zhishuUpdownRatio.setText(item.getUplowPrice());
        zhishu.setText(item.getIndexName());
        // The header row becomes clickable only when both index name and index code are non-empty;
        // the listener is built from this fragment and the item.
        if (!StringUtils.isEmpty(item.getIndexName()) && !StringUtils.isEmpty(item.getIndexCode())) {
            linearZhishu.setOnClickListener(new AllPersonItemClickListener(this, item));
        }
        // Uplow status "1" paints the price red_text with item_up_bg, and "2" paints it green with
        // item_down_bg; any other value leaves the colour and background as they were before this
        // call.
        if ("1".equals(item.getUplowStatus())) {
            zhishuNowPrice.setTextColor(getResources().getColor(R.color.red_text));
            zhishuUpdownRatio.setBackgroundDrawable(getResources().getDrawable(R.drawable.item_up_bg));
        } else if ("2".equals(item.getUplowStatus())) {
            zhishuNowPrice.setTextColor(getResources().getColor(R.color.green));
            zhishuUpdownRatio.setBackgroundDrawable(getResources().getDrawable(R.drawable.item_down_bg));
        }
    }
}
