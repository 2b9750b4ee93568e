/*
 * Syncs NewPersonActivity's optional toggle with the server's answer. A Result of "1" marks the
 * item as not selected and shows the add icon. A Result of "0" marks it selected and shows the
 * delete icon. A failed STATUS toasts the server MSG.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.graphics.drawable.Drawable;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.SetSinaModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class OptionalToggleCallback extends HttpCallback<SetSinaModel> {

    final NewPersonActivity activity;

    OptionalToggleCallback(NewPersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SetSinaModel setSinaModel) {
        updateOptionalState(setSinaModel);
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
    }

    @Override
    public void onFinish() {
    }

    public void updateOptionalState(SetSinaModel setSinaModel) {
        if ("0".equals(setSinaModel.getSTATUS())) {
            if ("1".equals(setSinaModel.getOBJECT().getResult())) {
                activity.selected = false;
                Drawable drawable = activity.getResources().getDrawable(R.mipmap.option_add);
                // setCompoundDrawables draws nothing without bounds, so the bounds are first set
                // to the drawable's minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                activity.zixuan.setCompoundDrawables(drawable, null, null, null);
                activity.zixuan.setText("自选");
            } else if ("0".equals(setSinaModel.getOBJECT().getResult())) {
                activity.selected = true;
                Drawable drawable = activity.getResources().getDrawable(R.mipmap.optional_delete);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                activity.zixuan.setCompoundDrawables(drawable, null, null, null);
                activity.zixuan.setText("自选");
            }
        } else {
            ToastUtils.showShort(activity, setSinaModel.getMSG());
        }
    }
}
