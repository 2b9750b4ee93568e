/*
 * Handles a product list response for a PriceCommonFragment. Returned products are merged into the
 * fragment's mDatas list and its productMap, which is keyed by investor code, and the StateView
 * switches between content, empty and retry. A requestType of "1" marks a first-page load that
 * replaces what was shown. Any other value appends a later page and can step currentPage back.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.AllProductModel;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * 描述：产品列表
 */
class PriceListCallback extends HttpCallback {

    final PriceCommonFragment fragment;
    final String requestType;

    PriceListCallback(PriceCommonFragment fragment, String requestType){
        this.fragment = fragment;
        this.requestType = requestType;
    }

    @Override
    public void onSuccess(Object object) {
        showProducts((AllProductModel) object);
    }

    public  void showProducts(AllProductModel all){
        // Content is shown before the status is checked, so the empty and retry branches below
        // replace it when they apply.
        fragment.stateView.showContent();
        if("0".equals(all.getSTATUS())){
            if(all.getLIST().size()>0){
                if(("1").equals(requestType)){
                    // List and map are cleared together so that they start the first page in step.
                    fragment.mDatas.clear();
                    fragment.productMap.clear();
                }
                for(int i=0;i<all.getLIST().size();i++){
                    AllProductModel.Product product=all.getLIST().get(i);
                    if(product!=null){
                        // A product whose investor code is already mapped replaces its earlier
                        // entry and moves to the end: with A, B shown and a page bringing A again,
                        // the list becomes B, A(new).
                        if(fragment.productMap.containsKey(product.getInvestorsCode())||fragment.mDatas.contains(fragment.productMap.get(product.getInvestorsCode()))){
                            fragment.mDatas.remove(fragment.productMap.get(product.getInvestorsCode()));
                            fragment.productMap.remove(product.getInvestorsCode());
                            fragment.productMap.put(product.getInvestorsCode(),product);
                            fragment.mDatas.add(product);
                        }else{
                            fragment.productMap.put(product.getInvestorsCode(),product);
                            fragment.mDatas.add(product);
                        }
                    }
                }
                fragment.adapter.notifyDataSetChanged();
            }else{
                // An empty first page shows the empty view. An empty later page toasts that the end
                // was reached and steps the page back, so the next load-more asks it again.
                if(("1").equals(requestType)){
                    fragment.stateView.showEmpty();
                }else{
                    ToastUtils.showShort(fragment.getContext(), "到底啦~");
                    fragment.currentPage--;
                }
            }
        }else{
            fragment.stateView.showRetry();
            ToastUtils.showShort(fragment.getContext(),all.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        fragment.stateView.showRetry();
    }

    @Override
    public void onFinish() {
        // Ends both the refresh and the load-more indicator, but only if the SpringView exists.
        if(null!=fragment.springView)
            fragment.springView.onFinishFreshAndLoad();
    }
}
