/*
 * Handles a click on a picture's check box in SelectPictureActivity. The item's path is added to
 * or removed from selectedPaths, the check drawable is swapped to match, and the done button is
 * refreshed.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.view.View;
import android.widget.Toast;

import com.ixlelin.miaoba.R;

/**
 * 图片选择框的点击监听器
 */
class PictureCheckListener implements View.OnClickListener {
    final SelectPictureActivity.PictureViewHolder holder;
    final SelectPictureActivity.PictureItem item;
    final SelectPictureActivity.PictureCheckViewHolder viewHolder;

    PictureCheckListener(SelectPictureActivity.PictureViewHolder holder, SelectPictureActivity.PictureItem item, SelectPictureActivity.PictureCheckViewHolder viewHolder) {
        this.holder = holder;
        this.item = item;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // Only a new selection is limited. If maxPictureCount is 9 and selectedPaths already holds
        // 9, an unselected picture is refused with a toast, while deselecting still goes through.
        if(!v.isSelected() && (holder.activity.selectedPaths.size()+1)>SelectPictureActivity.maxPictureCount){
            Toast.makeText(holder.activity.context,"最多选择"+SelectPictureActivity.maxPictureCount+"张", Toast.LENGTH_SHORT).show();
            return;
        }

        // Membership in selectedPaths, not the view flag, decides whether this click removes or
        // adds the path.
        if(holder.activity.selectedPaths.contains(item.path)){
            holder.activity.selectedPaths.remove(item.path);
            viewHolder.checkView.setBackgroundDrawable(holder.activity.getResources().getDrawable(R.drawable.check_normal));
        }else{
            holder.activity.selectedPaths.add(item.path);
            viewHolder.checkView.setBackgroundDrawable(holder.activity.getResources().getDrawable(R.drawable.check_checked));
        }

        /**
         	*如果选择数量＞0则可以点击，否则不能点击
         */
        holder.activity.doneButton.setEnabled(holder.activity.selectedPaths.size() > 0);
        holder.activity.doneButton.setText("完成" + holder.activity.selectedPaths.size() + "/" + SelectPictureActivity.maxPictureCount);
        // The view's selected flag is synced last, so the limit check above sees the current state
        // on the next click.
        v.setSelected(holder.activity.selectedPaths.contains(item.path));
    }
}
