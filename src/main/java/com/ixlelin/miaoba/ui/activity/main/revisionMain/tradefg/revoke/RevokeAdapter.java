/*
 * Binds each order row of the revoke list: six text fields from the bean, and a status label and a
 * buy/transfer label chosen from orderStatus and type. One colour is applied to all eight labels,
 * and a bottom bar's cancel and pay buttons depend on seckillStatus. Each bind gives the buttons
 * fresh listeners carrying that row's bean.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.revoke;

import android.content.Context;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.CommonListAdapter;
import com.ixlelin.miaoba.base.CommonViewHolder;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.RevokeFragment;
import com.ixlelin.miaoba.ui.model.RevokeModel;
import com.ixlelin.miaoba.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

public class RevokeAdapter extends CommonListAdapter<RevokeModel.LISTBean> {
    /**
     * Scratch value for the row being bound; every branch of the orderStatus chain assigns it
     * before the setTextColor calls read it.
     */
    private int color;
    RevokeFragment revokeFragment;

    public RevokeAdapter(Context context, List<RevokeModel.LISTBean> items, int itemLayoutId) {
        super(context, items, itemLayoutId);
    }

    /**
     * Must be called before any cancel button is clicked, since RevokeCancelClickListener calls
     * showRevokeConfirm on this field.
     */
    public void setFragment(RevokeFragment fragment) {
        this.revokeFragment = fragment;
    }

    @Override
    public void convert(CommonViewHolder holder, final RevokeModel.LISTBean result) {
        holder.setText(R.id.trade_name, result.getInvestorsName());
        holder.setText(R.id.trade_code, result.getInvestorsCode());
        holder.setText(R.id.trade_have_num, result.getOrderPrice());
        holder.setText(R.id.trade_now_price, result.getOrderDate());
        holder.setText(R.id.trade_can_sell, result.getOrderNum());
        holder.setText(R.id.trade_person_cost, result.getActualNumber());

        // Statuses "0" and "4" show 已报, with type "1" in red as 购买 and any other type in blue as
        // 转让. Status "1" (废单) and "2" (已成) use base_text. Any other status also uses base_text and
        // leaves trade_change_ratio unset.
        if ("0".equals(result.getOrderStatus()) || "4".equals(result.getOrderStatus())) {
            holder.setText(R.id.trade_change_ratio,"已报");
            if("1".equals(result.getType())){
                holder.setText(R.id.trade_change_price, "购买");
                color = mContext.getResources().getColor(R.color.red_text);
            }else {
                holder.setText(R.id.trade_change_price, "转让");
                color = mContext.getResources().getColor(R.color.blue);
            }
        }else if("1".equals(result.getOrderStatus())){
            holder.setText(R.id.trade_change_ratio,"废单");
            color = mContext.getResources().getColor(R.color.base_text);

        }else if("2".equals(result.getOrderStatus())){
            holder.setText(R.id.trade_change_ratio,"已成");
            color = mContext.getResources().getColor(R.color.base_text);
        }else{
            color = mContext.getResources().getColor(R.color.base_text);
        }

        // Sets the buy/transfer label again for every status, so rows with status 1, 2 or other
        // also get 购买 for type "1" and 转让 for type "2".
        if("1".equals(result.getType())){
            holder.setText(R.id.trade_change_price, "购买");
        }else if("2".equals(result.getType())){
            holder.setText(R.id.trade_change_price, "转让");
        }

        // A non-empty seckillStatus shows the bottom bar: "0" shows cancel, pay and the divider,
        // "1" shows cancel only, and other values leave the buttons' visibility as it was.
        if(!StringUtils.isEmpty(result.getSeckillStatus())) {
            holder.setVisible(R.id.revoke_bootom_linear, true);
            if ("0".equals(result.getSeckillStatus())) {
                holder.setVisible(R.id.cancle, true);
                holder.setVisible(R.id.pay, true);
                holder.setVisible(R.id.line,true);
            } else if ("1".equals(result.getSeckillStatus())) {
                holder.setVisible(R.id.cancle, true);
                holder.setVisible(R.id.pay, false);
                holder.setVisible(R.id.line,false);
            }
        }else {
            holder.setVisible(R.id.revoke_bootom_linear, false);
        }
        holder.setOnClickListener(R.id.cancle, new RevokeCancelClickListener(this, result));
        holder.setOnClickListener(R.id.pay, new RevokePayClickListener(this,result));

        holder.setTextColor(R.id.trade_name, color);
        holder.setTextColor(R.id.trade_code, color);
        holder.setTextColor(R.id.trade_have_num, color);
        holder.setTextColor(R.id.trade_now_price, color);
        holder.setTextColor(R.id.trade_can_sell, color);
        holder.setTextColor(R.id.trade_person_cost, color);
        holder.setTextColor(R.id.trade_change_price, color);
        holder.setTextColor(R.id.trade_change_ratio, color);
    }

    /**
     * Two decimals with grouping, using the default locale's symbols; e.g. 1234.5f gives
     * "1,234.50" where comma and dot are the separators.
     */
    public static String formatMoney(float money) {
        DecimalFormat df = new DecimalFormat("#,##0.00");
        return df.format(money);
    }
}
