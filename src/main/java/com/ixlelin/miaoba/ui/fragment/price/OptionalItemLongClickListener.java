/*
 * Opens the action popup for a long-pressed row of the optional list. It maps the list position to
 * a data index and stores the product and index on the fragment. It then registers the fragment as
 * the popup's delete, top and edit listener, and those callbacks later read the stored selection.
 */
package com.ixlelin.miaoba.ui.fragment.price;

import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.presenter2.PricePresenter;
import com.ixlelin.miaoba.utils.DensityUtil;
import com.ixlelin.miaoba.widget.OptionalPopupWindow;

class OptionalItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final OptionalFragment fragment;

    OptionalItemLongClickListener(OptionalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int pos, long l) {
        // 列表首项为头部，数据下标需减一
        if (pos > 0) {
            // Example: a long press on list position 3 reads mDatas index 2, and if a popup opens,
            // fragment.pos becomes 2.
            this.fragment.selectedProduct = ((PricePresenter) this.fragment.presenter).mDatas.get(pos - 1);
            // selectedProduct is already overwritten here, even when this check skips the popup. A
            // null product or investors status "0" leaves pos at its previous value and shows
            // nothing.
            if (this.fragment.selectedProduct != null && !"0".equals(this.fragment.selectedProduct.getInvestorsStatus())) {
                this.fragment.pos = pos - 1;
                OptionalPopupWindow mPopuptWindow = new OptionalPopupWindow(this.fragment.getActivity(), this.fragment.sortType);
                // From API 19 the gravity overload is used. The offsets place the popup 127 dp right
                // and 90 dp up.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    mPopuptWindow.showAsDropDown(view, DensityUtil.dip2px(this.fragment.getActivity(), 127.0f), DensityUtil.dip2px(this.fragment.getActivity(), -90.0f), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                } else {
                    mPopuptWindow.showAsDropDown(view, DensityUtil.dip2px(this.fragment.getActivity(), 127.0f), DensityUtil.dip2px(this.fragment.getActivity(), -90.0f));
                }
                mPopuptWindow.setDeleteListener(this.fragment);
                mPopuptWindow.setTopListener(this.fragment);
                mPopuptWindow.setEditListener(this.fragment);
            }
        }
        // Returning true consumes the long press in every case, including the header at position
        // 0, so no ordinary item click follows it.
        return true;
    }
}
