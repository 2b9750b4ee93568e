/*
 * Shows payout accounts in a list, one row per BankCardModel.LISTBean held in bankCards. A row
 * whose bank type is "8" shows the Alipay layout with its account and owner. Any other type shows
 * the bank-card layout with the account, the owner and a bank name that getBankTypeName derives
 * from the numeric type. getView reuses row views through BankCardHolder, and on every bind it
 * sets the default-flag icon and installs new click listeners that carry the row's position.
 * addSubscription runs an Observable on the io scheduler, hands results to the subscriber on the
 * main thread, and keeps each subscription in one CompositeSubscription created on first use.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.model.BankCardModel;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import java.util.List;

/**
 * 银行卡列表适配器
 * 支付宝和银行卡填写
 */
public class BankCardAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied, and may be null; getCount reports zero rows for null, while
     * getItem and getView index into it directly.
     */
    List<BankCardModel.LISTBean> bankCards;

    Context context;
    private CompositeSubscription mCompositeSubscription;

    public BankCardAdapter(List<BankCardModel.LISTBean> list, Context context) {
        this.bankCards = list;
        this.context = context;
    }

    /**
     * Swaps in a new list and calls notifyDataSetChanged so the ListView asks getCount and getView
     * again; passing null shows an empty list.
     */
    public void setBankCards(List<BankCardModel.LISTBean> list) {
        this.bankCards = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return bankCards != null ? bankCards.size() : 0;
    }

    @Override
    public BankCardModel.LISTBean getItem(int position) {
        return bankCards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Shared field that is reassigned at the start of every getView, so it only refers to the row
     * being bound during that call.
     */
    BankCardHolder holder;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // No view to reuse: inflate a row, look up each child once, and keep the children in a new
        // holder stored as the view's tag.
        if (convertView == null) {
            holder = new BankCardHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_item_bankcard, null);
            holder.alipayLayout = (LinearLayout) convertView
                    .findViewById(R.id.wallet_alipay_linear);
            holder.bankCardLayout = (LinearLayout) convertView
                    .findViewById(R.id.wallet_bankcard_linear);
            holder.selectDefaultLayout = (LinearLayout) convertView
                    .findViewById(R.id.wallet_select_default);
            holder.deleteLayout = (LinearLayout) convertView
                    .findViewById(R.id.wallet_account_delete);
            holder.bankNameText = (TextView) convertView
                    .findViewById(R.id.wallet_bank_name);
            holder.bankAccountText = (TextView) convertView
                    .findViewById(R.id.wallet_bank_account);
            holder.bankCardTypeText = (TextView) convertView
                    .findViewById(R.id.wallet_bankcard_type);
            holder.alipayNameText = (TextView) convertView
                    .findViewById(R.id.wallet_alipay_name);
            holder.alipayAccountText = (TextView) convertView
                    .findViewById(R.id.wallet_alipay_account);
            holder.selectImageView = (ImageView) convertView
                    .findViewById(R.id.wallet_select_imageview);
            convertView.setTag(holder);
        } else {
            // Recycled row: the tag set when the row was inflated gives back its holder without
            // further findViewById calls.
            holder = (BankCardHolder) convertView.getTag();
        }
        // Comparing from the literal keeps a null type out of the Alipay branch; the else branch
        // then needs a decimal type string, because Integer.valueOf rejects anything else.
        if ("8".equals(bankCards.get(position).getBankCardType())) {
            // 是支付宝
            holder.alipayLayout.setVisibility(View.VISIBLE);
            holder.bankCardLayout.setVisibility(View.GONE);
            holder.alipayAccountText.setText(bankCards.get(position).getBankCard());
            holder.alipayNameText.setText(bankCards.get(position).getBankOwner());
            // A new listener on each bind ties the click to the current position rather than to
            // the position the recycled view held before.
            holder.alipayLayout.setOnClickListener(new AlipayClickListener(this, position));
        } else {
            // Both layouts are set in each branch because a recycled row may still show the layout
            // of the account it displayed before.
            holder.alipayLayout.setVisibility(View.GONE);
            holder.bankCardLayout.setVisibility(View.VISIBLE);
            holder.bankAccountText.setText(bankCards.get(position).getBankCard());
            holder.bankNameText.setText(bankCards.get(position).getBankOwner());
            // Example: type "3" becomes 3 and shows "中国工商银行"; a number outside 1 to 13 yields an
            // empty type label.
            holder.bankCardTypeText.setText(getBankTypeName(Integer.valueOf(bankCards.get(position).getBankCardType())));
            holder.bankCardLayout.setOnClickListener(new BankCardClickListener(this, position));
        }
        //判断是否有被选中
        if (bankCards.get(position).getBankIsDefault().equals("1")) {
            //选中
            holder.selectImageView.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.pay_click));
        } else {
            // Any default flag other than "1" shows the unselected icon; getBankIsDefault must not
            // return null, because equals is called on its result.
            holder.selectImageView.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.pay_noclick));
        }
        //默认选择点击层
        holder.selectDefaultLayout.setOnClickListener(new BankCardDeleteListener(this, position));
        //点击删除账户
        holder.deleteLayout.setOnClickListener(new DeleteLayoutClickListener(this, position));
        return convertView;
    }

    /**
     * Caches the child views of one row so getView can rebind without searching the layout again.
     */
    static class BankCardHolder {
        //底层显示布局
        LinearLayout alipayLayout, bankCardLayout;
        //选择的默认选择按钮和删除账户按钮层
        LinearLayout selectDefaultLayout, deleteLayout;
        //银行卡户名
        TextView bankNameText;
        //银行卡账号
        TextView bankAccountText;
        //银行卡类型
        TextView bankCardTypeText;
        //支付宝姓名
        TextView alipayNameText;
        //支付宝账号
        TextView alipayAccountText;
        //是否选中
        ImageView selectImageView;
    }

    /**
     * 根据数字判断银行类型
     */
    public String getBankTypeName(int bankType) {
        // Maps the numeric type code 1 to 13 to a display name, with 8 giving "支付宝"; any other
        // value matches no case and returns the empty string.
        String bankTypeStr = "";
        switch (bankType) {
            case 1:
                bankTypeStr = "中国银行";
                break;
            case 2:
                bankTypeStr = "中国农业银行";
                break;
            case 3:
                bankTypeStr = "中国工商银行";
                break;
            case 4:
                bankTypeStr = "中国建设银行";
                break;
            case 5:
                bankTypeStr = "中国交通银行";
                break;
            case 6:
                bankTypeStr = "中国招商银行";
                break;
            case 7:
                bankTypeStr = "中国光大银行";
                break;
            case 8:
                bankTypeStr = "支付宝";
                break;
            case 9:
                bankTypeStr = "中国邮政储蓄银行";
                break;
            case 10:
                bankTypeStr = "平安银行";
                break;
            case 11:
                bankTypeStr = "兴业银行";
                break;
            case 12:
                bankTypeStr = "中信银行";
                break;
            case 13:
                bankTypeStr = "广发银行";
                break;
        }
        return bankTypeStr;
    }

    /**
     * Creates the CompositeSubscription on first use; subscribeOn(io) moves the Observable's work
     * off the main thread, and observeOn(mainThread) delivers results where the subscriber may
     * update views.
     */
    public void addSubscription(Observable observable, Subscriber subscriber) {
        if (this.mCompositeSubscription == null) {
            this.mCompositeSubscription = new CompositeSubscription();
        }

        this.mCompositeSubscription.add(
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(subscriber));
    }

}
