/*
 * Applies a refreshed quote to the order form of DetailsActivity: the limit prices, the price
 * field and whether that field can be edited. It also installs tap listeners on the two limit
 * labels that copy those prices into the price field, each bound to this reply's model.
 */
package com.ixlelin.miaoba.ui.activity.main;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.RefreshPriceModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class PriceRefreshCallback extends HttpCallback {
    final DetailsActivity activity;

    PriceRefreshCallback(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override public void onSuccess(Object model) {
      applyPrice((RefreshPriceModel) model);
    }

    @Override public void onFailure(int code, String msg) {

    }

    @Override public void onFinish() {
    }
    public void applyPrice(final RefreshPriceModel model){
        if (("0").equals(model.getSTATUS())) {
            // An isPresell of "1" also sets the time field to "1000"; other values leave that
            // field alone.
            activity.isSubscription=model.getOBJECT().getIsPresell();
            if(("1").equals(activity.isSubscription)){
                activity.time.setText("1000");
            }
            // Float.parseFloat throws NumberFormatException on a non-numeric string, so both limit
            // prices must be numeric.
            activity.upLimit=Float.parseFloat(model.getOBJECT().getLimitUpPrice());
            activity.downLimit=Float.parseFloat(model.getOBJECT().getLimitDownPrice());
            //底部价格
            activity.tenlowPrice.setClickable(true);
            activity.tenupPrice.setClickable(true);
            activity.tenlowPrice.setText(model.getOBJECT().getLimitDownPrice());
            activity.tenupPrice.setText(model.getOBJECT().getLimitUpPrice());
            activity.tenupPrice.setTextColor(activity.getResources().getColor(R.color.red_text));
            // Fresh listeners replace the old ones on each refresh, so a tap uses the limits from
            // the latest quote.
            activity.tenlowPrice.setOnClickListener(new LowLimitClickListener(this,model));
            activity.tenupPrice.setOnClickListener(new UpLimitClickListener(this,model));
            //价格
            if (Float.parseFloat(model.getOBJECT().getInvestorsFixPrice()) == 0) {
                activity.price.setFocusable(true);
                activity.price.setFocusableInTouchMode(true);
                activity.priceReduce.setClickable(true);
                activity.priceAdd.setClickable(true);
                if (model.getOBJECT().getSellFiverList().size() > 0) {
                    activity.price.setText(model.getOBJECT().getSellFiverList().get(0).getPrice());
                } else {
                    activity.price.setText(model.getOBJECT().getNewOrderPrice());
                }
            } else if (Float.parseFloat(model.getOBJECT().getInvestorsFixPrice()) > 0) {
                activity.price.setText(model.getOBJECT().getInvestorsFixPrice());
                activity.price.setFocusable(false);
                activity.priceReduce.setClickable(false);
                activity.priceAdd.setClickable(false);
            } else {
                activity.price.setText(model.getOBJECT().getNewOrderPrice());
                activity.price.setFocusable(true);
                activity.price.setFocusableInTouchMode(true);
                activity.priceReduce.setClickable(true);
                activity.priceAdd.setClickable(true);
            }
            // Both cursors go to the end so that typing continues after the filled value.
            activity.price.setSelection(activity.price.getText().length());
            activity.time.setSelection(activity.time.getText().length());
        } else ToastUtils.showShort(activity, model.getMSG());
    }
};
