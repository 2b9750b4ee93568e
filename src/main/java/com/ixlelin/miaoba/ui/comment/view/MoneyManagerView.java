/*
 * Single callback that delivers a MoneyManagerModel to the implementing screen.
 */
package com.ixlelin.miaoba.ui.comment.view;

import com.ixlelin.miaoba.ui.model.MoneyManagerModel;

public interface MoneyManagerView {

    void showMoneyManager(MoneyManagerModel moneyManagerModel);
}
