/*
 * Loads the list of service types for WriteOrderActivity, configures the type picker from it, then
 * fills the order summary fields. Titles are copied into typeOptionNames in the same order as
 * orderTypeList, so OrderTypePickerListener can use one index for both lists.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.OrderTypeModel;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * 服务类型的请求回调
 */
class OrderTypeCallback extends HttpCallback {
    final WriteOrderActivity activity;

    OrderTypeCallback(WriteOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        loadOrderTypes((OrderTypeModel) obj);
    }

    public void loadOrderTypes(OrderTypeModel bean) {
        if ("0".equals(bean.getSTATUS())) {
            // Results are appended rather than replaced, so both lists grow if this reply is
            // handled more than once.
            activity.orderTypeList.addAll(bean.getLIST());
            if (activity.orderTypeList.size() > 0) {
                for (int i = 0; i < activity.orderTypeList.size(); i++) {
                    activity.typeOptionNames.add(activity.orderTypeList.get(i).getReservationTitle());
                }
                // 设置选项，默认选中中间一项
                activity.typePicker.setPicker(activity.typeOptionNames);
                // With five titles, 5 / 2 = 2, so the third option starts selected. With an even
                // count, integer division picks the upper middle; for example, 4 / 2 = 2.
                activity.typePicker.setSelectOptions(activity.typeOptionNames.size() / 2);
                // 设置是否循环滚动
                activity.typePicker.setCyclic(false);
                // 设置是否可以取消
                activity.typePicker.setCancelable(true);
                // 监听确定选择按钮
                activity.typePicker.setOnOptionsSelectListener(new OrderTypePickerListener(this));
            }
        } else {
            ToastUtils.showShort(activity, bean.getMSG());
        }
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {

    }

    @Override
    public void onFinish() {
        activity.writeOrderCode.setText(activity.orderCode);
        activity.writeOrderName.setText(activity.mName);
        activity.writeTotal.setText(String.valueOf(activity.bookingSeconds) + "秒");
        activity.writeChangeNumber.setText(String.valueOf(activity.bookingSeconds));
        // An empty price is treated as "0", so the parse below does not fail and the total shows
        // zero.
        if (StringUtils.isEmpty(activity.orderPrice)) {
            activity.orderPrice = "0";
        }
        // The total is the price per second times the seconds; a price of "0.5" with 30 seconds
        // gives 15.0, which Number2 then formats.
        float mTotal = Float.parseFloat(activity.orderPrice) * activity.bookingSeconds;
        activity.writeTotalWorth.setText(activity.Number2(mTotal) + "元");
        activity.hideLoading();
    }
}
