/*
 * Lists the account's devices in a swipe list. initData attaches the adapter, the delete menu, the
 * item click, the switch and retry listeners, shows the loading state, and then calls refresh.
 * refresh subscribes to getDevices with DeviceListCallback. The screen has no presenter; its
 * requests go through addSubscription.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.adapter.DeviceListAdapter;
import com.ixlelin.miaoba.ui.model.MoreDeviceModel;
import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.swipemenulistview.SwipeMenuListView;
import com.ixlelin.miaoba.widget.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 账号保护: the trusted devices (deviceList.do). A tap opens DeletePhoneDialog for the device, a
 * swipe offers 删除 (deleteDevice.do); the list reloads when the dialog closes.
 */
public class ProtectActivity extends BaseActivity {
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.protect_switch)
    SwitchButton protectSwitch;
    @Bind(R.id.protect_list)
    SwipeMenuListView protectList;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;

    /**
     * The same list the adapter displays.
     */
    List<MoreDeviceModel.LISTBean> mDatas = new ArrayList<>();
    DeviceListAdapter deviceAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_protect;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter. The requests are made directly through ApiClients.
        return null;
    }

    @Override
    protected void initData() {
        deviceAdapter = new DeviceListAdapter(mDatas, this);
        protectList.setMenuCreator(new DeleteMenuCreator(this));
        protectList.setOnMenuItemClickListener(new DeleteMenuItemClickListener(this));
        protectList.setOnItemClickListener(new DeviceItemClickListener(this));
        protectList.setAdapter(deviceAdapter);
        protectSwitch.setOnCheckedChangeListener(new ProtectSwitchListener(this));
        commonstatusview.setOnRetryClickListener(new ProtectRefreshClickListener(this));
        // The loading state is shown before the first request. Retry goes through
        // ProtectRefreshClickListener.
        commonstatusview.showLoading();
        refresh();
    }

    void refresh() {
        // Each call adds a new subscription with a new callback.
        addSubscription(ApiClients.mainApi.getDevices(), new DeviceListCallback(this));
    }

    @OnClick(R.id.ll_backimg)
    public void onClick() {
        // Back closes the screen through ActivityStack.
        ActivityStack.removeActivity(this);
    }
}
