/*
 * Applies a full detail reply for DetailPresenter.loadDetail. A reply is used only when STATUS is
 * "0" and its investor code equals the presenter's mCode; it then replaces the presenter's
 * minute-price and buy/sell lists, pushes every section to the view, and replaces the history only
 * under the rule below. A null layout marks a first load, which decides whether investors are set
 * and how onFinish ends the loading state.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.DetailModel;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.widget.PullToRefreshLayout;

class DetailLoadCallback extends HttpCallback {
    final DetailPresenter presenter;
    final PullToRefreshLayout layout;

    DetailLoadCallback(DetailPresenter presenter, PullToRefreshLayout refreshLayout) {
        this.presenter = presenter;
        this.layout = refreshLayout;
    }

    @Override
    public void onSuccess(Object object) {
        handleDetail((DetailModel) object);
    }

    public void handleDetail(DetailModel detailModel) {
        // A status-"0" reply whose investor code differs from mCode falls to the else branch and
        // shows its MSG.
        if ("0".equals(detailModel.getSTATUS()) && this.presenter
                .mCode.equals(detailModel.getOBJECT().getInvestors().getInvestorsCode())) {
            // Investors are set only on a first load; a pull-to-refresh keeps the values already
            // shown.
            if (layout == null) {
                this.presenter.getView().setInvestors(detailModel
                        .getOBJECT().getInvestors());
            }
            // The old lists are cleared before the fields point at the reply's lists, so anything
            // still holding the old list objects sees them empty.
            this.presenter.minitePriceList.clear();
            this.presenter.buyAndSellerList.clear();
            this.presenter.minitePriceList = detailModel
                    .getOBJECT().getMinitePriceList();
            this.presenter.buyAndSellerList = detailModel.getOBJECT().getBuyAndSellerList();

            this.presenter.getView().setBaseInformation(detailModel
                    .getOBJECT().getBaseInformation());
            this.presenter.getView().setBuyFiverList(detailModel
                    .getOBJECT().getBuyFiverList());
            this.presenter.getView().setBuyAndSellerList(this.presenter
                    .buyAndSellerList);

            this.presenter.getView().setMinitePriceList(this.presenter
                    .minitePriceList);
            this.presenter.getView().setSellFilverList(detailModel
                    .getOBJECT().getSellFilverList());

            // History is replaced on a first load, or when the last entry's total money or total
            // number differs. E.g. last totals 100 and 5 against new 100 and 6 replace it. An
            // empty reply history also replaces it.
            if (this.presenter.investHisList.size() == 0
                    || detailModel.getOBJECT().getTInvestHisList().isEmpty() || (
                    !detailModel.getOBJECT()
                            .getTInvestHisList().get(detailModel.getOBJECT()
                            .getTInvestHisList().size() - 1).getInvestorsAllMoney()
                            .equals(this.presenter
                            .investHisList.get(this.presenter
                            .investHisList.size() - 1).getInvestorsAllMoney())
                            || !detailModel.getOBJECT()
                            .getTInvestHisList().get(detailModel.getOBJECT()
                            .getTInvestHisList().size() - 1).getInvestorsAllNum()
                            .equals(this.presenter.investHisList.get(this.presenter
                                    .investHisList.size() - 1).getInvestorsAllNum())
                    )) {
                // The size() == 0 test comes first, so get(size() - 1) on the presenter's list is
                // reached only when it has entries, and the reply list is checked for empty before
                // its last entry is read.
                this.presenter.investHisList = detailModel
                        .getOBJECT().getTInvestHisList();
                this.presenter.getView().setTInvestHisList(this.presenter
                        .investHisList);
            }
        } else {
            ToastUtils.showShort(this.presenter.mContext, detailModel.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        this.presenter.handleFailure(code, msg);
    }

    @Override
    public void onFinish() {
        // Mirrors loadDetail: a pull-to-refresh layout is ended with refreshFinish(0), otherwise
        // the loading indicator it showed is hidden.
        if (layout != null) {
            layout.refreshFinish(0);
        } else {
            this.presenter.getActivity().hideLoading();
        }
    }
}
