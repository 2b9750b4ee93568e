/*
 * Callbacks a detail screen implements so each part of a DetailModel.OBJECTBean payload arrives
 * through its own setter. Each part has one setter, and refreshData takes no arguments.
 */
package com.ixlelin.miaoba.ui.comment.view;

import com.ixlelin.miaoba.ui.model.DetailModel;

import java.util.List;

public interface DetailView {
    //显示基础信息
    void setBaseInformation(DetailModel.OBJECTBean.BaseInformationBean BaseInformation);
    //刷新数据
    void refreshData();
    //显示投资人管理
    void setInvestors(DetailModel.OBJECTBean.InvestorsBean investors);
    //显示投资历史
    void setTInvestHisList(List<DetailModel.OBJECTBean.TInvestHisListBean> tInvestHisList);
    //显示分时
    void setMinitePriceList(List<DetailModel.OBJECTBean.MinitePriceListBean> minitePriceList);
    //设置买入五档
    void setBuyFiverList(List<DetailModel.OBJECTBean.BuyFiverListBean> buyFiverList);
    //设置卖出五档
    void setSellFilverList(List<DetailModel.OBJECTBean.SellFilverListBean> buyFiverList);
    //显示现货交易
    void setBuyAndSellerList(List<DetailModel.OBJECTBean.BuyAndSellerListBean> buyAndSellerList);
}
