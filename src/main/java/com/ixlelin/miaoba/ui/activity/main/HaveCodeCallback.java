/*
 * Fills HaveStrokeActivity's haveCodeList from an HTTP reply and drives commonstatusview. The
 * empty page appears only when both this reply and the already loaded groupHeadList are empty.
 * Failures pick the error or no-network page by connectivity. A non-"0" status shows the server's
 * MSG as a toast.
 */
package com.ixlelin.miaoba.ui.activity.main;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.HaveCodeModel;
import com.ixlelin.miaoba.utils.NetConnectedUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class HaveCodeCallback extends HttpCallback<HaveCodeModel> {
    final HaveStrokeActivity activity;

    HaveCodeCallback(HaveStrokeActivity haveStrokeActivity) {
        super();
        activity = haveStrokeActivity;
    }

    public void onFinish()
    {

    }

    public void onSuccess(HaveCodeModel haveCodeModel)
    {
        showHaveCodeResult(haveCodeModel);
    }

    public void onFailure(int i, String s)
    {
        // After a fixed toast, the status view shows the no-network page when offline and the
        // generic error page otherwise.
        ToastUtils.showShort(activity,"网络拥堵,请稍后重试");
        if (NetConnectedUtils.isConnected(activity))
        {
            activity.commonstatusview.showError();
        }else{
            activity.commonstatusview.showNoNetwork();
        }
    }
    public void showHaveCodeResult(HaveCodeModel haveCodeModel)
    {
        activity.commonstatusview.showContent();
        if ("0".equals(haveCodeModel.getSTATUS()))
        {
            // Example: zero code rows but three group headers still counts as content, so the
            // screen stays on showContent and the empty addAll changes nothing.
            if (haveCodeModel.getLIST().size() > 0 || activity.groupHeadList.size() > 0){
                activity.haveCodeList.addAll(haveCodeModel.getLIST());
                activity.haveCodeAdapter.notifyDataSetChanged();
            }else{
                activity.commonstatusview.showEmpty();
            }
        }else{
            ToastUtils.showShort(activity, haveCodeModel.getMSG());
        }
    }
}
