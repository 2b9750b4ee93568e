/*
 * Popup menu with delete, top and edit rows. Each row's click handler calls its listener and then
 * dismisses the popup, so the caller must set the listeners through the setters before the rows
 * can be tapped. The state passed to the constructor decides whether the top row is shown at all.
 */
package com.ixlelin.miaoba.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.ixlelin.miaoba.R;

public class OptionalPopupWindow extends PopupWindow {
    private Activity context;
    private View mMenuView;
    private DeleteListener deleteListener;
    private TopListener topListener;
    private EditListener editListener;

    @SuppressWarnings("deprecation")
    public OptionalPopupWindow(Activity context, String state) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 引入窗口配置文件
        mMenuView = inflater.inflate(
                R.layout.fragment_optional_popup_window, null);
        // The three row ids must exist in fragment_optional_popup_window, since listeners are
        // attached to the rows without a null check.
        RelativeLayout deleteRel = (RelativeLayout) mMenuView.findViewById(R.id.delete_relative);
        RelativeLayout topRel = (RelativeLayout) mMenuView.findViewById(R.id.top_relative);
        RelativeLayout editRel = (RelativeLayout)mMenuView.findViewById(R.id.edit_relative);
        // 设置按钮监听
        deleteRel.setOnClickListener(new PopDeleteLister());
        topRel.setOnClickListener(new PopTopLister());
        editRel.setOnClickListener(new PopEditLister());
        // state 为 "0" 时显示置顶按钮
        if("0".equals(state)){
            topRel.setVisibility(View.VISIBLE);
        }else{
            // Any other state, null included, removes the row from the layout, so the top listener
            // is never called and setting it is then optional.
            topRel.setVisibility(View.GONE);
        }
        // Width and height wrap the inflated layout, so the popup grows or shrinks with the number
        // of visible rows.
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
    public DeleteListener getDeleteListener() {
        return deleteListener;
    }

    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public TopListener getTopListener() {
        return topListener;
    }

    public void setTopListener(TopListener topListener) {
        this.topListener = topListener;
    }

    public EditListener getEditListener() {
        return editListener;
    }

    public void setEditListener(EditListener editListener) {
        this.editListener = editListener;
    }

    private class PopDeleteLister implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // The delete, top and edit handlers share one pattern: they call the listener first
            // and then dismiss, so the popup is still showing while the listener runs.
            deleteListener.deleteListener();
            dismiss();
        }
    }

    private class PopTopLister implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Reached only when the constructor's state was "0".
            topListener.topListener();
            dismiss();
        }
    }

    private class PopEditLister implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            editListener.editListener();
            dismiss();
        }
    }

    /**
     * Each action has its own callback interface, so a caller may implement each one with a
     * different object.
     */
    public interface DeleteListener {
        public void deleteListener();
    }
    public interface TopListener {
        public void topListener();
    }
    public interface EditListener {
        public void editListener();
    }
}
