/*
 * Confirm-button handler that submits the entered code only when VerifyCodePresenter.isCodeValid
 * accepts it; rejected input gets that method's toast and no request.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.view.View;

class VerifyCodeSubmitListener implements View.OnClickListener {
    final VerifyCodePresenter presenter;

    VerifyCodeSubmitListener(VerifyCodePresenter verifyCodePresenter) {
        this.presenter = verifyCodePresenter;
    }

    public void onClick(View view) {
        if (this.presenter.isCodeValid()) {
            this.presenter.submitVerifyCode();
        }
    }
}
