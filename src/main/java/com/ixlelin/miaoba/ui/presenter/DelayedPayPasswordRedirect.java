package com.ixlelin.miaoba.ui.presenter;

import com.ixlelin.miaoba.app.ActivityStack;

class DelayedPayPasswordRedirect implements Runnable {
    final VerifyCodeCallback callback;

    DelayedPayPasswordRedirect(VerifyCodeCallback verifyCodeCallback) {
        this.callback = verifyCodeCallback;
    }

    // Closes the verification screen once the pay password screen is shown.
    @Override
    public void run() {
        ActivityStack.removeActivity(this.callback.presenter.getActivity());
    }
}
