/*
 * Starts the revoke screen's three requests (listing, withdrawing and cancelling orders) through
 * addSubscription, each with a callback that updates the RevokeView. The position passed to
 * revokeOrder or cancelOrder is the list index removed on success, and initRetry wires the status
 * view's retry button.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.revoke;

import android.content.Context;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BasePresenter;

public class RevokePresenter extends BasePresenter<RevokeView> {
Context mContext;
	public RevokePresenter(Context context) {
		this.mContext=context;
	}

	public void initRetry() {
		getView().getStatusView().setOnRetryClickListener(new RevokeRetryClickListener(this));
	}

	public void revokeOrder(final int position, String orderId, String liquidateReason) {
		addSubscription(mainApi.updateRevocationStatus(orderId, liquidateReason),
				new RevokeOrderCallback(this, position));
	}

	public void requestList(final String loadType, String orderStatus) {
		// Logged-out users get the empty view and no request, so no callback runs.
		if(MyApplication.getInstance().isLoggedIn()){
			addSubscription(mainApi.getEntrustedProducts(loadType,orderStatus), new RevokeListCallback(this,loadType));
		}else {
			getView().getStatusView().showEmpty();
		}
	}

	public void cancelOrder(final int position, String orderId) {
		addSubscription(mainApi.cancelSeckillOrder(orderId), new CancelOrderCallback(this, position));
	}
}
