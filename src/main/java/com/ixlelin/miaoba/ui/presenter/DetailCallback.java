/*
 * Applies an initial detail response to DetailPresenter and its view. A reply is used only when
 * its status is "0" and its investor code matches the presenter's mCode. The presenter's
 * minute-price and buy/sell lists are replaced, and the base information and list setters are
 * called on the view. investHisList is not replaced here. If the money or count total of the
 * response's last history entry differs from the presenter's last held entry, that entry goes to
 * whichever detail activity is set, with the portrait one checked first.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.activity.main.DetailsActivity;
import com.ixlelin.miaoba.ui.activity.main.LandSpaceDetailActivity;
import com.ixlelin.miaoba.ui.model.DetailModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class DetailCallback extends HttpCallback<DetailModel> {
    final DetailPresenter presenter;

    DetailCallback(DetailPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(DetailModel detailModel) {
        onDetailLoaded(detailModel);
    }
    public void onDetailLoaded(DetailModel model) {
        if ("0".equals(model.getSTATUS()) && presenter.mCode.equals(model.getOBJECT().getInvestors().getInvestorsCode())) {
            presenter.getView().setBaseInformation(model.getOBJECT().getBaseInformation());
            // The old lists are cleared before the fields are pointed at the response's lists, so
            // any other holder of the old list objects sees them empty.
            presenter.minitePriceList.clear();
            presenter.buyAndSellerList.clear();
            presenter.minitePriceList = model.getOBJECT().getMinitePriceList();
            presenter.buyAndSellerList = model.getOBJECT().getBuyAndSellerList();
            presenter.getView().setBaseInformation(model.getOBJECT().getBaseInformation());
            presenter.getView().setBuyFiverList(model.getOBJECT().getBuyFiverList());
            presenter.getView().setBuyAndSellerList(presenter.buyAndSellerList);
            presenter.getView().setMinitePriceList(presenter.minitePriceList);
            // Example: with 30 held history entries, a held last money total of "100" and a
            // response last money total of "120", index 29 and the response's last entry are
            // handed to the activity.
            presenter.getView().setSellFilverList(model.getOBJECT().getSellFilverList());
            // Compares the last entry of the response history with the last held entry. A
            // difference in either total triggers a K-line update; with either list empty there is
            // nothing to compare.
            if (!presenter.investHisList.isEmpty() && !model.getOBJECT().getTInvestHisList().isEmpty()
                    && (!model.getOBJECT().getTInvestHisList().get(model.getOBJECT().getTInvestHisList().size() - 1).getInvestorsAllMoney().equals(presenter.investHisList.get(presenter.investHisList.size() - 1).getInvestorsAllMoney())
                    || !model.getOBJECT().getTInvestHisList().get(model.getOBJECT().getTInvestHisList().size() - 1).getInvestorsAllNum().equals(presenter.investHisList.get(presenter.investHisList.size() - 1).getInvestorsAllNum()))) {
                // Passes the index of the held last entry together with the response's last
                // history entry.
                if (presenter.detailsActivity instanceof DetailsActivity)
                    presenter.detailsActivity.addKlineData(presenter.investHisList.size() - 1, model.getOBJECT().getTInvestHisList().get(model.getOBJECT().getTInvestHisList().size() - 1));
                else if (presenter.landSpaceDetailActivity instanceof LandSpaceDetailActivity)
                    presenter.landSpaceDetailActivity.addKlineItem(presenter.investHisList.size() - 1, model.getOBJECT().getTInvestHisList().get(model.getOBJECT().getTInvestHisList().size() - 1));
            }
        } else {
            // Reached both for a non-"0" status and for a reply whose investor code differs from
            // mCode; either way the reply's own message is shown.
            ToastUtils.showShort(presenter.mContext, model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        presenter.handleFailure(code, msg);
    }

    @Override
    public void onFinish() {

    }
}
