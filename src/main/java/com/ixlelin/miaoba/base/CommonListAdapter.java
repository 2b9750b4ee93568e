/*
 * Feeds a ListView from mDatas: getView gets a row holder from CommonViewHolder.get, reusing a
 * recycled row when it carries one, then lets the subclass's convert fill that row with the item.
 */
package com.ixlelin.miaoba.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView adapter over a list of items, each shown in one row of the given layout; subclasses
 * fill a row in convert.
 */
public abstract class CommonListAdapter<T> extends BaseAdapter {

    public Context mContext;
    public List<T> mDatas;
    protected int mLayoutId;

    public CommonListAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.mLayoutId = layoutId;
    }

    @Override
    public int getCount() {
        // A null list counts as empty here rather than failing.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so an item's id shifts when items before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommonViewHolder holder = CommonViewHolder.get(mContext, convertView, parent, mLayoutId, position);
        convert(holder, getItem(position));
        return holder.getConvertView();
    }

    public abstract void convert(CommonViewHolder holder, T item);
}
