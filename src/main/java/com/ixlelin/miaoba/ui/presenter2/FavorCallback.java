/*
 * Handles the reply to setting or clearing a favorite. On status "0" it shows a centered toast,
 * sets the first item's IsFavor to "1" for type "y" or "0" for anything else, and hands the list
 * back to the view to redraw.
 */
package com.ixlelin.miaoba.ui.presenter2;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.ui.model.MainInformationModel;
import com.ixlelin.miaoba.ui.information.HomeView;
import com.ixlelin.miaoba.utils.ToastUtils;

import java.util.List;

class FavorCallback extends HttpCallback<BaseModel> {

    final InformationPresenter presenter;
    final String type;
    final List list;

    FavorCallback(InformationPresenter presenter, String type, List list) {
        this.presenter = presenter;
        this.type = type;
        this.list = list;
    }

    @Override
    public void onSuccess(BaseModel data) {
        if ("0".equals(data.getSTATUS())) {
            // Only element 0 is changed, so the list must hold at least one PreListBean; an empty
            // list throws IndexOutOfBoundsException.
            if ("y".equals(type)) {
                ToastUtils.showPreOptionalAtCenter(presenter.mContext, "设置成功");
                ((MainInformationModel.OBJECTBean.PreListBean) list.get(0)).setIsFavor("1");
            } else {
                ToastUtils.showPreOptionalAtCenter(presenter.mContext, "取消成功");
                ((MainInformationModel.OBJECTBean.PreListBean) list.get(0)).setIsFavor("0");
            }
            // The whole list goes back to the view so it can redraw the changed flag.
            presenter.getView().showPreList(list != null ? (List<MainInformationModel.OBJECTBean.PreListBean>) list : null);
        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onFinish() {

    }

}
