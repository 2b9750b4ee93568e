/*
 * When an item of the activity's mData list is clicked, this records it at the front of the search
 * history and opens its detail page. The history lives in four preference strings of comma-ended
 * values (names, codes, flags, isYoung). They are read back as parallel lists, where entry j of
 * each list belongs to the same item. The page chosen follows the same flag-then-isYoung order as
 * the other search handlers.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.activity.main.presale.PreSaleActivity;
import com.ixlelin.miaoba.ui.young.activity.YoungDetailActivity;
import com.ixlelin.miaoba.utils.PrefsUtils;
import com.ixlelin.miaoba.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;

class SearchHistoryItemClickListener implements AdapterView.OnItemClickListener {
    final SerachActivity activity;

    SearchHistoryItemClickListener(SerachActivity serachActivity) {
        activity = serachActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Each stored value ends with a comma, so split drops the trailing empty piece: "A,B,"
        // gives [A, B].
        String[] nameArray = PrefsUtils.INSTANCE.get("sreach_name", "").split(",");
        String[] codeArray = PrefsUtils.INSTANCE.get("sreach_code", "").split(",");
        String[] flagArray = PrefsUtils.INSTANCE.get("sreach_flag", "").split(",");
        String[] isYoungArray = PrefsUtils.INSTANCE.get("sreach_isYoung", "").split(",");

        // The values are copied into ArrayLists because the list from Arrays.asList has a fixed
        // size and can't take the remove and add calls below.
        ArrayList<String> strings = new ArrayList<>(Arrays.asList(nameArray));
        ArrayList<String> codes = new ArrayList<>(Arrays.asList(codeArray));
        ArrayList<String> flags = new ArrayList<>(Arrays.asList(flagArray));
        ArrayList<String> isYougs = new ArrayList<>(Arrays.asList(isYoungArray));

        if (strings.size() > 0) {
            int index = -1;
            // Finds the clicked item's name in the history by exact match. The first match wins,
            // so only one old entry is dropped.
            for (int j = 0; j < strings.size(); j++) {
                if (activity.mData.get(i).getInvestorsName().equals(strings.get(j))) {
                    index = j;
                    break;
                }
            }

            // Drop the existing entry so the clicked item moves to the front of the history
            if (index != -1) {
                strings.remove(index);
                codes.remove(index);
                // The flags and isYoung lists may be shorter than the names list, so they are only
                // removed from when they reach that index.
                if (flags.size() > index) {
                    flags.remove(index);
                }
                if (isYougs.size() > index) {
                    isYougs.remove(index);
                }
            }

            // Example: with history names "A,B,C," a click on B gives index 1, then [A, C], then
            // [B, A, C]. A new name D gives [D, A, B, C].
            strings.add(0, activity.mData.get(i).getInvestorsName());
            codes.add(0, activity.mData.get(i).getInvestorsCode());
            flags.add(0, activity.mData.get(i).getFlag());
            isYougs.add(0, activity.mData.get(i).getIsYoung());
        }

        if (strings.size() > 0) {
            StringBuilder builder = new StringBuilder();
            StringBuilder builder1 = new StringBuilder();
            StringBuilder builder2 = new StringBuilder();
            StringBuilder builder3 = new StringBuilder();
            for (int j = 0; j < strings.size(); j++) {
                builder.append(strings.get(j) + ",");
                builder1.append(codes.get(j) + ",");
                // Shorter flag or isYoung lists write only the entries they have, so those strings
                // can hold fewer values than the name string.
                if (isYougs.size() > j) {
                    builder3.append(isYougs.get(j) + ",");
                }
                if (flags.size() > j) {
                    builder2.append(flags.get(j) + ",");
                }
            }
            PrefsUtils.INSTANCE.put("sreach_name", builder.toString());
            PrefsUtils.INSTANCE.put("sreach_code", builder1.toString());
            PrefsUtils.INSTANCE.put("sreach_flag", builder2.toString());
            PrefsUtils.INSTANCE.put("sreach_isYoung", builder3.toString());
        } else {
            PrefsUtils.INSTANCE.put("sreach_name", activity.mData.get(i).getInvestorsName() + ",");
            PrefsUtils.INSTANCE.put("sreach_code", activity.mData.get(i).getInvestorsCode() + ",");
            PrefsUtils.INSTANCE.put("sreach_flag", activity.mData.get(i).getFlag() + ",");
            PrefsUtils.INSTANCE.put("sreach_isYoung", activity.mData.get(i).getIsYoung() + ",");
        }

        Intent intent = new Intent();
        intent.putExtra("name", activity.mData.get(i).getInvestorsName());
        intent.putExtra("code", activity.mData.get(i).getInvestorsCode());

        // Same order as the search response: flag "1" opens PreSaleActivity before isYoung is
        // checked.
        if (!StringUtils.isEmpty(activity.mData.get(i).getFlag()) && "1".equals(activity.mData.get(i).getFlag())) {
            intent.setClass(activity, PreSaleActivity.class);
        } else if ("1".equals(activity.mData.get(i).getIsYoung())) {
            intent.setClass(activity, YoungDetailActivity.class);
        } else {
            intent.setClass(activity, DetailsActivity.class);
        }

        activity.startActivity(intent);
    }
}
