package com.ixlelin.miaoba.widget;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.ui.model.DepositoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one of the user's holdings for the buy and sell screens: one row "code  name" per holding.
 * A tap hands the row's name, code and latest price to the callback, with the change (type "1",
 * buy) or the number that can be sold (type "2", sell), and closes the popup.
 */
public class BuySerachPopWindow extends PopupWindow {

    private final List<DepositoryModel.LISTBean> mDatas;
    private String mType = "1";
    private CallBack mCallBack;

    public BuySerachPopWindow(BaseActivity context, boolean focusable, List<DepositoryModel.LISTBean> datas) {
        super(context);
        this.mDatas = datas;
        List<String> rows = new ArrayList<>();
        for (DepositoryModel.LISTBean bean : datas) {
            rows.add(bean.getInvestorsCode() + "  " + bean.getInvestorsName());
        }
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DepositoryModel.LISTBean bean = mDatas.get(position);
                if (mCallBack != null) {
                    mCallBack.searchResult(bean.getInvestorsName(), bean.getInvestorsCode(), bean.getNewOrderPrice(),
                            "2".equals(mType) ? bean.getBuyerOrderNum() : bean.getAddPrice());
                }
                dismiss();
            }
        });
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(focusable);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    public void setmCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public interface CallBack {
        void searchResult(String name, String code, String price, String num);
    }
}
