/*
 * Applies the service type chosen in the picker to WriteOrderActivity. It shows the title, takes
 * the type's seconds and id, and recomputes the displayed duration and total price.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.widget.pickerview.OptionsPickerView;

/**
 * 服务类型的选择器监听
 */
class OrderTypePickerListener implements OptionsPickerView.OnOptionsSelectListener {
    final OrderTypeCallback callback;

    OrderTypePickerListener(OrderTypeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        // options1 indexes both typeOptionNames and orderTypeList, which are filled in matching
        // order; when no options are loaded, nothing changes.
        if (callback.activity.typeOptionNames.size() > 0) {
            callback.activity.tvWriteType.setText(callback.activity.typeOptionNames.get(options1));
            // An empty seconds or id keeps the previous value, and a non-numeric seconds string
            // would make parseInt throw.
            if (!StringUtils.isEmpty(callback.activity.orderTypeList.get(options1).getReservationSecond()))
                callback.activity.bookingSeconds = Integer.parseInt(callback.activity.orderTypeList.get(options1).getReservationSecond());
            if (!StringUtils.isEmpty(callback.activity.orderTypeList.get(options1).getReservationId()))
                callback.activity.typeId = callback.activity.orderTypeList.get(options1).getReservationId();
            callback.activity.writeTotal.setText(String.valueOf(callback.activity.bookingSeconds) + "秒");
            callback.activity.writeChangeNumber.setText(String.valueOf(callback.activity.bookingSeconds));
            callback.activity.writeTotalWorth.setText(callback.activity.Number2(Float.parseFloat(callback.activity.orderPrice) * callback.activity.bookingSeconds) + "元");
        }
        // The picker is dismissed whether or not an option was applied.
        callback.activity.typePicker.dismiss();
    }

}
