/*
 * Binds group members to list rows showing the nickname, a round avatar and a level icon. It also
 * implements SectionIndexer so the side bar can jump by sort letter. Rows are grouped by the first
 * character of each member's sort letters: the first row of a group shows the letter header and
 * the rest hide it. The list is held by reference, so the caller's changes appear once the adapter
 * is notified. Members must be ordered by sort letter for each letter to form one block.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.model.GroupMemberModel;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.miaoba.widget.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberAdapter extends BaseAdapter
                            implements SectionIndexer {

    private List<GroupMemberModel.LISTBean> groupMembers = new ArrayList<>();
    private Context mContext;

    public GroupMemberAdapter(Context mContext,List<GroupMemberModel.LISTBean> groupMembers) {
        this.mContext=mContext;
        this.groupMembers = groupMembers;
    }

    @Override
    public int getCount() {
        return groupMembers.size();
    }

    @Override
    public Object getItem(int position) {
        return groupMembers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position, so it does not follow a member when the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        GroupMemberModel.LISTBean user = groupMembers.get(position);
        // A new row inflates the layout once and caches its views in a ViewHolder tag; recycled
        // rows reuse that holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_chatgroupcontact, null);
            holder.name = (TextView) convertView.findViewById(R.id.tv_user_item_name);// 姓名
            holder.catalogText=(TextView) convertView.findViewById(R.id.catalog);
            holder.head = (ImageView) convertView.findViewById(R.id.group_person_head);// 头像
            holder.userTypeIcon = (ImageView) convertView.findViewById(R.id.iv_user_type);
            holder.catalogContainer = (LinearLayout) convertView.findViewById(R.id.catalog_linear);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (user != null) {
            holder.name.setText(user.getNickName());
            // 加载网络图片头像
            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions
                    .Builder(holder.head,AppConfig.imageBaseUrl+user.getGroupMemberAvatar())
                    .placeholder(R.mipmap.no_default_head_img)
                    .error(R.mipmap.no_default_head_img)
                    .transformation(new GlideRoundTransform(mContext, 1))
                    .build());

            // The level icon URL is the image base plus the level and ".png", e.g. level 3 gives
            // base + "3.png".
            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions
                .Builder(holder.userTypeIcon,AppConfig.imageBaseUrl+user.getGroupMemberLevel()+".png")
                .transformation(new GlideRoundTransform(mContext, 1))
                .build());
            // 根据position获取分类的首字母的Char ascii值
            int section = getSectionForPosition(position);

            // 如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
            if (position == getPositionForSection(section)) {
                // Example: sort letters A, A, B show headers at positions 0 and 2 only.
                holder.catalogText.setVisibility(View.VISIBLE);
                holder.catalogText.setText(user.getSortLetters());
                holder.catalogContainer.setVisibility(View.VISIBLE);
            } else {
                holder.catalogText.setVisibility(View.GONE);
                holder.catalogContainer.setVisibility(View.GONE);
            }
        }
        return convertView;

    }

    final static class ViewHolder {
        TextView catalogText;
        ImageView userTypeIcon;
        LinearLayout catalogContainer;
        TextView name;
        ImageView head;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the char code of the first sort letter unchanged, e.g. "B" gives 66;
        // getSortLetters must be non-empty.
        return groupMembers.get(position).getSortLetters().charAt(0);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        for (int i = 0; i < getCount(); i++) {
			String sortStr = groupMembers.get(i).getSortLetters();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == sectionIndex) {
				return i;
			}
		}
        return -1;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

}
