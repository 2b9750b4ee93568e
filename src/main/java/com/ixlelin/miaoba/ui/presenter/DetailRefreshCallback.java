/*
 * Applies a periodic detail refresh to DetailPresenter. It works like the initial load but also
 * seeds the history. Only status "0" replies for the presenter's mCode are used: the minute-price
 * and buy/sell lists replace the held ones, and the view gets fresh base information and list
 * data. When no history is held, the response's history becomes investHisList and is shown whole.
 * Otherwise, a change in the last entry's money or count total sends that entry to the active
 * detail activity. onFinish hides the loading indicator.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.activity.main.DetailsActivity;
import com.ixlelin.miaoba.ui.activity.main.LandSpaceDetailActivity;
import com.ixlelin.miaoba.ui.model.DetailModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class DetailRefreshCallback extends HttpCallback<DetailModel> {
    final DetailPresenter presenter;

    DetailRefreshCallback(DetailPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(DetailModel detailModel) {
        onDetailUpdated(detailModel);
    }
    public void onDetailUpdated(DetailModel model) {
        if ("0".equals(model.getSTATUS()) && presenter.mCode.equals(model.getOBJECT().getInvestors().getInvestorsCode())) {
            // Clearing the old lists before reassigning them empties them for any view still
            // holding those objects.
            presenter.minitePriceList.clear();
            presenter.buyAndSellerList.clear();
            presenter.minitePriceList = model.getOBJECT().getMinitePriceList();
            presenter.buyAndSellerList = model.getOBJECT().getBuyAndSellerList();
            presenter.getView().setBaseInformation(model.getOBJECT().getBaseInformation());
            presenter.getView().setBuyFiverList(model.getOBJECT().getBuyFiverList());
            presenter.getView().setBuyAndSellerList(presenter.buyAndSellerList);
            presenter.getView().setMinitePriceList(presenter.minitePriceList);
            presenter.getView().setSellFilverList(model.getOBJECT().getSellFilverList());
            // An empty history short-circuits the comparisons, so get(size - 1) is never run on an
            // empty list. Otherwise the last entries of the response and of the held history are
            // compared.
            if (presenter.investHisList.size() == 0 || !model.getOBJECT().getTInvestHisList().get(model.getOBJECT().getTInvestHisList().size() - 1).getInvestorsAllMoney().equals(presenter.investHisList.get(presenter.investHisList.size() - 1).getInvestorsAllMoney())
                    || !model.getOBJECT().getTInvestHisList().get(model.getOBJECT().getTInvestHisList().size() - 1).getInvestorsAllNum().equals(presenter.investHisList.get(presenter.investHisList.size() - 1).getInvestorsAllNum())) {
                // The empty case is checked again because it is what let the condition pass
                // without a comparison. With size 0, the response list is stored and shown, and
                // later refreshes compare against its last entry. With 30 held entries, index 29
                // and the new last entry go to the activity instead.
                if (presenter.investHisList.size() == 0) {
                    presenter.investHisList = model.getOBJECT().getTInvestHisList();
                    presenter.getView().setTInvestHisList(presenter.investHisList);
                } else if (presenter.detailsActivity instanceof DetailsActivity)
                    presenter.detailsActivity.addKlineData(presenter.investHisList.size() - 1, model.getOBJECT().getTInvestHisList().get(model.getOBJECT().getTInvestHisList().size() - 1));
                else if (presenter.landSpaceDetailActivity instanceof LandSpaceDetailActivity)
                    presenter.landSpaceDetailActivity.addKlineItem(presenter.investHisList.size() - 1, model.getOBJECT().getTInvestHisList().get(model.getOBJECT().getTInvestHisList().size() - 1));
            }
        } else {
            // Also reached when the reply's investor code differs from mCode.
            ToastUtils.showShort(presenter.mContext, model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        presenter.handleFailure(code, msg);
    }

    @Override
    public void onFinish() {
        presenter.getActivity().hideLoading();
    }
}
