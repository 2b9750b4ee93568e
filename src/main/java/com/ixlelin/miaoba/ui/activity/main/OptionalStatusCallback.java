/*
 * Applies the server's favourite state for the shown stock to DetailsActivity. It sets the
 * isOptional flag and the icon and label of the favourite button.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.graphics.drawable.Drawable;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.SetSinaModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class OptionalStatusCallback extends HttpCallback {
    final DetailsActivity activity;

    OptionalStatusCallback(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object model) {
        applyOptionalState((SetSinaModel) model);
    }

    /**
     * A network failure leaves the button and flag as they were.
     */
    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onFinish() {
    }

    public void applyOptionalState(SetSinaModel model) {
        if (("0").equals(model.getSTATUS())) {
            // Result "1" sets isOptional to false and offers adding, and "0" sets it to true and
            // offers deleting. Any other result changes nothing.
            if (("1").equals(model.getOBJECT().getResult())) {
                activity.isOptional = false;
                Drawable clickDrawable = activity.getResources().getDrawable(R.mipmap.option_add);
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first; without this the icon would have no size.
                clickDrawable.setBounds(0, 0, clickDrawable.getMinimumWidth(), clickDrawable.getMinimumHeight());
                activity.clickOption.setCompoundDrawables(null, clickDrawable, null, null);
                activity.clickOption.setText("添加自选");
            } else if (("0").equals(model.getOBJECT().getResult())) {
                activity.isOptional = true;
                Drawable clickDrawable = activity.getResources().getDrawable(R.mipmap.optional_delete);
                clickDrawable.setBounds(0, 0, clickDrawable.getMinimumWidth(), clickDrawable.getMinimumHeight());
                activity.clickOption.setCompoundDrawables(null, clickDrawable, null, null);
                activity.clickOption.setText("删除自选");
            }
        } else {
            ToastUtils.showShort(activity, model.getMSG());
        }
    }
}
