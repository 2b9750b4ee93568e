/*
 * Shows search results as rows of name and code. Each row's name and code go through mark, which
 * colours the first place the current keyword appears in red. The keyword is read when a row is
 * bound, so rows drawn after setKeyword use the new value.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.CommonListAdapter;
import com.ixlelin.miaoba.base.CommonViewHolder;
import com.ixlelin.miaoba.ui.model.SerachModel;

import java.util.List;

/**
 * Search results: each row shows the name and code, with the typed keyword marked in red.
 * memberFlag is "1" when the user was logged in as the screen opened.
 */
public class YoungSearchAdapter extends CommonListAdapter<SerachModel.LISTBean> {
    private final String memberFlag;
    private String keyword = "";

    public YoungSearchAdapter(Context context, List<SerachModel.LISTBean> datas, int layoutId, String memberFlag) {
        super(context, datas, layoutId);
        this.memberFlag = memberFlag;
    }

    public void setKeyword(String keyword) {
        // A null keyword becomes an empty one, so mark can call isEmpty and indexOf without a null
        // check.
        this.keyword = keyword == null ? "" : keyword;
    }

    @Override
    public void convert(CommonViewHolder holder, SerachModel.LISTBean bean) {
        holder.setText(R.id.serach_name, mark(bean.getInvestorsName()));
        holder.setText(R.id.serach_code, mark(bean.getInvestorsCode()));
    }

    private CharSequence mark(String text) {
        if (text == null) {
            // A bean with no name or code shows empty text in that view.
            return "";
        }
        SpannableString span = new SpannableString(text);
        // Only the first match is marked, and the match is case-sensitive. For example, "AB12AB"
        // with keyword "AB" gives start 0 and a span over 0..2, and the second "AB" stays plain.
        // An empty keyword is skipped because indexOf("") returns 0.
        int start = keyword.isEmpty() ? -1 : text.indexOf(keyword);
        if (start >= 0) {
            span.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red_text)),
                    start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
