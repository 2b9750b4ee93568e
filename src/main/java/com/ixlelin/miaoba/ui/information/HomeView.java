/*
 * Contract for a home screen fed from MainInformationModel.OBJECTBean. It exposes its list view, a
 * JCVideoPlayerStandard player, a Banner, and top and bottom image views. It receives each section
 * of the payload through its own show method, plus a message string and a video reset call.
 */
package com.ixlelin.miaoba.ui.information;

import android.widget.ImageView;

import com.ixlelin.miaoba.ui.model.MainInformationModel;
import com.ixlelin.miaoba.widget.ListViewForScrollView;
import com.ixlelin.miaoba.widget.banner.Banner;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

public interface HomeView {
    ListViewForScrollView getListView();
    JCVideoPlayerStandard getVideoPlayer();
    Banner getBanner();
    ImageView getTopImage();
    ImageView getBottomImage();
    /**
     * No method takes the whole OBJECTBean, so a caller must split one response across these show
     * calls, passing one list or bean to each.
     */
    void showPreList(List<MainInformationModel.OBJECTBean.PreListBean> preList);
    void showBuyUseList(List<MainInformationModel.OBJECTBean.BuyUseListBean> buyUseList);
    void showNewYoungList(List<MainInformationModel.OBJECTBean.NewYoungListBean> newYoungList);
    void showBookingCases(List<MainInformationModel.OBJECTBean.BookingCaseBean> BookingCases);
    void showPotentials(List<MainInformationModel.OBJECTBean.PotentialBean> Potentials);
    void showCoupons(List<MainInformationModel.OBJECTBean.CouponsBean> Coupons);
    void showGift(MainInformationModel.OBJECTBean.GiftBean Gift);
    void showYoungHome(MainInformationModel.OBJECTBean.YoungHomeBean YoungHome);
    void showMessage(String message);
    void resetVideo();
}
