/*
 * Applies the reply to one ChatFragment list request to the fragment's items, adapter, state view
 * and pageIndex. requestType is the page number sent, as a string. Page "1" replaces the list and
 * later pages append to it. onFailure and the empty-page branch undo the pageIndex increment made
 * by load-more. onFinish then ends the matching animation on the refresh layout, if one was given.
 */
package com.ixlelin.miaoba.ui.fragment;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.ShopListModel;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.widget.refresh.PullDownRefreshLayout;

class ChatShopListCallback extends HttpCallback {

    /**
     * "1" marks a first-page load; any other value marks a load-more of that page.
     */
    final String requestType;
    final PullDownRefreshLayout refreshLayout;
    final ChatFragment chatFragment;

    ChatShopListCallback(ChatFragment chatFragment,String requestType, PullDownRefreshLayout refreshLayout) {
        this.chatFragment = chatFragment;
        this.requestType = requestType;
        this.refreshLayout = refreshLayout;

    }

    @Override
    public void onSuccess(Object o) {
        handleShopListModel((ShopListModel) o);
    }

    public void handleShopListModel(ShopListModel model) {
        // A STATUS of "0" means success; any other status shows the retry state and toasts the
        // server's MSG.
        if ("0".equals(model.getSTATUS())) {
            chatFragment.stateView.showContent();
            if (model.getLIST().size() > 0) {
                // Clearing only for page "1" keeps earlier rows, so page 3 adds its rows after
                // those of pages 1 and 2.
                if ("1".equals(requestType)) {
                    chatFragment.items.clear();
                }
                chatFragment.items.addAll(model.getLIST());
                chatFragment.adapter.notifyDataSetChanged();
            } else {
                // An empty first page shows the empty state. An empty later page toasts that the
                // end was reached and steps pageIndex back, so the next load-more asks it again.
                if (!"1".equals(requestType)) {
                    ToastUtils.showShort(chatFragment.getContext(), "到底啦~");
                    chatFragment.pageIndex--;
                } else {
                    chatFragment.stateView.showEmpty();
                }
            }
        } else {
            chatFragment.stateView.showRetry();
            ToastUtils.showShort(chatFragment.getContext(), model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // A failed first page leaves nothing to show, so retry appears; a failed later page keeps
        // the list and rolls pageIndex back.
        if ("1".equals(requestType)) {
            chatFragment.stateView.showRetry();
        } else {
            chatFragment.pageIndex--;
        }
        ToastUtils.showShort(chatFragment.getContext(), "网络拥堵,请稍后重试");
    }

    @Override
    public void onFinish() {
        if (refreshLayout != null) {
            // Mirrors ChatRefreshListener: page "1" ends the refresh, and any other page ends the
            // load-more.
            if ("1".equals(requestType)) {
                refreshLayout.refreshFinish(0);
            } else {
                refreshLayout.loadmoreFinish(0);
            }
        }
    }



}
