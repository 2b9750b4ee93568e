/*
 * Applies the first full index response to the presenter. It replaces the minute price list, shows
 * base information and prices, then either seeds the investment history or appends the newest
 * history entry to the chart. A response whose status is not "0" or whose index code differs from
 * mCode only toasts the server message. onFinish hides the loading indicator.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.comment.view.IndexView;
import com.ixlelin.miaoba.ui.fragment.price.all.IndexActivity;
import com.ixlelin.miaoba.ui.model.IndexModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class IndexInitCallback extends HttpCallback {
    final IndexPresenter presenter;


    IndexInitCallback(IndexPresenter presenter) {
        this.presenter = presenter;

    }

    public void onSuccess(Object t) {
        IndexModel model = (IndexModel) t;
        handleIndexModel(model);
    }
    public void handleIndexModel(IndexModel model) {
        if ("0".equals(model.getSTATUS()) && (presenter.mCode.equals(model.getOBJECT().getBaseInformation().getIndexCode()))) {
            presenter.minitePriceList.clear();
            // The old list object is emptied before the field is pointed at the list from the
            // response.
            presenter.minitePriceList = model.getOBJECT().getMinitePriceList();

            presenter.getView().showBaseInfo(model.getOBJECT().getBaseInformation());
            presenter.getView().showMinitePrices(presenter.minitePriceList);

            // History counts as changed when the stored list is empty or the newest entries differ
            // in total money or total count. For example, a stored last total of 100 and a new
            // last total of 120 is a change.
            if (presenter.investHisList.size() == 0 || !model.getOBJECT().getTInvestHisList().get(model.getOBJECT().getTInvestHisList().size() - 1).getInvestorsAllMoney().equals(presenter.investHisList.get(presenter.investHisList.size() - 1).getInvestorsAllMoney()) ||
                    !model.getOBJECT().getTInvestHisList().get(model.getOBJECT().getTInvestHisList().size() - 1).getInvestorsAllNum().equals(presenter.investHisList.get(presenter.investHisList.size() - 1).getInvestorsAllNum())) {
                if (presenter.investHisList.size() == 0 && presenter.getView() != null) {
                    presenter.investHisList = model.getOBJECT().getTInvestHisList();
                    presenter.getView().showInvestHistory(presenter.investHisList);
                } else {
                    if (presenter.indexActivity instanceof IndexActivity) {
                        // appendKlineData gets the old list's last index together with the
                        // response's last entry; with 5 stored entries that index is 4.
                        presenter.indexActivity.appendKlineData(presenter.investHisList.size() - 1, model.getOBJECT().getTInvestHisList().get(model.getOBJECT().getTInvestHisList().size() - 1));
                    }
                    presenter.investHisList = model.getOBJECT().getTInvestHisList();
                }
            }
        } else {
            ToastUtils.showShort(presenter.mContext, model.getMSG());
        }
    }
    public void onFailure(int statCode, String msg) {
        presenter.handleFailure(statCode, msg);
    }
    public void onFinish() {
        presenter.getActivity().hideLoading();
    }
}
