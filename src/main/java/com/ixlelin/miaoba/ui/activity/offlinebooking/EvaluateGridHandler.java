/*
 * Runs the UI work that follows an evaluation image upload on the Handler's looper. Code 1 reports
 * an upload error, and code 2 rebuilds the photo grid from the activity's imagePaths.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.os.Handler;
import android.os.Message;

import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * 评价GridView处理handler
 */
class EvaluateGridHandler extends Handler {
    final OrderEvaluateActivity activity;

    EvaluateGridHandler(OrderEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                ToastUtils.showShort(activity.mContext,"文件上传异常");
                break;
            case 2:
                // A new adapter is built on every code 2, so the grid shows the full current
                // imagePaths list.
                activity.gridAdapter = activity.new GridImageAdapter(activity, activity.imagePaths);
                activity.enaluateGrid.setAdapter(activity.gridAdapter);
                activity.gridAdapter.notifyDataSetChanged();
                break;
        }
    }
}
