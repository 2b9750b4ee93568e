/*
 * Contract a comment screen implements so others can reach its status view, smooth list and input
 * box, and ask it to show a total count with a CommentConfig.
 */
package com.ixlelin.miaoba.ui.comment.view;

import android.widget.EditText;

import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.comment.CommentConfig;
import com.ixlelin.miaoba.widget.gruySmoothListView.GruySmoothListView;

public interface CommentView {
    CommonStatusView getStatusView();

    GruySmoothListView getListView();

    void showComment(int totalCount, CommentConfig commentConfig);

    EditText getEditText();
}
