/*
 * Rebuilds the five-level buy and sell depth lists on BuyActivity from a price refresh reply. On
 * status "0" it clears the shared lists and picks the reference close price. It then lets the
 * activity fill tradeList and pads each side to exactly five rows with placeholders. Last, it
 * passes the close price to both adapters and rebinds them. Any other status shows the server
 * message.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.RefreshPriceModel;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class OrderBookCallback extends HttpCallback {
    final BuyActivity activity;

    OrderBookCallback(BuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        fillOrderBook((RefreshPriceModel) object);
    }

    @Override
    public void onFailure(int code, String msg) {
    }

    @Override
    public void onFinish() {
    }

    public void fillOrderBook(RefreshPriceModel model) {
        if ("0".equals(model.getSTATUS())) {
            activity.sellFiveList.clear();
            activity.buyFiveList.clear();
            activity.tradeList.clear();
            RefreshPriceModel.Product object = model.getOBJECT();
            // The investors' close price is used when it is present and not zero; an empty value
            // or "0" falls back to the newest order price.
            if (!StringUtils.isEmpty(object.getInvestorsClosePrice()) && Float.parseFloat(object.getInvestorsClosePrice()) != 0) {
                activity.closePrice = Float.parseFloat(object.getInvestorsClosePrice());
            } else {
                activity.closePrice = Float.parseFloat(object.getNewOrderPrice());
            }
            activity.fillTradeList(model.getOBJECT().getBuyAndSellerList());
            // Buy rows keep the server's order, with placeholders after them. For example, three
            // bids give bid 1, bid 2 and bid 3, then two placeholders whose four-space price the
            // depth click listeners skip.
            for (int i = 1; i <= 5; i++) {
                if (model.getOBJECT().getBuyFiverList().size() >= i) {
                    activity.buyFiveList.add(model.getOBJECT().getBuyFiverList().get(i - 1));
                } else {
                    RefreshPriceModel.Product.BuyFiverListBean mbuyFiverListBean = new RefreshPriceModel.Product.BuyFiverListBean();
                    mbuyFiverListBean.setNum("   - -");
                    mbuyFiverListBean.setPrice("    - -");
                    activity.buyFiveList.add(mbuyFiverListBean);
                }
            }
            activity.buyFiveAdapter.setClosePrice(activity.closePrice);
            activity.detailsBuyList.setAdapter(activity.buyFiveAdapter);
            activity.buyFiveAdapter.notifyDataSetChanged();
            // Sell rows are added in reverse, so the first server entry comes last and any
            // placeholders come first. For example, three asks give two placeholders, then ask 3,
            // ask 2 and ask 1.
            for (int i = 5; i >= 1; i--) {
                if (model.getOBJECT().getSellFiverList().size() >= i) {
                    activity.sellFiveList.add(model.getOBJECT().getSellFiverList().get(i - 1));
                } else {
                    RefreshPriceModel.Product.SellFiverListBean mSellFiverListBean = new RefreshPriceModel.Product.SellFiverListBean();
                    mSellFiverListBean.setNum("   - -");
                    mSellFiverListBean.setPrice("    - -");
                    activity.sellFiveList.add(mSellFiverListBean);
                }
            }
            activity.sellFiveAdapter.setClosePrice(activity.closePrice);
            activity.detailsSellList.setAdapter(activity.sellFiveAdapter);
            activity.sellFiveAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showShort(activity, model.getMSG());
        }
    }
}
