/*
 * Opens an entry of the search history when it is tapped, reading the entry at the tapped position
 * from historyData.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.utils.StringUtils;

class SearchResultClickListener implements AdapterView.OnItemClickListener {
  final YoungSerachActivity activity;
  
  SearchResultClickListener(YoungSerachActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // flag "1" items are looked up again before opening
    if (!StringUtils.isEmpty(activity.historyData.get(position).getFlag()) && "1".equals(activity.historyData.get(position).getFlag())) {
      // The return keeps the detail screen from also opening here; what opens for these entries
      // depends on the request's response.
      activity.sendRequest(activity.historyData.get(position).getInvestorsCode());
      return;
    } 
    // Other entries open YoungDetailActivity directly with the stored name and code. position
    // indexes historyData, so the list must show historyData in the same order.
    Intent intent = new Intent();
    intent.putExtra("name", activity.historyData.get(position).getInvestorsName());
    intent.putExtra("code", activity.historyData.get(position).getInvestorsCode());
    intent.setClass(activity, YoungDetailActivity.class);
    activity.startActivity(intent);
  }
}
