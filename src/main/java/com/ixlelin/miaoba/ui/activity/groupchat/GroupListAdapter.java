/*
 * List adapter that shows the user's groups, each row inflated from listview_item_grou_list with a
 * nine-grid avatar collage and the group name. Row views are recycled through a holder stored as
 * the view tag. The adapter keeps the very list it was given, not a copy, so callers that change
 * that list must call notifyDataSetChanged. Each item's position also serves as its id.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.model.LoginModel;
import com.ixlelin.miaoba.widget.groupimageview.NineGridImageView;

import java.util.ArrayList;
import java.util.List;

public class GroupListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Holder of the row being bound; it is reassigned on every getView call, so it is only
     * meaningful inside that call.
     */
    private GroupListAdapter.GroupListViewHolder viewHolder;
    /**
     * The constructor replaces this initial empty list with the caller's list.
     */
    private List<LoginModel.LISTBean> groupList = new ArrayList();

    @Override
    public Object getItem(int position) {
        // Returns the LISTBean itself, which is what the click listeners read back through
        // getItemAtPosition.
        return this.getGroup(position);
    }

    public GroupListAdapter(Context context, List<LoginModel.LISTBean> groupList) {
        this.context = context;
        this.groupList = groupList;
    }

    @Override
    public int getCount() {
        return this.groupList.size();
    }

    public LoginModel.LISTBean getGroup(int position) {
        return this.groupList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            this.viewHolder = new GroupListAdapter.GroupListViewHolder();
            // Inflating with a null parent means the row root's XML layout parameters are not
            // resolved against the ListView.
            convertView = LayoutInflater.from(this.context).inflate(R.layout.listview_item_grou_list, (ViewGroup) null);
            this.viewHolder.avatarGrid = (NineGridImageView) convertView.findViewById(R.id.groupchat_headImg);
            this.viewHolder.nameView = (TextView) convertView.findViewById(R.id.group_name);
            convertView.setTag(this.viewHolder);
        } else {
            this.viewHolder = (GroupListAdapter.GroupListViewHolder) convertView.getTag();
        }

        LoginModel.LISTBean group = this.groupList.get(position);
        // A null entry leaves a recycled row showing whatever group it displayed before.
        if (group != null) {
            // A new avatar adapter is made on every bind, and the grid's images are the group's
            // getGroupAvatar list.
            GroupListAvatarAdapter avatarAdapter = new GroupListAvatarAdapter(this);
            this.viewHolder.avatarGrid.setAdapter(avatarAdapter);
            this.viewHolder.avatarGrid.setImagesData(group.getGroupAvatar());
            this.viewHolder.nameView.setText(group.getGroupName());
        }

        return convertView;
    }

    private static class GroupListViewHolder {
        TextView nameView;
        NineGridImageView avatarGrid;

        private GroupListViewHolder() {
        }
    }
}
