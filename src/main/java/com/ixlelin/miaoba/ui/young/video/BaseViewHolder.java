package com.ixlelin.miaoba.ui.young.video;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A RecyclerView holder that shows one kind of BaseItem.
 */
public abstract class BaseViewHolder<T extends BaseItem> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBind(int position, T item);
}
