/*
 * Binds each holding row of the trade screen. CommonListAdapter calls convert for each row, which
 * fills the name, code, amounts, price change and change amount, and colours the change fields by
 * uplowStatus. When a TradeFragment has been set, convert also wires the row's expand, buy, sell,
 * detail, reserve/cancel, up and red buttons to small listener classes. These listeners share this
 * adapter's mContext, mDatas and tradeFragment. Expanding one row's bottom bar clears the
 * showBootom flag on every other bean.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Context;

import com.c.a.b_2;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.CommonListAdapter;
import com.ixlelin.miaoba.base.CommonViewHolder;
import com.ixlelin.miaoba.ui.fragment.TradeFragment;
import com.ixlelin.miaoba.ui.model.DepositoryModel;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 持仓单的的adapter   (有持仓)
 */

public class DepositoryAdapter extends CommonListAdapter<DepositoryModel.LISTBean> {

    /**
     * Set through setTradeFragment. While it is null, convert binds only text and colours, with no
     * click handlers, so the buy and sell listeners never run without it.
     */
    TradeFragment tradeFragment;

    public DepositoryAdapter(Context context, List<DepositoryModel.LISTBean> mDatas, int layId) {
        super(context, mDatas, layId);
    }

    public void setTradeFragment(TradeFragment tradeFragment) {
        this.tradeFragment = tradeFragment;
    }

    @Override
    public void convert(CommonViewHolder holder, final DepositoryModel.LISTBean bean) {
        if (tradeFragment != null) {
            holder.setOnClickListener(R.id.item_linearlayout, new DepositoryExpandClickListener(this, bean, holder));

            // The bottom bar follows the bean's flag on every bind, so it matches what
            // DepositoryExpandClickListener set before calling notifyDataSetChanged.
            if (bean.isShowBootom()) {
                holder.setVisible(R.id.trade_bootom_linear, true);
            } else {
                holder.setVisible(R.id.trade_bootom_linear, false);
            }

            holder.setOnClickListener(R.id.buy_tt, new DepositoryBuyClickListener(this, bean));
            //卖点击事件
            holder.setOnClickListener(R.id.sell_tt, new DepositorySellClickListener(this, bean));
            holder.setOnClickListener(R.id.hanqing_tt, new DepositoryDetailClickListener(this, bean));

            // cancelFlag "1" turns the meet button into 注销 (cancel), handled by
            // DepositoryCallClickListener. Any other value, including null, shows 预约 (reserve),
            // handled by WriteOrderClickListener. Each branch also calls b_2.H with its own tag.
            if ("1".equals(bean.getCancelFlag())) {
                //预约变注销
                b_2.H(mContext, "TradePositionCancel");
                holder.setText(R.id.meet_tv, "注销");
                holder.setOnClickListener(R.id.meet_tt, new DepositoryCallClickListener(this, bean));
            } else {
                //预约
                b_2.H(mContext, "TradePositionOrder");
                holder.setText(R.id.meet_tv, "预约");
                holder.setOnClickListener(R.id.meet_tt, new WriteOrderClickListener(this, bean));//预约的点击事件
            }

            // depository_up and depository_red each get their own listener holding this row's
            // bean.
            holder.setOnClickListener(R.id.depository_up, new TradePositionUpClickListener(this, bean));
            holder.setOnClickListener(R.id.depository_red, new TradePositionRedClickListener(this, bean));
        }

        holder.setText(R.id.trade_name, bean.getInvestorsName());//持仓股名字
        holder.setText(R.id.trade_code, bean.getSinglePosition());//持仓股权代码号
        holder.setText(R.id.trade_have_num, bean.getPossessNum());//持仓人持有单数
        holder.setText(R.id.trade_now_price, bean.getBuyerOrderNum());//当前价
        holder.setText(R.id.trade_can_sell, bean.getNewOrderPrice());//可卖单数
        holder.setText(R.id.trade_person_cost, bean.getBuyerOrderPrice());//人个成本
        holder.setText(R.id.trade_change_ratio, bean.getUplowPrice());//涨跌幅
        // addPrice is parsed as a float, widened to double and formatted by Number2. For example
        // "1.1" becomes 1.100000023841858 and shows as "1.10". A null or non-numeric string makes
        // Float.valueOf throw.
        holder.setText(R.id.trade_change_price, String.valueOf(Number2(Float.valueOf(bean.getAddPrice()))));//涨跌额

        // uplowStatus "1" gives red, "2" gives green, and any other value, including null, gives
        // the deep text colour. Both change fields always get the same colour.
        if ("1".equals(bean.getUplowStatus())) {//判断涨跌红绿底标变化颜色
            holder.setTextColor(R.id.trade_change_price, mContext.getResources().getColor(R.color.red_text));
            holder.setTextColor(R.id.trade_change_ratio, mContext.getResources().getColor(R.color.red_text));
        } else if ("2".equals(bean.getUplowStatus())) {
            holder.setTextColor(R.id.trade_change_price, mContext.getResources().getColor(R.color.green));
            holder.setTextColor(R.id.trade_change_ratio, mContext.getResources().getColor(R.color.green));
        } else {
            holder.setTextColor(R.id.trade_change_price, mContext.getResources().getColor(R.color.deep_text));
            holder.setTextColor(R.id.trade_change_ratio, mContext.getResources().getColor(R.color.deep_text));
        }
    }

    //格式化小数点后两位
    public String Number2(double value) {
        // The pattern "0.00" keeps at least one integer digit and exactly two decimals, rounding
        // half-even: 0.125 gives "0.12", 3 gives "3.00" and -0.5 gives "-0.50".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(value);
    }

    /**
     * Callback types that are stored through setActionListener and setItemClickListener.
     */
    public interface OnActionListener {
        void onAction(int action, DepositoryModel.LISTBean bean);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, DepositoryModel.LISTBean bean);
    }

    OnActionListener actionListener;
    OnItemClickListener itemClickListener;
    int position;

    public void setActionListener(OnActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
