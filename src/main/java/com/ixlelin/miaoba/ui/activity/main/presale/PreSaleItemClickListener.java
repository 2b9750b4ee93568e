/*
 * Item-tap handler for the presale slot list, installed by PreSaleDataCallback together with the
 * model that filled the list. A logged-in user is sent to PreOrderPayActivity with the tapped
 * slot's reservation second, the activity's name, code and sell limits, and the model's price and
 * avatar. Anyone else is sent to LoginActivity with this screen's class name as fromPager.
 */
package com.ixlelin.miaoba.ui.activity.main.presale;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.model.PreSaleModel;

class PreSaleItemClickListener implements AdapterView.OnItemClickListener {
    final PreSaleDataCallback presaleCallback;
    final PreSaleModel model;

    PreSaleItemClickListener(PreSaleDataCallback presaleCallback, PreSaleModel model) {
        this.presaleCallback = presaleCallback;
        this.model = model;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        if (MyApplication.getInstance().isLoggedIn()) {
            // The reservation time comes from the activity's current mData, while price and avatar
            // come from the captured model. The same fillData call sets both.
            intent.putExtra("time", presaleCallback.activity.mData.get(position).getReservationSecond());
            intent.putExtra("name", presaleCallback.activity.mName);
            intent.putExtra("code", presaleCallback.activity.mCode);
            intent.putExtra("minSell", presaleCallback.activity.minSell);
            intent.putExtra("maxSell", presaleCallback.activity.maxSell);
            intent.putExtra("price", model.getOBJECT().getInvestorSeckillPrice());
            intent.putExtra("head", model.getOBJECT().getInvestorsAvatar());
            intent.setClass(presaleCallback.activity, PreOrderPayActivity.class);
            presaleCallback.activity.startActivity(intent);
        } else {
            //首先进入判断用户是否登陆页面
            intent.putExtra("fromPager", PreSaleActivity.class.getName());
            // After login the user must tap again, because no slot data is carried to the login
            // screen.
            intent.setClass(presaleCallback.activity, LoginActivity.class);
            presaleCallback.activity.startActivity(intent);
        }
    }
}
