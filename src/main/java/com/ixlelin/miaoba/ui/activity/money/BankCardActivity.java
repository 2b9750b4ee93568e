/*
 * Lists the user's bound bank cards. initData connects a BankCardAdapter over bankCards, shows
 * loading, and requests getBoundBankCards through addSubscription with a BankCardListCallback. It
 * also hooks the status view's retry to BankCardRefreshClickListener. onResume repeats the loading
 * state and the request, and the add row opens AddAcountActivity.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.adapter.BankCardAdapter;
import com.ixlelin.miaoba.ui.model.BankCardModel;
import com.ixlelin.miaoba.widget.CommonStatusView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的银行卡列表界面
 */
public class BankCardActivity extends BaseActivity {
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.bank_card_list)
    ListView bankCardList;
    @Bind(R.id.container_bill_add)
    LinearLayout containerBillAdd;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;
    BankCardAdapter adapter;
    /**
     * Initialised at declaration so the adapter built in initData receives a non-null list.
     */
    List<BankCardModel.LISTBean> bankCards = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bankcard;
    }


    @Override
    protected void initData() {
        adapter= new BankCardAdapter(bankCards,this);
        bankCardList.setAdapter(adapter);
        // The loading state is set before each request, both here and in onResume.
        showLoading();
        loadBankCards();
        commonstatusview.setOnRetryClickListener(new BankCardRefreshClickListener(this));
    }

    @OnClick({R.id.ll_backimg, R.id.container_bill_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                ActivityStack.removeActivity(this);
                break;
            case R.id.container_bill_add:
                Intent intent = new Intent();
                intent.setClass(this, AddAcountActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so a card added on a screen started from here is
        // requested again. This comes on top of the request made in initData.
        showLoading();
        loadBankCards();
    }

    /**
     * 加载银行卡列表
     */
    public void loadBankCards() {
        // Handling of the response is left to BankCardListCallback, which is given this activity.
        addSubscription(ApiClients.mainApi.getBoundBankCards(),new BankCardListCallback(this));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
