/*
 * Handles a tap on a search result. It records the picked issuer at the front of the search
 * history kept in preferences. It then opens the pre-sale screen when the item's flag is "1" and
 * the detail screen otherwise, passing the name and code. The history is held in three
 * comma-terminated strings whose entries line up by index, and each write rewrites all three
 * together.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.activity.main.presale.PreSaleActivity;
import com.ixlelin.miaoba.ui.model.SerachModel;
import com.ixlelin.miaoba.utils.PrefsUtils;
import com.ixlelin.miaoba.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;

class SearchItemClickListener implements AdapterView.OnItemClickListener {

    final YoungSerachActivity activity;

    SearchItemClickListener(YoungSerachActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String[] nameStr = PrefsUtils.INSTANCE.<String>get("young_sreach_name", "").split(",");
        String[] codeStr = PrefsUtils.INSTANCE.<String>get("young_sreach_code", "").split(",");
        String[] flagStr = PrefsUtils.INSTANCE.<String>get("young_sreach_flag", "").split(",", -1);
        // Each stored value ends with a comma. String.split drops trailing empty strings, so
        // "a,b," gives [a, b]; the flags keep theirs (limit -1), so an empty flag keeps its index.
        ArrayList<String> nameList = new ArrayList<String>(Arrays.asList(nameStr));
        ArrayList<String> codeList = new ArrayList<String>(Arrays.asList(codeStr));
        ArrayList<String> flagList = new ArrayList<String>(Arrays.asList(flagStr));
        // Move the clicked entry to the front of the search history
        if (nameList.size() > 0) {
            for (int i = 0; i < nameList.size(); i++) {
                // Matching is by name only. The first equal name is removed from all three lists,
                // so picking an entry again moves it instead of duplicating it. For example,
                // history "A,B," with a tap on B gives "B,A,".
                if (activity.mData.get(position).getInvestorsName().equals(nameList.get(i))) {
                    nameList.remove(i);
                    codeList.remove(i);
                    // The size guard keeps a shorter flag list from throwing
                    // IndexOutOfBoundsException.
                    if (flagList.size() > i) {
                        flagList.remove(i);
                    }
                    break;
                }
            }
            nameList.add(0, activity.mData.get(position).getInvestorsName());
            codeList.add(0, activity.mData.get(position).getInvestorsCode());
            flagList.add(0, activity.mData.get(position).getFlag());
        }
        if (nameList.size() > 0) {
            StringBuilder sbNme = new StringBuilder();
            StringBuilder sbCode = new StringBuilder();
            StringBuilder sbFlag = new StringBuilder();
            // codeList.get(i) and flagList.get(i) need those lists to be at least as long as
            // nameList, or IndexOutOfBoundsException is thrown.
            for (int i = 0; i < nameList.size(); i++) {
                sbNme.append(nameList.get(i) + ",");
                sbCode.append(codeList.get(i) + ",");
                sbFlag.append(flagList.get(i) + ",");
            }
            // Each entry is written with a trailing comma, so names B and A give "B,A,", which
            // matches the split on the next read.
            PrefsUtils.INSTANCE.put("young_sreach_name", sbNme.toString());
            PrefsUtils.INSTANCE.put("young_sreach_code", sbCode.toString());
            PrefsUtils.INSTANCE.put("young_sreach_flag", sbFlag.toString());
        } else {
            PrefsUtils.INSTANCE.put("young_sreach_name", activity.mData.get(position).getInvestorsName() + ",");
            PrefsUtils.INSTANCE.put("young_sreach_code", activity.mData.get(position).getInvestorsCode() + ",");
            PrefsUtils.INSTANCE.put("young_sreach_flag", activity.mData.get(position).getFlag() + ",");
        }
        Intent intent = new Intent();
        intent.putExtra("name", activity.mData.get(position).getInvestorsName());
        intent.putExtra("code", activity.mData.get(position).getInvestorsCode());
        // Only a flag of exactly "1" opens PreSaleActivity. An empty flag or any other value opens
        // YoungDetailActivity.
        if (!StringUtils.isEmpty(activity.mData.get(position).getFlag()) && "1".equals(activity.mData.get(position).getFlag())) {
            intent.setClass(activity, PreSaleActivity.class);
        } else {
            intent.setClass(activity, YoungDetailActivity.class);
        }
        activity.startActivity(intent);
    }
}
