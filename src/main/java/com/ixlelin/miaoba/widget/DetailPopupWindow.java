/*
 * Popup with share and comment entries. Each entry's click handler calls b_2.H with the activity
 * and a fixed label, then invokes the matching listener and dismisses the popup. Both listeners
 * must be set through their setters before the popup is shown, because the handlers call them
 * without a null check.
 */
package com.ixlelin.miaoba.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.c.a.b_2;
import com.ixlelin.miaoba.R;

public class DetailPopupWindow extends PopupWindow {
    /**
     * Kept so the click handlers can pass the activity to b_2.H.
     */
    private Activity context;
    private ShareListener mSharelistener;
    private CommentListener mCommentListener;
    private View mMenuView;

    @SuppressWarnings("deprecation")
    public DetailPopupWindow(Activity context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 引入窗口配置文件
        mMenuView = inflater.inflate(
                R.layout.detail_popup_window, null);
        // Both ids must exist in detail_popup_window, or the setOnClickListener calls below fail
        // on a null view.
        TextView shareDetail = (TextView) mMenuView.findViewById(R.id.pop_share);
        TextView commentDetail = (TextView) mMenuView.findViewById(R.id.pop_option);
        // 设置按钮监听
        shareDetail.setOnClickListener(new PopShareLister());
        commentDetail.setOnClickListener(new PopOptionLister());
        this.setContentView(mMenuView);
        this.setSoftInputMode(134217728);
        // 设置弹出窗口的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗口的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 让popupwindow获取焦点
        this.setFocusable(true);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public CommentListener getmCommentListener() {
        return mCommentListener;
    }

    public void setmCommentListener(CommentListener mCommentListener) {
        this.mCommentListener = mCommentListener;
    }

    public ShareListener getmSharelistener() {
        return mSharelistener;
    }

    public void setmSharelistener(ShareListener mSharelistener) {
        this.mSharelistener = mSharelistener;
    }

    private class PopShareLister implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // The label keeps this click apart from the comment entry, which makes the same call
            // with "DetailComment".
            b_2.H(context, "DetailShare");
            mSharelistener.shareListener();
            // The popup closes only after the listener returns, so the listener still sees it as
            // showing.
            dismiss();
        }
    }

    /**
     * Implemented by the caller to do the sharing when the share entry is tapped.
     */
    public interface ShareListener {

        public void shareListener();
    }

    private class PopOptionLister implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            b_2.H(context, "DetailComment");
            mCommentListener.commentListener();
            dismiss();
        }
    }

    /**
     * Implemented by the caller to handle a tap on the comment entry, which is the view with id
     * pop_option.
     */
    public interface CommentListener {

        public void commentListener();
    }
}
