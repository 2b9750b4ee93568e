/*
 * Exposes a CommonStatusView and accepts a SerachModel result to display.
 */
package com.ixlelin.miaoba.ui.comment.view;

import com.ixlelin.miaoba.ui.model.SerachModel;
import com.ixlelin.miaoba.widget.CommonStatusView;

public interface SearchView {

    CommonStatusView getStatusView();

    void showSearchResult(SerachModel serachModel);
}
