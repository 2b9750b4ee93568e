/*
 * Lists groups the user may join; each row shows a nine-grid of avatar images, the group name and
 * a join button. getView reuses a ViewHolder stored in the row's tag and gives the grid a fresh
 * GroupImageAdapter on every bind. It also attaches a GroupJoinClickListener carrying the adapter,
 * the row's bean and its index, which the join callback later uses to remove the row.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.model.GroupListHeadModel;
import com.ixlelin.miaoba.widget.groupimageview.NineGridImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:我的群聊适配器
 */

public class GroupListAdapter extends BaseAdapter {

    /**
     * Holder for the row being bound; it is shared across calls and reassigned each time getView
     * runs.
     */
    private ViewHolder holder;

    /**
     * Read and modified by the join listeners and callback, which remove entries from it; the
     * constructor replaces this initial empty list with the caller's list.
     */
    public List<GroupListHeadModel.LISTBean> groupList = new ArrayList<>();

    Context context;

    @Override
    public Object getItem(int position) {
        return getListItem(position);
    }


    public GroupListAdapter(Context context,List<GroupListHeadModel.LISTBean> groupList) {
        this.context = context;
        this.groupList = groupList;
    }

    @Override
    public int getCount() {
        // getCount and getListItem treat a null list as empty, returning 0 and null respectively.
        return groupList != null ? groupList.size() : 0;
    }
    
    /**
     * 获取一项数据
     *
     * @param position 下标
     * @return 一项数据
     */
    public GroupListHeadModel.LISTBean getListItem(int position) {
        return groupList != null ?  groupList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_item_grouplist_head, null);
            holder.headImg = (NineGridImageView) convertView.findViewById(R.id.groupchat_headImg);
            holder.nameView = (TextView) convertView.findViewById(R.id.group_name);
            holder.addButton = (TextView) convertView.findViewById(R.id.add_group);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final GroupListHeadModel.LISTBean bean;
        bean=groupList.get(position);
        if(bean!=null){
            GroupImageAdapter adapter2 = new GroupImageAdapter(this);
            holder.headImg.setAdapter(adapter2);
            //以下处理gridview数据
            holder.headImg.setImagesData(bean.getGroupAvatar());
            holder.nameView.setText(bean.getGroupName());
            holder.addButton.setOnClickListener(new GroupJoinClickListener(this, bean, position));
        }
        return convertView;
    }

    private static class ViewHolder {
        NineGridImageView headImg;
        TextView nameView;
        TextView addButton;
    }

}
