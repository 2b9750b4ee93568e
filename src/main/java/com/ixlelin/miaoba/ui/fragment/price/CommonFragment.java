/*
 * Shows one category's paged, sortable price list and requests its pages from PricePresenter, with
 * mType choosing the category. initView first takes mType from the arguments when present, then
 * runs loadData, which routes the list's refresh and load-more gestures back here and asks for
 * page 1. The header controls in onClick change sortOrder or priceMode and restart from page 1,
 * and onLoadMore advances pageIndex. Every request asks for 15 items.
 */
package com.ixlelin.miaoba.ui.fragment.price;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.presenter2.PricePresenter;
import com.ixlelin.miaoba.ui.information.SmoothView;
import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.SmoothListView.SmoothListView;

/**
 * 描述:普通品种界面
 */
public class CommonFragment extends BaseFragment implements View.OnClickListener, SmoothView, SmoothListView.ISmoothListViewListener {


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


    //涨跌幅排序状态  0默认 1上箭头 2下箭头
    private int ratioSortState = 0;
    //价格排序状态  0默认 1上箭头 2下箭头
    private int priceSortState = 0;
    //现价单位状态  0元/小时 1元/秒
    private int nowPriceState = 0;
    //普通品种页号
    public int pageIndex = 1;
    //排序方式
    private String sortOrder = "0";
    //现价类型
    private String priceMode = "0";
    //品种标记
    private String mType = "99";

    /**
     * As in AllPersonFragment, the PricePresenter casts on mPresenter below assume that it holds
     * what newPresenter returns.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The mType passed in replaces the "99" default and is sent unchanged with every request. It is
     * kept in the arguments too, so a fragment that the system recreates reads it back in initView.
     */
    public CommonFragment(String mType) {
        this.mType = mType;
        Bundle args = new Bundle();
        args.putString("type", mType);
        setArguments(args);
    }

    /**
     * Android uses this public no-argument constructor when it recreates the fragment; mType then
     * starts at "99" until initView reads the saved arguments.
     */
    public CommonFragment() {
    }

    protected PricePresenter newPresenter() {
        return new PricePresenter(getContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_category;
    }

    /**
     * Without arguments, mType keeps its current value, "99" by default. If a Bundle is present
     * but has no "type" key, getString returns null, and null is what loadData then sends.
     */
    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            mType = getArguments().getString("type");
        }
        loadData();
    }


    /**
     * 加载品种数据
     */
    private void loadData() {
        // Enabling refresh and load-more and registering this fragment routes those gestures to
        // onRefresh and onLoadMore. Unlike AllPersonFragment, no header listener is registered, so
        // no header row is filled.
        priceListView.setRefreshEnable(true);
        priceListView.setLoadMoreEnable(true);
        priceListView.setSmoothListViewListener(this);
        ((PricePresenter) mPresenter).initView();
        // The loading state is shown before the first request: page "1", size "15", priceMode "0",
        // sortOrder "0" and the mType settled in initView.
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
        // Uses the same three-control scheme as AllPersonFragment. ll_nowprice flips priceMode
        // between "0" and "1" and keeps sortOrder; ll_ratio cycles sortOrder through "4", "3",
        // "0"; ll_nowprice_sort cycles through "2", "1", "0". Every branch resets pageIndex and
        // requests page "1".
        switch (view.getId()) {
            //头部的点击
            case R.id.ll_nowprice:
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
            case R.id.ll_ratio:
                // Clearing priceSortState keeps only one sort active. Example: after two ratio
                // clicks (sortOrder "3"), a price-sort click sends "2", and the next ratio click
                // starts again at "4".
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
            case R.id.ll_nowprice_sort:
                // Resetting ratioSortState and setting tv3 back to base_text cancels the ratio
                // sort, so its next click starts from state 0.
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
        // pageIndex returns to 1 so later load-more requests continue from page 2; the refresh
        // itself asks for page "1" directly.
        pageIndex = 1;
        ((PricePresenter) mPresenter).loadProducts("1", "15", priceMode, sortOrder, mType);
    }

    @Override
    public void onLoadMore() {
        // The pre-increment sends the page after the last one counted: starting at 1, successive
        // load-more calls send "2", "3" and so on.
        ++pageIndex;
        ((PricePresenter) mPresenter).loadProducts(String.valueOf(pageIndex), "15", priceMode, sortOrder, mType);
    }

    /**
     * These two getters satisfy SmoothView by exposing the bound list and status view.
     */
    @Override
    public SmoothListView getSmoothListView() {
        return priceListView;
    }

    @Override
    public CommonStatusView getStatusView() {
        return commonstatusview;
    }

}
