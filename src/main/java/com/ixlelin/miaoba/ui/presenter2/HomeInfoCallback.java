/*
 * Applies the home screen's data reply to InformationPresenter. Type "1" is a first load or
 * refresh: it rebuilds the seven parallel banner lists from the carousel, sets up the banner,
 * pushes each header section to the view, then replaces the feed. Any other type appends the next
 * page to the feed. A non-"0" status or a network failure switches the state view to retry, and
 * onFinish stops the refresh or load-more animation that matches the type.
 */
package com.ixlelin.miaoba.ui.presenter2;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.MainInformationModel;
import com.ixlelin.miaoba.ui.information.HomeView;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.widget.refresh.PullDownRefreshLayout;

class HomeInfoCallback extends HttpCallback {

    final String type;
    final InformationPresenter presenter;
    final PullDownRefreshLayout refreshLayout;

    HomeInfoCallback(InformationPresenter presenter, String type, PullDownRefreshLayout refreshLayout) {
        this.presenter = presenter;
        this.type = type;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onSuccess(Object data) {
        handleInfo((MainInformationModel) data);
    }

    public void handleInfo(MainInformationModel model) {
        if ("0".equals(model.getSTATUS())) {
            presenter.stateView.showContent();
            // Header sections are only redrawn on type "1"; later pages leave the banner and
            // sections as they are.
            if (model.getOBJECT() != null && "1".equals(type)) {
                // The seven lists are filled together, so an empty links list stands for all of
                // them; clearing first keeps a refresh from doubling the banner entries.
                if (presenter.links.size() > 0) {
                    presenter.imageUrls.clear();
                    presenter.titles.clear();
                    presenter.links.clear();
                    presenter.names.clear();
                    presenter.codes.clear();
                    presenter.stats.clear();
                    presenter.extraTitles.clear();
                }
                // Each carousel entry adds one element to every list, with a null field stored as
                // "". The lists therefore stay the same length, and index i means the same slide
                // in all of them.
                for (int i = 0; i < model.getOBJECT().getCarousel().size(); i++) {
                    presenter.imageUrls.add(model.getOBJECT().getCarousel().get(i).getImageUrl() != null
                            ? model.getOBJECT().getCarousel().get(i).getImageUrl() : "");
                    presenter.titles.add(model.getOBJECT().getCarousel().get(i).getTitle() != null
                            ? model.getOBJECT().getCarousel().get(i).getTitle() : "");
                    presenter.links.add(model.getOBJECT().getCarousel().get(i).getFtpurl() != null
                            ? model.getOBJECT().getCarousel().get(i).getFtpurl() : "");
                    presenter.names.add(model.getOBJECT().getCarousel().get(i).getName() != null
                            ? model.getOBJECT().getCarousel().get(i).getName() : "");
                    presenter.codes.add(model.getOBJECT().getCarousel().get(i).getCode() != null
                            ? model.getOBJECT().getCarousel().get(i).getCode() : "");
                    presenter.stats.add(model.getOBJECT().getCarousel().get(i).getStatus() != null
                            ? model.getOBJECT().getCarousel().get(i).getStatus() : "");
                    // extraTitles takes the VedioUrl field, not a title.
                    presenter.extraTitles.add(model.getOBJECT().getCarousel().get(i).getVedioUrl() != null
                            ? model.getOBJECT().getCarousel().get(i).getVedioUrl() : "");
                }
                presenter.setupBanner();
                presenter.getView().showMessage(model.getOBJECT().getHeadLabel());
                presenter.getView().showPreList(model.getOBJECT().getPreList());
                // Each optional section is sent only when present, so the view is not called for a
                // missing one.
                if (model.getOBJECT().getBuyUseList() != null) {
                    presenter.getView().showBuyUseList(model.getOBJECT().getBuyUseList());
                }
                if (model.getOBJECT().getNewYoungList() != null) {
                    presenter.getView().showNewYoungList(model.getOBJECT().getNewYoungList());
                }
                if (model.getOBJECT().getYoungHome() != null) {
                    presenter.getView().showYoungHome(model.getOBJECT().getYoungHome());
                }
                if (model.getOBJECT().getPotentials() != null) {
                    presenter.getView().showPotentials(model.getOBJECT().getPotentials());
                }
                if (model.getOBJECT().getBookingCaseList() != null) {
                    presenter.getView().showBookingCases(model.getOBJECT().getBookingCaseList());
                }
                // Coupons must also have at least one element before the view is called.
                if (model.getOBJECT().getCoupons() != null && model.getOBJECT().getCoupons().size() > 0) {
                    presenter.getView().showCoupons(model.getOBJECT().getCoupons());
                }
                // Gift is always passed, null included.
                presenter.getView().showGift(model.getOBJECT().getGift() != null ? model.getOBJECT().getGift() : null);
            }
            // An empty page on type "1" keeps the old feed. On any other type it means nothing
            // more is left, and shows the end-of-list toast.
            if (model.getLIST().size() > 0) {
                if ("1".equals(type)) {
                    // A refresh replaces the feed; a later page is appended after the rows already
                    // shown.
                    presenter.mDatas.clear();
                    presenter.mDatas.addAll(model.getLIST());
                } else {
                    presenter.mDatas.addAll(model.getLIST());
                }
                presenter.adapter.notifyDataSetChanged();
            } else {
                if (!"1".equals(type)) {
                    ToastUtils.showShort(presenter.mContext, "到底啦~");
                }
            }
        } else {
            // A non-"0" status shows the retry state plus the server's MSG.
            presenter.stateView.showRetry();
            ToastUtils.showShort(presenter.mContext, model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // A network failure first goes to the presenter's shared error handling, then to the retry
        // state.
        presenter.handleError(code, msg);
        presenter.stateView.showRetry();
    }

    @Override
    public void onFinish() {
        // A null layout is skipped. Otherwise type "1" stops the refresh animation and any other
        // type stops load-more.
        if (refreshLayout != null) {
            if ("1".equals(type)) {
                refreshLayout.refreshFinish(0);
            } else {
                refreshLayout.loadmoreFinish(0);
            }
        }
    }
}
