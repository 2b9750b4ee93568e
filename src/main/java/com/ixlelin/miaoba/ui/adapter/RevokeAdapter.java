/*
 * Binds order rows of a RevokeModel to a CommonListAdapter list. Each row gets its order fields, a
 * status label, an action label from the order type and one colour, chosen by status, for all
 * eight texts. The cancel and pay buttons are shown according to the seckill status. Cancel
 * reports to the RevokeFragment given to setFragment, and pay opens the payment screen with a
 * total made by formatPrice.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Context;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.CommonListAdapter;
import com.ixlelin.miaoba.base.CommonViewHolder;
import com.ixlelin.miaoba.ui.fragment.tradeUi.RevokeFragment;
import com.ixlelin.miaoba.ui.model.RevokeModel;
import com.ixlelin.miaoba.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

public class RevokeAdapter extends CommonListAdapter<RevokeModel.LISTBean> {
    /**
     * This is a field, not a local; every status branch below sets it before it is used, so no
     * value carries over from the previous convert call.
     */
    private int color;

    public RevokeAdapter(Context mContext, List<RevokeModel.LISTBean> mDatas, int itemLayoutId) {
        super(mContext, mDatas, itemLayoutId);
    }

    /**
     * Null until setFragment runs; RevokeCancelListener reads it on click.
     */
    RevokeFragment fragment;


    public void setFragment(RevokeFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void convert(CommonViewHolder helper, RevokeModel.LISTBean item) {
        helper.setText(R.id.trade_name, item.getInvestorsName());
        helper.setText(R.id.trade_code, item.getInvestorsCode());
        helper.setText(R.id.trade_have_num, item.getOrderPrice());
        helper.setText(R.id.trade_now_price, item.getOrderDate());
        helper.setText(R.id.trade_can_sell, item.getOrderNum());
        helper.setText(R.id.trade_person_cost, item.getActualNumber());
        // Status "0" or "4" labels the order 已报 and colours it by type: red for type "1", blue for
        // any other type. Statuses "1" and "2" get their own labels in the base colour, and any
        // other status sets no status label.
        if ("0".equals(item.getOrderStatus()) || "4".equals(item.getOrderStatus())) {
            helper.setText(R.id.trade_change_ratio, "已报");
            if ("1".equals(item.getType())) {
                helper.setText(R.id.trade_change_price, "购买");
                color = mContext.getResources().getColor(R.color.red_text);
            } else {
                helper.setText(R.id.trade_change_price, "转让");
                color = mContext.getResources().getColor(R.color.blue);
            }
        } else if ("1".equals(item.getOrderStatus())) {
            helper.setText(R.id.trade_change_ratio, "废单");
            color = mContext.getResources().getColor(R.color.base_text);
        } else if ("2".equals(item.getOrderStatus())) {
            helper.setText(R.id.trade_change_ratio, "已成");
            color = mContext.getResources().getColor(R.color.base_text);
        } else {
            color = mContext.getResources().getColor(R.color.base_text);
        }

        // Sets the action text again for types "1" and "2"; for another type the text stays as the
        // status branch left it (转让 for status 0 or 4, otherwise untouched).
        if ("1".equals(item.getType())) {
            helper.setText(R.id.trade_change_price, "购买");
        } else if ("2".equals(item.getType())) {
            helper.setText(R.id.trade_change_price, "转让");
        }

        // An empty seckill status hides the whole bottom bar; "0" shows cancel, pay and the
        // divider, "1" shows cancel only, and another value leaves the children as they were.
        if (!StringUtils.isEmpty(item.getSeckillStatus())) {
            helper.setVisible(R.id.revoke_bootom_linear, true);
            if ("0".equals(item.getSeckillStatus())) {
                helper.setVisible(R.id.cancle, true);
                helper.setVisible(R.id.pay, true);
                helper.setVisible(R.id.line, true);
            } else if ("1".equals(item.getSeckillStatus())) {
                helper.setVisible(R.id.cancle, true);
                helper.setVisible(R.id.pay, false);
                helper.setVisible(R.id.line, false);
            }
        } else {
            helper.setVisible(R.id.revoke_bootom_linear, false);
        }

        // Listeners are rebuilt on every bind so they carry this row's item.
        helper.setOnClickListener(R.id.cancle, new RevokeCancelListener(RevokeAdapter.this, item));

        helper.setOnClickListener(R.id.pay, new RevokePayListener(RevokeAdapter.this, item));


        helper.setTextColor(R.id.trade_name, color);
        helper.setTextColor(R.id.trade_code, color);
        helper.setTextColor(R.id.trade_have_num, color);
        helper.setTextColor(R.id.trade_now_price, color);
        helper.setTextColor(R.id.trade_can_sell, color);
        helper.setTextColor(R.id.trade_person_cost, color);
        helper.setTextColor(R.id.trade_change_price, color);
        helper.setTextColor(R.id.trade_change_ratio, color);
    }

    public static String formatPrice(float price) {
        // Groups thousands and always shows two decimals with default-locale symbols; in an
        // English locale 1234.5f gives "1,234.50" and 0 gives "0.00".
        DecimalFormat fmt = new DecimalFormat("#,##0.00");
        return fmt.format(price);
    }
}
