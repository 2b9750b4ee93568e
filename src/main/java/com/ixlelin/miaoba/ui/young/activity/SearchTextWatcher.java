/*
 * Drives live search from the search screen's text field. Non-empty text is checked against an
 * emoji pattern, and a match only shows a toast. Otherwise the status view is shown, the history
 * is hidden, the adapter's keyword is set and the presenter is queried: searchIssuerOne for
 * memberFlag "1", searchIssuerTwo otherwise. Clearing the field reloads the history and empties
 * the result list.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixlelin.miaoba.ui.presenter.SearchPresenter;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class SearchTextWatcher implements TextWatcher {

    final YoungSerachActivity activity;

    SearchTextWatcher(YoungSerachActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do nothing.
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Do nothing.
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!StringUtils.isEmpty(s.toString())) {
            // Rejects input containing emoji or symbol characters
            String str = "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]";
            // find() looks anywhere in the text, so a single matching character blocks the whole
            // query.
            Pattern emoji = Pattern.compile(str, Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
            Matcher emojiMatcher = emoji.matcher(s.toString());
            if (emojiMatcher.find()) {
                ToastUtils.showShort(activity.mContext, "输入格式不正确");
            } else {
                activity.commonstatusview.setVisibility(View.VISIBLE);
                activity.serachHistoryLinear.setVisibility(View.GONE);
                activity.mAdapter.setKeyword(s.toString());
                if ("1".equals(activity.memberFlag)) {
                    ((SearchPresenter) activity.mPresenter).searchIssuerOne(s.toString());
                } else {
                    ((SearchPresenter) activity.mPresenter).searchIssuerTwo(s.toString());
                }
            }
        } else {
            activity.loadSearchHistory();
            if (activity.mData.size() > 0) {
                activity.mData.clear();
            }
            // The adapter is notified even when mData was already empty.
            activity.mAdapter.notifyDataSetChanged();
        }
    }
}
