/*
 * Handles clicks on rows of the activity's historyData list. The row's flag decides between
 * sending a further request and opening a detail page directly.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.young.activity.YoungDetailActivity;
import com.ixlelin.miaoba.utils.StringUtils;

class SearchResultItemClickListener implements AdapterView.OnItemClickListener{

    final SerachActivity activity;

    SearchResultItemClickListener(SerachActivity serachActivity) {
        this.activity = serachActivity;
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Rows with flag "1" open nothing here; their investor code goes to the activity's
        // sendRequest instead.
        if (!StringUtils.isEmpty(activity.historyData.get(i).getFlag()) && "1".equals(activity
                .historyData.get(i).getFlag())) {
            activity.sendRequest(activity.historyData.get(i).getInvestorsCode());
        } else {
            // Other rows open YoungDetailActivity when isYoung is "1" and DetailsActivity
            // otherwise, with name and code as extras.
            Intent intent = new Intent();
            intent.putExtra("name", activity.historyData.get(i).getInvestorsName());
            intent.putExtra("code", activity.historyData.get(i).getInvestorsCode());
            if ("1".equals(activity.historyData.get(i).getIsYoung())) {
                intent.setClass(activity, YoungDetailActivity.class);
            } else {
                intent.setClass(activity, DetailsActivity.class);
            }
            activity.startActivity(intent);
        }
    }
}
