/*
 * Handles the reply to the top request that OptionalFragment.topListener sends for the product
 * recorded at long press.
 */
package com.ixlelin.miaoba.ui.fragment.price;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.presenter2.PricePresenter;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class OptionalTopCallback extends HttpCallback<BaseModel> {
    final OptionalFragment fragment;

    OptionalTopCallback(OptionalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseModel model) {
        // STATUS "0" shows the success toast and reloads page 1 with 15 rows, using the fragment's
        // current priceType, sortType and mType. pageNum is reset first, so the next load-more
        // asks for page 2.
        if ("0".equals(model.getSTATUS())) {
            ToastUtils.showShort(this.fragment.getActivity(), "置顶成功");
            this.fragment.pageNum = 1;
            ((PricePresenter)this.fragment.presenter).loadProducts("1", "15", this.fragment.priceType, this.fragment.sortType,
                    this.fragment.mType);
            return;
        }
        // Any other status only shows the server's MSG, and the list is left as it was.
        ToastUtils.showShort(this.fragment.getActivity(), model.getMSG());
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
    }

    @Override
    public void onFinish() {
    }
}
