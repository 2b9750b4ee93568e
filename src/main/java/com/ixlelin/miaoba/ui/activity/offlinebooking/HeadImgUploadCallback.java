/*
 * Completes one evaluation image upload for OrderEvaluateActivity and holds the local path the
 * upload was started with. On status "0", the path and the returned image URL are appended as a
 * pair, and handler message 2 redraws the grid. On any other status or a network failure, the
 * newest entry of selectedImages is dropped and message 1 reports the error.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.HeadImgModel;

/**
 * 图片上传回调
 */
class HeadImgUploadCallback extends HttpCallback {
    final OrderEvaluateActivity activity;
    final String imagePath;

    HeadImgUploadCallback(OrderEvaluateActivity activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public void onSuccess(Object obj) {
        onHeadImgLoaded((HeadImgModel) obj);
    }

    public void onHeadImgLoaded(HeadImgModel bean) {
        if ("0".equals(bean.getSTATUS())) {
            activity.imagePaths.add(imagePath);
            activity.imageUrls.add(bean.getOBJECT().getImageURL());
            activity.handler.sendMessage(activity.handler.obtainMessage(2));
        }else {
            // Dropping the last entry assumes the failed image was the one selected most recently.
            OrderEvaluateActivity.selectedImages.remove(OrderEvaluateActivity.selectedImages.size() - 1);
            activity.handler.sendMessage(activity.handler.obtainMessage(1));
            return;
        }
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        OrderEvaluateActivity.selectedImages.remove(OrderEvaluateActivity.selectedImages.size() - 1);
        activity.handler.sendMessage(activity.handler.obtainMessage(1));
        return;
    }

    @Override
    public void onFinish() {

    }
}
