/*
 * Drives a detail screen that is either DetailsActivity or LandSpaceDetailActivity. Three methods
 * request the full detail for an investor code, differing in loading indicator and callback; each
 * records the code in mCode, which DetailLoadCallback and updateDetail match replies against.
 * updateDetail merges incremental pushes into the presenter's lists while chatRoomId is non-empty.
 * Buy and sell orders and joining or leaving the chat room are forwarded as subscriptions.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.app.Activity;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.hyphenate.chat.EMClient;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.activity.main.DetailsActivity;
import com.ixlelin.miaoba.ui.activity.main.LandSpaceDetailActivity;
import com.ixlelin.miaoba.ui.comment.view.DetailView;
import com.ixlelin.miaoba.ui.model.DetailModel;
import com.ixlelin.miaoba.widget.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class DetailPresenter extends BasePresenter<DetailView> {

    Context mContext;
    /**
     * Stays "" until JPush returns a non-empty ID, and keeps the last such ID if a later lookup
     * returns null or "".
     */
    private String registrationId = "";

    /**
     * The constructor sets at most one of these two fields, by the activity's runtime type; both
     * stay null for any other activity.
     */
    DetailsActivity detailsActivity;
    LandSpaceDetailActivity landSpaceDetailActivity;
    /**
     * A non-empty chatRoomId is what lets updateDetail apply pushes and exitChatRoom leave the
     * room.
     */
    String chatRoomId = "";
    String mCode = "";
    private String orderNo = "";

    /**
     * Current chart series: full loads replace them, and updateDetail appends to them or replaces
     * their last entry.
     */
    List<DetailModel.OBJECTBean.MinitePriceListBean> minitePriceList = new ArrayList<>();
    List<DetailModel.OBJECTBean.BuyAndSellerListBean> buyAndSellerList = new ArrayList<>();
    List<DetailModel.OBJECTBean.TInvestHisListBean> investHisList = new ArrayList<>();

    public DetailPresenter(Activity activity) {
        if (activity instanceof DetailsActivity) {
            detailsActivity = (DetailsActivity)activity;
        } else if (activity instanceof LandSpaceDetailActivity) {
            landSpaceDetailActivity = (LandSpaceDetailActivity)activity;
        }
        mContext = activity;
    }

    //详细内容加载
    public void loadDetail(String investor_code, PullToRefreshLayout layout) {
        this.mCode = investor_code;
        // Without a layout this is a first load and shows the loading indicator; with one, the
        // pull-to-refresh animation stands in, and DetailLoadCallback ends whichever was used.
        if (layout == null)
            getActivity().showLoading();
        if (JPushInterface.getRegistrationID(mContext) != null
                && !"".equals(JPushInterface.getRegistrationID(mContext)))
            registrationId = JPushInterface.getRegistrationID(mContext);
        addSubscription(mainApi.publishInformation(investor_code, registrationId), new DetailLoadCallback(this, layout));
    }

    //买入
    public void buy(String investors_code, String price, String buyNum, String bringPrice, String orderNo) {
        getActivity().showLoading();
        addSubscription(mainApi.orderReservations(investors_code, price, buyNum, bringPrice, orderNo), new BuyCallback(this, bringPrice));
    }

    //卖出
    public void sell(String investors_code, String price, String sellNum, String bringPrice, String orderNo) {
        getActivity().showLoading();
        addSubscription(mainApi.sellOrder(investors_code, price, sellNum, bringPrice, orderNo), new SellCallback(this, bringPrice));
    }

    //加入聊天室
    public void joinChatRoom(String orgCode) {
        addSubscription(mainApi.getChatRoomId(orgCode), new ChatRoomJoinCallback(this));
    }

    //退出聊天室
    public void exitChatRoom() {
        // With no room ID nothing is done; otherwise EMClient leaves the room before the server is
        // asked to remove the user. chatRoomId is not cleared here.
        if (chatRoomId != null && !"".equals(chatRoomId)) {
            EMClient.getInstance().chatroomManager().leaveChatRoom(chatRoomId);
            addSubscription(mainApi.deleteUserFromChatRoom(chatRoomId), new ChatRoomExitCallback(this));
        }
    }

    /**
     * Same request as loadDetail, but with no loading indicator and a DetailCallback for the
     * reply.
     */
    public void loadDetailData(String investor_code) {
        this.mCode = investor_code;
        if (JPushInterface.getRegistrationID(mContext) != null
                && !"".equals(JPushInterface.getRegistrationID(mContext)))
            registrationId = JPushInterface.getRegistrationID(mContext);
        addSubscription(mainApi.publishInformation(investor_code, registrationId), new DetailCallback(this));
    }

    public void updateDetail(DetailModel detailModel) {
        // Pushes are applied only with status "0", a matching investor code and a held chat room
        // ID; anything else is dropped without a message.
        if ("0".equals(detailModel.getSTATUS()) && this.mCode.equals(detailModel
                .getOBJECT().getInvestors().getInvestorsCode())) {
            if (chatRoomId != null && !"".equals(chatRoomId)) {
                getView().setBaseInformation(detailModel.getOBJECT().getBaseInformation());

                // A point with the same time as the last one replaces it; otherwise it is
                // appended. E.g. last time T, push T replaces; push T+1 appends. An empty pushed
                // list changes nothing.
                if (!detailModel.getOBJECT().getMinitePriceList().isEmpty()) {
                    if (minitePriceList.size() > 0 && minitePriceList.get(minitePriceList.size() - 1)
                            .getTime().equals(detailModel.getOBJECT().getMinitePriceList().get(0).getTime())) {
                        // Remove then add keeps the size unchanged; only the first pushed point is
                        // read.
                        minitePriceList.remove(minitePriceList.size() - 1);
                        minitePriceList.add(detailModel.getOBJECT().getMinitePriceList().get(0));
                        getView().setMinitePriceList(minitePriceList);
                    } else {
                        minitePriceList.add(detailModel.getOBJECT().getMinitePriceList().get(0));
                        getView().setMinitePriceList(minitePriceList);
                    }
                }

                if (!detailModel.getOBJECT().getBuyAndSellerList().isEmpty()) {
                    // Same rule as the minute prices, but the matching last entry is overwritten
                    // in place with set. E.g. last time T with pushed T keeps the size; pushed T+1
                    // adds one entry.
                    if (buyAndSellerList.size() > 0 && buyAndSellerList.get(buyAndSellerList.size() - 1)
                            .getTime().equals(detailModel.getOBJECT().getBuyAndSellerList().get(0).getTime())) {
                        buyAndSellerList.set(buyAndSellerList.size() - 1, detailModel.getOBJECT().getBuyAndSellerList().get(0));
                    } else {
                        buyAndSellerList.add(detailModel.getOBJECT().getBuyAndSellerList().get(0));
                    }
                }

                // The buy and sell Fiver lists are passed on from the push as they are; only the
                // two series above are merged.
                getView().setBuyFiverList(detailModel.getOBJECT().getBuyFiverList());
                getView().setBuyAndSellerList(buyAndSellerList);

                getView().setSellFilverList(detailModel.getOBJECT().getSellFilverList());

                // Only with existing history: a K-line item goes to the activity at index size - 1
                // when the total number or total money differs. investHisList itself is not
                // changed here.
                if (investHisList.size() > 0 && !detailModel.getOBJECT().getTInvestHisList().isEmpty()) {
                    if (!investHisList.get(investHisList.size() - 1).getInvestorsAllNum()
                            .equals(detailModel.getOBJECT().getTInvestHisList().get(0).getInvestorsAllNum())
                            || !investHisList.get(investHisList.size() - 1).getInvestorsAllMoney()
                            .equals(detailModel.getOBJECT().getTInvestHisList().get(0).getInvestorsAllMoney())) {
                        // instanceof is false for a null field, so this picks whichever activity
                        // the constructor stored; for any other activity type no item is added.
                        if (detailsActivity instanceof DetailsActivity)
                            detailsActivity.addKlineData(investHisList.size() - 1, detailModel.getOBJECT().getTInvestHisList()
                                    .get(0));
                        else if (landSpaceDetailActivity instanceof LandSpaceDetailActivity)
                            landSpaceDetailActivity.addKlineItem(investHisList.size() - 1, detailModel.getOBJECT().getTInvestHisList()
                                    .get(0));
                    }
                }
            }
        }
    }

    public void refreshDetail(String orgCode) {
        // Same as loadDetail without a layout, but the reply goes to DetailRefreshCallback.
        getActivity().showLoading();
        this.mCode = orgCode;
        if (JPushInterface.getRegistrationID(mContext) != null
                && !"".equals(JPushInterface.getRegistrationID(mContext)))
            registrationId = JPushInterface.getRegistrationID(mContext);
        addSubscription(mainApi.publishInformation(orgCode, registrationId), new DetailRefreshCallback(this));
    }
}
