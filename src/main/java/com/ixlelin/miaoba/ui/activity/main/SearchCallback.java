/*
 * Takes a search response for SerachActivity and opens a detail page for the first result, passing
 * its name and code as extras. The failure and finish callbacks do nothing.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.content.Intent;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.activity.main.presale.PreSaleActivity;
import com.ixlelin.miaoba.ui.model.SerachModel;
import com.ixlelin.miaoba.ui.young.activity.YoungDetailActivity;
import com.ixlelin.miaoba.utils.StringUtils;

class SearchCallback extends HttpCallback<SerachModel> {
    final SerachActivity activity;

    SearchCallback(SerachActivity serachActivity) {
        this.activity = serachActivity;
    }

    @Override
    public void onSuccess(SerachModel serachModel) {
        if ("0".equals(serachModel.getSTATUS())) {
            // An empty list, or any status other than "0", opens nothing.
            if (serachModel.getLIST().size() > 0) {
                Intent intent = new Intent();
                intent.putExtra("name", serachModel.getLIST().get(0).getInvestorsName());
                intent.putExtra("code", serachModel.getLIST().get(0).getInvestorsCode());
                // Flag "1" wins over isYoung, so a first result with flag "1" and isYoung "1"
                // still goes to PreSaleActivity. Only when the flag isn't "1" does isYoung "1"
                // choose YoungDetailActivity; anything else goes to DetailsActivity.
                if (!StringUtils.isEmpty(serachModel.getLIST().get(0).getFlag()) && "1".equals(serachModel.getLIST().get(0).getFlag())) {
                    intent.setClass(activity, PreSaleActivity.class);
                } else if ("1".equals(serachModel.getLIST().get(0).getIsYoung())) {
                    intent.setClass(activity, YoungDetailActivity.class);
                } else {
                    intent.setClass(activity, DetailsActivity.class);
                }
                activity.startActivity(intent);
            }
        }
    }

    @Override
    public void onFailure(int errCode, String msg) {

    }

    @Override
    public void onFinish() {

    }
}
