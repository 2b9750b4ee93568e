/*
 * Handles the type "0" price-type reply from SplashActivity: on success it turns the list into
 * display names and codes for the sort selector and stores them in AppConfig, while failure and
 * finish are ignored.
 */
package com.ixlelin.miaoba.ui.activity.start;

import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.PriceTypeModel;

import java.util.ArrayList;
import java.util.List;

class SplashPriceAllCallback extends HttpCallback {
    private final SplashActivity splashActivity;

    SplashPriceAllCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onSuccess(Object data) {
        applyPriceTypesWithAll((PriceTypeModel) data);
    }

    /**
     * 设置价格类型加载出来的callback
     */
    public void applyPriceTypesWithAll(PriceTypeModel model) {

        // Only a STATUS of "0" with a non-empty LIST replaces the AppConfig arrays; any other
        // reply leaves them unchanged.
        if ("0".equals(model.getSTATUS()) && model.getLIST().size() > 0) {
            List<String> codeTypes = new ArrayList<String>();
            List<String> spinnerTypes = new ArrayList<String>();
            // Two fixed entries lead the names, so the names are offset by two from the codes: a
            // LIST of 3 gives 5 names and 3 codes, and name i+2 pairs with code i.
            spinnerTypes.add("自选");
            spinnerTypes.add("全部");
            for (int i = 0; i < (model.getLIST().size()); i++) {
                spinnerTypes.add(model.getLIST().get(i).getName());
                codeTypes.add(model.getLIST().get(i).getValue());
            }
            AppConfig.sortTypeNames = spinnerTypes.toArray(new String[model.getLIST().size()+2]);
            AppConfig.sortTypeCodes = codeTypes.toArray(new String[model.getLIST().size()]);
        }
    }

    @Override
    public void onFailure(int code, String rst) {
    }

    @Override
    public void onFinish() {
    }
}
