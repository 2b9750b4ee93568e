/*
 * Callbacks that pass three parts of an IndexModel.OBJECTBean to a screen, one call each. They
 * parallel DetailView's base, history and minute-price setters.
 */
package com.ixlelin.miaoba.ui.comment.view;

import com.ixlelin.miaoba.ui.model.IndexModel;

import java.util.List;

public interface IndexView {
    //显示基础信息
    void showBaseInfo(IndexModel.OBJECTBean.BaseInformationBean baseInformationBean);
    //显示投资历史
    void showInvestHistory(List<IndexModel.OBJECTBean.TInvestHisListBean> tInvestHisListBeanList);
    //显示分时
    void showMinitePrices(List<IndexModel.OBJECTBean.MinitePriceListBean> minitePriceListBeanList);
}
