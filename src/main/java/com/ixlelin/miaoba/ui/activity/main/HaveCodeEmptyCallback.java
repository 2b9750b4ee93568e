/*
 * Same reply handling as HaveCodeCallback, except the empty check ignores groupHeadList. A "0"
 * status with no rows switches commonstatusview to its empty page even when group headers are
 * loaded. Failures show a toast and pick the error or no-network page by connectivity.
 */
package com.ixlelin.miaoba.ui.activity.main;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.HaveCodeModel;
import com.ixlelin.miaoba.utils.NetConnectedUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class HaveCodeEmptyCallback extends HttpCallback<HaveCodeModel> {
    final HaveStrokeActivity activity;

    HaveCodeEmptyCallback(HaveStrokeActivity haveStrokeActivity) {
        super();
        activity = haveStrokeActivity;
    }

    public void onFinish()
    {

    }

    public void onSuccess(HaveCodeModel haveCodeModel)
    {
      showHaveCodeResultOrEmpty(haveCodeModel);
    }

    public void onFailure(int i, String s)
    {
        ToastUtils.showShort(activity,"网络拥堵,请稍后重试");
        if (NetConnectedUtils.isConnected(activity))
        {
            activity.commonstatusview.showError();
        }else{
            activity.commonstatusview.showNoNetwork();
        }
    }
    public void showHaveCodeResultOrEmpty(HaveCodeModel haveCodeModel)
    {
        // Content is shown first, so a later showEmpty overrides it. On a non-"0" status the
        // content page stays up under the server's message toast.
        activity.commonstatusview.showContent();
        if ("0".equals(haveCodeModel.getSTATUS()))
        {
            if (haveCodeModel.getLIST().size() > 0){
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
