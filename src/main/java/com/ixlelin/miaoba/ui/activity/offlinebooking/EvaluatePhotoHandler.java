/*
 * Handles a picked evaluation photo, sent as message code 1 with the file path in obj. The image
 * is resized, saved back through the activity, then uploaded.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

/**
 * 评价照片选择后续处理handler
 */
class EvaluatePhotoHandler extends Handler {
    final OrderEvaluateActivity activity;

    EvaluatePhotoHandler(OrderEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                String picPath = (String) msg.obj;
                Bitmap datas = OrderEvaluateActivity.resizeImage2(picPath);
                activity.saveMyBitmap(picPath, datas);
                // The upload starts only for a non-null path, and other message codes are ignored.
                if (picPath != null) {
                    activity.uploadImage(picPath);
                }
                break;
        }
    }
}
