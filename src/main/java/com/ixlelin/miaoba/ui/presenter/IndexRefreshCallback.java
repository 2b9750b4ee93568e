/*
 * Applies a full index response to IndexPresenter, after either a pull-to-refresh or a plain load.
 * Replies with status "0" for the presenter's mCode replace the minute-price list and show the
 * base info. The history list replaces the held one when none is held or when the last entry's
 * money or count total changed. onFinish ends the pull-to-refresh with code 0 if a layout was
 * given, and otherwise hides the loading indicator.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.IndexModel;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.widget.PullToRefreshLayout;

class IndexRefreshCallback extends HttpCallback<IndexModel> {
    final IndexPresenter indexPresenter;
    final PullToRefreshLayout layout;

    IndexRefreshCallback(IndexPresenter indexPresenter, PullToRefreshLayout layout) {
        this.indexPresenter = indexPresenter;
        this.layout = layout;
    }
    @Override
    public void onSuccess(IndexModel model) {
        onIndexLoaded(model);
    }

    public void onIndexLoaded(IndexModel model) {
        if ("0".equals(model.getSTATUS()) && indexPresenter.mCode.equals(model.getOBJECT().getBaseInformation().getIndexCode())) {
            indexPresenter.minitePriceList.clear();
            indexPresenter.minitePriceList = model.getOBJECT().getMinitePriceList();
            indexPresenter.getView().showBaseInfo(model.getOBJECT().getBaseInformation());
            indexPresenter.getView().showMinitePrices(indexPresenter.minitePriceList);
            // Example: a held last entry with money "500" and count "3" against a new last entry
            // of "500" and "4" differs in count, so the whole new list is taken and shown.
            if (indexPresenter.investHisList.size() == 0 || !model.getOBJECT().getTInvestHisList().get(model.getOBJECT().getTInvestHisList().size() - 1).getInvestorsAllMoney().equals(indexPresenter.investHisList.get(indexPresenter.investHisList.size() - 1).getInvestorsAllMoney())
                    || !model.getOBJECT().getTInvestHisList().get(model.getOBJECT().getTInvestHisList().size() - 1).getInvestorsAllNum().equals(indexPresenter.investHisList.get(indexPresenter.investHisList.size() - 1).getInvestorsAllNum())) {
                indexPresenter.investHisList = model.getOBJECT().getTInvestHisList();
                indexPresenter.getView().showInvestHistory(indexPresenter.investHisList);
            }
        } else {
            ToastUtils.showShort(indexPresenter.mContext, model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        indexPresenter.handleFailure(code, msg);
    }

    @Override
    public void onFinish() {
        if (layout != null) {
            layout.refreshFinish(0);
        } else {
            indexPresenter.getActivity().hideLoading();
        }
    }
}
