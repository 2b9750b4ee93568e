/*
 * Merges one page of product results into PricePresenter's list and drives the list's status and
 * loading views. Type "1" is a refresh and clears mDatas and productMap before adding; other types
 * append, and productMap keeps one row per InvestorsCode across pages. With page size "15", rows
 * switch PriceFragment to the optional tab and an empty refresh switches it to the common tab. An
 * empty or failed later page moves the fragment's page counter back by one.
 */
package com.ixlelin.miaoba.ui.presenter2;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.fragment.PriceFragment;
import com.ixlelin.miaoba.ui.fragment.price.AllPersonFragment;
import com.ixlelin.miaoba.ui.fragment.price.CommonFragment;
import com.ixlelin.miaoba.ui.fragment.price.OptionalFragment;
import com.ixlelin.miaoba.ui.model.AllProductModel;
import com.ixlelin.miaoba.utils.NetConnectedUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class ProductLoadCallback extends HttpCallback {

    final PricePresenter presenter;
    final String type;
    final String pageSize;

    ProductLoadCallback(PricePresenter presenter, String type, String pageSize) {
        this.presenter = presenter;
        this.type = type;
        this.pageSize = pageSize;
    }

    @Override
    public void onSuccess(Object data) {
        handleProducts((AllProductModel) data);
    }

    public void handleProducts(AllProductModel model) {
        // Content is shown before the status check, so an error status then replaces it with the
        // error view.
        presenter.getView().getStatusView().showContent();
        if ("0".equals(model.getSTATUS())) {
            // The header goes out even when the page has no rows.
            if (model.getOBJECT() != null && presenter.tradePresenter != null) {
                presenter.tradePresenter.onHeaderLoaded(model.getOBJECT());
            }
            if (model.getLIST().size() > 0) {
                if ("1".equals(type)) {
                    presenter.mDatas.clear();
                    presenter.productMap.clear();
                }
                for (int i = 0; i < model.getLIST().size(); i++) {
                    AllProductModel.Product dto = model.getLIST().get(i);
                    if (dto != null) {
                        // A product already listed under the same code is replaced and moved to the end
                        if (!presenter.productMap.containsKey(dto.getInvestorsCode())
                                && !presenter.mDatas.contains(presenter.productMap.get(dto.getInvestorsCode()))) {
                            // A new code is recorded in the map and its row is appended, so map
                            // and list gain the same object.
                            presenter.productMap.put(dto.getInvestorsCode(), dto);
                            presenter.mDatas.add(dto);
                        } else {
                            // Removing by the mapped object drops the earlier row. A code seen on
                            // page 1 and again on page 2 is therefore shown once, at its page 2
                            // place, with the newer data.
                            presenter.mDatas.remove(presenter.productMap.get(dto.getInvestorsCode()));
                            presenter.productMap.remove(dto.getInvestorsCode());
                            presenter.productMap.put(dto.getInvestorsCode(), dto);
                            presenter.mDatas.add(dto);
                        }
                    }
                }
                // The adapter is told only once, after the whole page is merged.
                presenter.adapter.notifyDataSetChanged();
                // Here page size "15" switches tabs on any page with rows, refresh or not.
                if (presenter.priceFragment != null && presenter.priceFragment instanceof PriceFragment
                        && "15".equals(pageSize)) {
                    presenter.priceFragment.showOptionalTab();
                }
            } else {
                if ("1".equals(type)) {
                    presenter.getView().getStatusView().showEmpty();
                    // Only an empty refresh with page size "15" switches to the common tab.
                    if (presenter.priceFragment != null && presenter.priceFragment instanceof PriceFragment
                            && "15".equals(pageSize)) {
                        presenter.priceFragment.showCommonTab();
                    }
                } else {
                    // An empty later page means the end of the list, so the counter is given back
                    // to keep the next load-more on that page.
                    ToastUtils.showShort(presenter.mContext, "到底啦~");
                    stepPageBack();
                }
            }
        } else {
            presenter.getView().getStatusView().showError();
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // Connectivity decides between the generic error view and the no-network view.
        if (NetConnectedUtils.isConnected(presenter.mContext)) {
            presenter.getView().getStatusView().showError();
        } else {
            presenter.getView().getStatusView().showNoNetwork();
        }
        // A failed later page gives its page number back so the next load-more asks for it again;
        // a failed refresh leaves the counter alone.
        if (!"1".equals(type)) {
            stepPageBack();
        }
        presenter.handleError(code, msg);
    }

    /**
     * The list's page counter, advanced before this later page was asked, goes back by one, so the
     * next load-more asks that page again.
     */
    void stepPageBack() {
        // Only these three fragment types are adjusted, and OptionalFragment keeps its counter in
        // pageNum; any other view is left unchanged.
        if (presenter.getView() instanceof CommonFragment) {
            ((CommonFragment) presenter.getView()).pageIndex--;
        } else if (presenter.getView() instanceof AllPersonFragment) {
            ((AllPersonFragment) presenter.getView()).pageIndex--;
        } else if (presenter.getView() instanceof OptionalFragment) {
            ((OptionalFragment) presenter.getView()).pageNum--;
        }
    }

    @Override
    public void onFinish() {
        // Type "1" stops the refresh animation; any other type stops load-more.
        if ("1".equals(type)) {
            presenter.getView().getSmoothListView().stopRefresh();
        } else {
            presenter.getView().getSmoothListView().stopLoadMore();
        }
    }
}
