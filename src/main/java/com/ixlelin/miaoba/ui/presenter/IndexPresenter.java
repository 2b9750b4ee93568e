/*
 * Presenter for the index screen that holds the state its callbacks read and replace. reloadIndex,
 * loadIndex and refreshPrices each set mCode and request the index data with a different callback.
 * requestDetail and exitChatRoom fetch, join and leave the chat room whose ID is kept in
 * chatRoomId. onIndexData merges an incremental IndexModel, whose first list entries are the new
 * points, into the held lists, either updating the chart in place or appending to it.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.app.Activity;
import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.comment.view.IndexView;
import com.ixlelin.miaoba.ui.fragment.price.all.IndexActivity;
import com.ixlelin.miaoba.ui.model.IndexModel;
import com.ixlelin.miaoba.widget.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class IndexPresenter extends BasePresenter<IndexView> {

    Context mContext;
    private String searchKey = "";
    String chatRoomId = "";
    String mCode = "";
    /**
     * Set from the constructor's Activity by a cast, so the presenter must be created with an
     * IndexActivity or the constructor throws ClassCastException.
     */
    IndexActivity indexActivity;
    /**
     * Replaced wholesale by IndexRefreshCallback and extended one point at a time by onIndexData.
     */
    List<IndexModel.OBJECTBean.MinitePriceListBean> minitePriceList = new ArrayList<>();
    List<IndexModel.OBJECTBean.TInvestHisListBean> investHisList = new ArrayList<>();
    /**
     * 获取聊天室ID并加入聊天室
     */
    public void requestDetail(String chatRoomId) {
        addSubscription(mainApi.getChatRoomId(chatRoomId), new IndexChatJoinCallback(this));
    }
    public void onIndexData(IndexModel model) {
        // An update is used only if its index code equals mCode and its chat room ID equals the
        // non-empty chatRoomId, so updates that arrive before a room ID is held are dropped.
        if ("0".equals(model.getSTATUS()) && mCode.equals(model.getOBJECT().getBaseInformation().getIndexCode()) && chatRoomId != null && !"".equals(chatRoomId) && chatRoomId.equals(model.getOBJECT().getBaseInformation().getChatRoomId())) {
            getView().showBaseInfo(model.getOBJECT().getBaseInformation());
            if (!model.getOBJECT().getMinitePriceList().isEmpty()) {
                // A first point with the same time as the held last point replaces it. For
                // example, a held last time of 10:31 and a new 10:31 update index size - 1, while
                // a new 10:32 is appended and the whole list is shown again.
                if (minitePriceList.size() > 0 && minitePriceList.get(minitePriceList.size() - 1).getTime().equals(model.getOBJECT().getMinitePriceList().get(0).getTime())) {
                    if (indexActivity instanceof IndexActivity) {
                        indexActivity.updateMinuteChartPoint(minitePriceList.size() - 1, model.getOBJECT().getMinitePriceList().get(0));

                    }
                    minitePriceList.set(minitePriceList.size() - 1, model.getOBJECT().getMinitePriceList().get(0));
                } else {
                    minitePriceList.add(model.getOBJECT().getMinitePriceList().get(0));
                    getView().showMinitePrices(minitePriceList);
                }
            }


            // Appends a K-line item only when history exists and either total differs from the
            // held last entry. The new entry is then held as the last entry of investHisList.
            if (investHisList.size() > 0 && !model.getOBJECT().getTInvestHisList().isEmpty() && (!investHisList.get(investHisList.size() - 1).getInvestorsAllNum().equals(model.getOBJECT().getTInvestHisList().get(0).getInvestorsAllNum())
                    || !investHisList.get(investHisList.size() - 1).getInvestorsAllMoney().equals(model.getOBJECT().getTInvestHisList().get(0).getInvestorsAllMoney()))) {
                if (indexActivity instanceof IndexActivity) {
                    indexActivity.appendKlineData(investHisList.size() - 1, model.getOBJECT().getTInvestHisList().get(0));
                }
                investHisList.add(model.getOBJECT().getTInvestHisList().get(0));
            }
        }
    }

    public IndexPresenter(Activity context) {
        this.indexActivity = (IndexActivity) context;
        mContext = context;
    }

    /**
     * Always shows the loading indicator and uses IndexInitCallback; loadIndex shows the indicator
     * only when no pull-to-refresh layout is passed.
     */
    public void reloadIndex(String indexCode) {
        getActivity().showLoading();
        this.mCode = indexCode;
        addSubscription(mainApi.getMiaoIndex(), new IndexInitCallback(this));
    }
    /**
     * 上拉刷新
     *
     * @param mPullToRefreshLayout
     */
    public void loadIndex(String indexCode, PullToRefreshLayout mPullToRefreshLayout) {
        this.mCode = indexCode;
        if (mPullToRefreshLayout == null) {
            getActivity().showLoading();
        }
        addSubscription(mainApi.getMiaoIndex(), new IndexRefreshCallback(this, mPullToRefreshLayout));
    }
    /**
     * 请求离开聊天室
     */
    public void exitChatRoom() {
        // Nothing is sent when no room ID is held; otherwise the chat SDK leaves the room first
        // and the server is then asked to remove the user.
        if (chatRoomId != null && !"".equals(chatRoomId)) {
            EMClient.getInstance().chatroomManager().leaveChatRoom(chatRoomId);
            addSubscription(mainApi.deleteUserFromChatRoom(chatRoomId), new IndexChatExitCallback(this));
        }
    }
    /**
     * 刷新数据
     */
    public void refreshPrices(String mCode) {
        this.mCode = mCode;
        // Uses IndexRefreshCallback2 and shows no loading indicator.
        addSubscription(mainApi.getMiaoIndex(), new IndexRefreshCallback2(this));
    }
}
