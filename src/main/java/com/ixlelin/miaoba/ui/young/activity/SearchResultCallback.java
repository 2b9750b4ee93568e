/*
 * Opens the first result of a search request made from YoungSerachActivity. The result's name and
 * code go into the Intent. A flag of "1" routes to PreSaleActivity, while any other flag,
 * including an empty one, opens YoungDetailActivity.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.content.Intent;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.activity.main.presale.PreSaleActivity;
import com.ixlelin.miaoba.ui.model.SerachModel;
import com.ixlelin.miaoba.utils.StringUtils;

class SearchResultCallback extends HttpCallback<SerachModel> {
  final YoungSerachActivity activity;
  
  @Override
  public void onFailure(int code, final String msg) {}
  
  @Override
  public void onFinish() {}
  
  @Override
  public void onSuccess(SerachModel serachModel) {
    // An empty list or a STATUS other than "0" opens nothing, and onFailure does nothing, so the
    // user stays on the search screen in those cases.
    if ("0".equals(serachModel.getSTATUS()) && serachModel.getLIST().size() > 0) {
      Intent intent = new Intent();
      intent.putExtra("name", serachModel.getLIST().get(0).getInvestorsName());
      intent.putExtra("code", serachModel.getLIST().get(0).getInvestorsCode());
      if (!StringUtils.isEmpty(serachModel.getLIST().get(0).getFlag()) && "1".equals(serachModel.getLIST().get(0).getFlag())) {
        intent.setClass(activity, PreSaleActivity.class);
      } else {
        intent.setClass(activity, YoungDetailActivity.class);
      } 
      activity.startActivity(intent);
    } 
  }
  
  SearchResultCallback(YoungSerachActivity activity) {
    this.activity = activity;
  }
}
