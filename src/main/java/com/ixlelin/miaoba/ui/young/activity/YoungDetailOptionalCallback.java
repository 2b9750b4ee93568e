/*
 * Turns the server's answer on whether the stock is in the user's optional list into the
 * selfSelected flag and the detailsEvaluate button's icon and label. onSuccess casts the raw
 * result to SetSinaModel and delegates to updateOptionalState. Failures do nothing, so the button
 * keeps its previous look.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.graphics.drawable.Drawable;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.SetSinaModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class YoungDetailOptionalCallback extends HttpCallback {
    final YoungDetailActivity activity;

    YoungDetailOptionalCallback(YoungDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        SetSinaModel model = (SetSinaModel) o;
        updateOptionalState(model);
    }

    public void updateOptionalState(SetSinaModel model) {
        if ("0".equals(model.getSTATUS())) {
            // Result "1" is treated as not selected and offers adding, while "0" is treated as
            // selected and offers deleting. Any other result leaves the flag and button unchanged.
            if ("1".equals(model.getOBJECT().getResult())) {
                activity.selfSelected = false;
                Drawable drawable = activity.getResources().getDrawable(R.mipmap.nav_add);
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first or the icon would not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                activity.detailsEvaluate.setCompoundDrawables(null, drawable, null, null);
                activity.detailsEvaluate.setText("添加自选");
            } else if ("0".equals(model.getOBJECT().getResult())) {
                activity.selfSelected = true;
                Drawable drawable = activity.getResources().getDrawable(R.mipmap.young_delete_optional);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                activity.detailsEvaluate.setCompoundDrawables(null, drawable, null, null);
                activity.detailsEvaluate.setText("删除自选");
            }
        } else {
            ToastUtils.showShort(activity, model.getMSG());
        }
    }

    @Override
    public void onFailure(int num, String result) {
    }

    @Override
    public void onFinish() {
    }
}
