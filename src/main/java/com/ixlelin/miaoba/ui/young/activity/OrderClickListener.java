/*
 * Handles the order button on a goods detail screen. A logged-out user is sent to login, with the
 * young-meet screen's class name as "fromPager". For a logged-in user, the pay type picks the
 * path. Type "1" compares currentPage with videoPath and either opens the order flow or shows a
 * purchase-or-cancel dialog. Type "2" opens the order flow directly, and any other type does
 * nothing. The order flow copies the screen's fields into extras.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.young.model.GoodsModel;
import com.ixlelin.miaoba.widget.dialog.CustomDialog;

class OrderClickListener implements View.OnClickListener {

    /**
     * Gives access to the detail screen whose fields fill the extras.
     */
    final GoodsDetailCallback holder;

    /**
     * The goods reply whose pay type and meeting type choose the path.
     */
    final GoodsModel goods;

    OrderClickListener(GoodsDetailCallback holder, GoodsModel goods) {
        this.holder = holder;
        this.goods = goods;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        if (MyApplication.getInstance().isLoggedIn()) {
            if ("1".equals(goods.getOBJECT().getPayType())) {
                // currentPage holds the value SecondsCallback parsed from the seconds field. With
                // currentPage 30 and videoPath "20" the order proceeds, and with currentPage 10
                // the dialog appears. Integer.parseInt throws NumberFormatException if videoPath
                // is not a whole number, for example when it is empty.
                if (holder.activity.currentPage >= Integer.parseInt(holder.activity.videoPath)) {
                    intent.putExtra("name", holder.activity.name);
                    intent.putExtra("code", holder.activity.code);
                    intent.putExtra("head", holder.activity.meetTime);
                    intent.putExtra("price", holder.activity.price);
                    intent.putExtra("isHave", "1");
                    intent.putExtra("goodsId", holder.activity.goodsId);
                    intent.putExtra("title", holder.activity.bookingDate);
                    // Keys and fields pair as written: "head" gets meetTime, "title" gets
                    // bookingDate, "time" gets videoPath and "money" gets bookingTime.
                    intent.putExtra("time", holder.activity.videoPath);
                    intent.putExtra("money", holder.activity.bookingTime);
                    intent.putExtra("isYoung", "1");
                    // Meeting type "6" goes straight to the pay screen without an image. Every
                    // other type opens the write-order screen with the first image, if any.
                    if (!"6".equals(goods.getOBJECT().getMeetingType())) {
                        intent.putExtra("shopImg", holder.activity.imageUrls.isEmpty() ? "" : holder.activity.imageUrls.get(0));
                        intent.setClass(holder.activity, YoungWriteOrderActivity.class);
                    } else {
                        intent.setClass(holder.activity, YoungOrderPayActivity.class);
                    }
                    holder.activity.startActivity(intent);
                } else if (holder.activity.currentPage < Integer.parseInt(holder.activity.videoPath)) {
                    CustomDialog.Builder builder = new CustomDialog.Builder(holder.activity);
                    builder.setMessage("您的时间不足，暂不能预约");
                    builder.setRelationShip(false);
                    builder.setPositiveButton("立即购买", new TradeDialogClickListener(this));
                    builder.setNegativeButton("取消", new DismissDialogListener(this));
                    builder.create().show();
                }
            } else if ("2".equals(goods.getOBJECT().getPayType())) {
                intent.putExtra("name", holder.activity.name);
                intent.putExtra("code", holder.activity.code);
                intent.putExtra("head", holder.activity.meetTime);
                intent.putExtra("price", holder.activity.price);
                intent.putExtra("isHave", "2");
                intent.putExtra("goodsId", holder.activity.goodsId);
                intent.putExtra("title", holder.activity.bookingDate);
                intent.putExtra("time", holder.activity.videoPath);
                intent.putExtra("money", holder.activity.bookingTime);
                intent.putExtra("isYoung", "1");
                if (!"6".equals(goods.getOBJECT().getMeetingType())) {
                    intent.putExtra("shopImg", holder.activity.imageUrls.isEmpty() ? "" : holder.activity.imageUrls.get(0));
                    intent.setClass(holder.activity, YoungWriteOrderActivity.class);
                } else {
                    intent.setClass(holder.activity, YoungOrderPayActivity.class);
                }
                holder.activity.startActivity(intent);
            }
        } else {
            intent.putExtra("fromPager", YoungMeetActivity.class.getName());
            intent.setClass(holder.activity, LoginActivity.class);
            holder.activity.startActivity(intent);
        }
    }
}
