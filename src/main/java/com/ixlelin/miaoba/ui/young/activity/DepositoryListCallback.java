/*
 * Handles one page of the depository list for AllDesposActivity, with loadType telling refresh
 * from load-more. A STATUS of "0" updates the held and usable amounts and either replaces or
 * extends mDatas. Failures show an error or no-network state. onFinish stops whichever pull
 * animation matches the load type.
 */
package com.ixlelin.miaoba.ui.young.activity;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.DepositoryModel;
import com.ixlelin.miaoba.utils.NetConnectedUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class DepositoryListCallback extends HttpCallback {
  final AllDesposActivity activity;
  
  // "1" means a refresh of the first page, anything else a load-more
  final String loadType;
  
  DepositoryListCallback(AllDesposActivity activity, String loadType) {
    this.activity = activity;
    this.loadType = loadType;
  }
  
  @Override
  public void onFailure(int errorNo, String strMsg) {
    if (NetConnectedUtils.isConnected(activity)) {
      activity.commonstatusview.showError();
    } else {
      activity.commonstatusview.showNoNetwork();
    } 
    // A failed load-more steps pageIndex back so a retry asks for the same page again; a refresh
    // leaves it as is.
    if (!"1".equals(loadType))
      activity.pageIndex--;
  }
  
  @Override
  public void onFinish() {
    if ("1".equals(loadType)) {
      activity.contentView.stopRefresh();
    } else {
      activity.contentView.stopLoadMore();
    } 
  }
  
  @Override
  public void onSuccess(Object t) {
    updateDeposits((DepositoryModel)t);
  }
  
  public void updateDeposits(DepositoryModel mDepositoryModel) {
    // Content is shown before STATUS is checked, so a server error also clears any loading or
    // error view first.
    activity.commonstatusview.showContent();
    if ("0".equals(mDepositoryModel.getSTATUS())) {
      activity.setHaveMoney(mDepositoryModel.getOBJECT().getPositionPrice());
      activity.setCanUseMoney(mDepositoryModel.getOBJECT().getUserPurse());
      if (mDepositoryModel.getLIST().size() > 0) {
        if ("1".equals(loadType))
          activity.mDatas.clear(); 
        activity.mDatas.addAll(mDepositoryModel.getLIST());
        activity.tradeAdapter.notifyDataSetChanged();
      } else if ("1".equals(loadType)) {
        // An empty first page shows the empty state without clearing mDatas, so rows from earlier
        // loads remain in the list data.
        activity.commonstatusview.showEmpty();
      } else {
        // An empty load-more page means the end of the list; the next load-more asks it again.
        ToastUtils.showShort(activity, "到底啦~");
        activity.pageIndex--;
      } 
    } else {
      // The error view replaces the screen only when nothing is listed yet; otherwise the existing
      // rows stay and only the server message is toasted.
      if (activity.mDatas.size() == 0)
        activity.commonstatusview.showError(); 
      ToastUtils.showShort(activity, mDepositoryModel.getMSG());
    } 
  }
}
