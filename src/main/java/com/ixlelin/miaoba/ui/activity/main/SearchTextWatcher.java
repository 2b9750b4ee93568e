/*
 * Drives the search screen from the text field. After each edit it either starts a search for the
 * whole current text or, when the text is empty, returns to the history view. Only
 * afterTextChanged does any work.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixlelin.miaoba.ui.presenter.SearchPresenter;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class SearchTextWatcher implements TextWatcher {
    final SerachActivity activity;

    SearchTextWatcher(SerachActivity serachActivity) {
        this.activity = serachActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!StringUtils.isEmpty(editable.toString())) {
            // Text containing any character in these ranges is refused with a toast and sends no
            // request. The pattern is compiled again on every edit.
            Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
            Matcher emojiMatcher = emoji.matcher(editable.toString());
            if (emojiMatcher.find()) {
                ToastUtils.showShort(activity.mContext, "输入格式不正确");
            } else {
                activity.commonstatusview.setVisibility(View.VISIBLE);
                activity.serachHistoryLinear.setVisibility(View.GONE);

                // The keyword is set on the adapter before the request is sent. Type "1" calls
                // searchIssuerOne on the presenter instead of sendRequest.
                activity.mAdapter.setKeyword(editable.toString());

                if ("1".equals(activity.type)) {
                    ((SearchPresenter) activity.mPresenter).searchIssuerOne(editable.toString());
                } else {
                    ((SearchPresenter) activity.mPresenter).sendRequest(editable.toString());
                }
            }
        } else {
            // Empty text shows the history and clears old results, refreshing the adapter even
            // when mData was already empty.
            activity.showHistory();
            if (activity.mData.size() > 0) {
                activity.mData.clear();
            }
            activity.mAdapter.notifyDataSetChanged();
        }
    }
}
