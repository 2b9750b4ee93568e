package com.ixlelin.miaoba.ui.activity.groupchat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.util.DateUtils;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.model.LoginModel;
import com.ixlelin.miaoba.utils.PrefsUtils;
import com.ixlelin.miaoba.utils.SmileUtils;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.widget.groupimageview.NineGridImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

/**
 * Group conversation list: each row shows the avatar grid, group name, last message preview, time
 * and unread state, taken from the local Hyphenate conversation.
 */
public class GroupChatAdapter2 extends BaseAdapter {

    private Context context;
    private GroupChatAdapter2.GroupChatViewHolder viewHolder;
    /**
     * Public and replaceable from outside; getCount and the add methods treat null as empty.
     */
    public List<LoginModel.LISTBean> groupList = new ArrayList();

    @Override
    public Object getItem(int position) {
        return this.getGroup(position);
    }

    public GroupChatAdapter2(Context context) {
        this.context = context;
    }

    /**
     * Only appends; the caller must call notifyDataSetChanged to refresh the list.
     */
    public void addGroups(List<LoginModel.LISTBean> groups) {
        if (this.groupList == null) {
            this.groupList = new ArrayList();
        }

        this.groupList.addAll(groups);
    }

    public void addGroup(LoginModel.LISTBean group) {
        if (this.groupList == null) {
            this.groupList = new ArrayList();
        }

        this.groupList.add(group);
    }

    /**
     * Removes only the first entry whose id matches, and does not notify the list.
     */
    public void removeGroup(String groupId) {
        try {
            if (this.groupList != null && this.groupList.size() > 0) {
                for (int i = 0; i < this.groupList.size(); ++i) {
                    LoginModel.LISTBean group = groupList.get(i);
                    if (group != null && group.getGroupId().equals(groupId)) {
                        this.groupList.remove(group);
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getCount() {
        return this.groupList != null ? this.groupList.size() : 0;
    }

    public LoginModel.LISTBean getGroup(int position) {
        return this.groupList != null ? this.groupList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled through their tag; the viewHolder field holds only the most recently
        // bound row's holder.
        if (convertView == null) {
            this.viewHolder = new GroupChatAdapter2.GroupChatViewHolder();
            convertView = LayoutInflater.from(this.context).inflate(R.layout.listview_item_chat_groupchat, (ViewGroup) null);
            this.viewHolder.avatarGrid = (NineGridImageView) convertView.findViewById(R.id.groupchat_headImg);
            this.viewHolder.contentView = (TextView) convertView.findViewById(R.id.groupchat_text);
            this.viewHolder.timeView = (TextView) convertView.findViewById(R.id.groupchat_time);
            this.viewHolder.unreadCountView = (TextView) convertView.findViewById(R.id.groupchat_unread);
            this.viewHolder.unreadDot = (ImageView) convertView.findViewById(R.id.groupchat_unread2);
            this.viewHolder.nameView = (TextView) convertView.findViewById(R.id.groupchat_name);
            this.viewHolder.atView = (TextView) convertView.findViewById(R.id.groupchat_text_at);
            convertView.setTag(this.viewHolder);
        } else {
            this.viewHolder = (GroupChatAdapter2.GroupChatViewHolder) convertView.getTag();
        }

        LoginModel.LISTBean group = this.groupList.get(position);
        if (group != null) {
            // A fresh avatar adapter per bind makes the grid load this group's images instead of
            // the recycled row's.
            GroupChatAvatarAdapter avatarAdapter = new GroupChatAvatarAdapter(this);
            this.viewHolder.avatarGrid.setAdapter(avatarAdapter);
            this.viewHolder.avatarGrid.setImagesData(group.getGroupAvatar());
            this.viewHolder.nameView.setText(group.getGroupName());
            this.bindConversation(group.getGroupId(), this.viewHolder.atView, this.viewHolder.contentView, this.viewHolder.unreadCountView, this.viewHolder.timeView, this.viewHolder.unreadDot);
        }

        return convertView;
    }

    /**
     * Fills the preview views for one group. The last argument true creates the conversation if it
     * does not exist yet. Any exception leaves the views as they were.
     */
    private void bindConversation(String groupId, TextView atView, TextView contentView, TextView unreadCountView, TextView timeView, ImageView unreadDot) {
        try {
            String systemContent = "";
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(groupId, EMConversation.EMConversationType.GroupChat, true);
            EMMessage lastMessage = conversation.getLastMessage();
            int unreadCount = conversation.getUnreadMsgCount();
            if (unreadCount > 0) {
                unreadCountView.setVisibility(View.VISIBLE);
                // The mute setting is keyed by group id plus user id. Its default is true, so a
                // group with no stored setting shows the dot.
                String userId = PrefsUtils.INSTANCE.get("userId", "");
                // A muted group only shows a dot instead of the unread count
                if (PrefsUtils.INSTANCE.get(groupId + userId, true)) {
                    unreadDot.setVisibility(View.VISIBLE);
                    unreadCountView.setVisibility(View.GONE);
                } else {
                    unreadDot.setVisibility(View.GONE);
                    unreadCountView.setVisibility(View.VISIBLE);
                    // 1 to 99 unread shows the number; 100 or more shows "99+" on the wider
                    // background, so 150 becomes "99+".
                    if (unreadCount < 100) {
                        unreadCountView.setText(String.valueOf(unreadCount));
                        unreadCountView.setBackgroundDrawable(this.context.getResources().getDrawable(R.mipmap.chat_unread));
                    } else {
                        unreadCountView.setBackgroundDrawable(this.context.getResources().getDrawable(R.mipmap.chat_unread_two));
                        unreadCountView.setText("99+");
                    }
                }
            } else {
                unreadDot.setVisibility(View.GONE);
                unreadCountView.setVisibility(View.GONE);
            }

            if (lastMessage != null) {
                try {
                    // A non-empty "system_content" attribute replaces the message preview. The
                    // time string has AM/PM swapped for the Chinese markers.
                    systemContent = lastMessage.getStringAttribute("system_content", "");
                    timeView.setText(DateUtils.getTimestampString(new Date(lastMessage.getMsgTime())).replace("PM", "下午").replace("AM", "上午"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (!StringUtils.isEmpty(systemContent)) {
                    contentView.setText(systemContent);
                } else if (lastMessage.getType() == EMMessage.Type.TXT) {
                    String message = ((EMTextMessageBody) lastMessage.getBody()).getMessage();
                    // "atMe_isLook" + groupId is set by an unread @-mention in this group and
                    // cleared when the group has no unread messages.
                    if (this.isAtMessage(lastMessage) && conversation.getUnreadMsgCount() > 0) {
                        PrefsUtils.INSTANCE.put("atMe_isLook" + groupId, true);
                        atView.setVisibility(View.VISIBLE);
                    } else {
                        if (conversation.getUnreadMsgCount() == 0) {
                            PrefsUtils.INSTANCE.put("atMe_isLook" + groupId, false);
                        }

                        if (PrefsUtils.INSTANCE.get("atMe_isLook" + groupId, false)) {
                            atView.setVisibility(View.VISIBLE);
                        } else {
                            atView.setVisibility(View.GONE);
                        }
                    }

                    contentView.setText(SmileUtils.getSmiledText(this.context, message), TextView.BufferType.SPANNABLE);
                } else if (lastMessage.getType() == EMMessage.Type.IMAGE) {
                    contentView.setText("图片");
                } else if (lastMessage.getType() == EMMessage.Type.VOICE) {
                    contentView.setText("语音");
                }
            } else {
                unreadCountView.setVisibility(View.GONE);
                contentView.setText("暂无聊天消息");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns true if the "isAtMessage" JSON array holds the current user. An array with no match
     * returns false without the string check. A missing attribute ends in the fallback with null,
     * which also gives false.
     */
    public boolean isAtMessage(EMMessage message) {
        boolean atMe = false;

        try {
            JSONArray atUsers = message.getJSONArrayAttribute("isAtMessage");

            for (int i = 0; i < atUsers.length(); ++i) {
                String user = atUsers.getString(i);
                if (EMClient.getInstance().getCurrentUser().equals(user)) {
                    atMe = true;
                    break;
                }
            }
        } catch (Exception e) {
            // Not an array: the attribute may be a plain "@all" string
            String atText = message.getStringAttribute("isAtMessage", null);
            if (!StringUtils.isEmpty(atText) && atText.equals("@所有人")) {
                atMe = true;
            }
        }

        return atMe;
    }

    private static class GroupChatViewHolder {
        TextView nameView;
        TextView contentView;
        TextView atView;
        TextView unreadCountView;
        ImageView unreadDot;
        TextView timeView;
        NineGridImageView avatarGrid;

        private GroupChatViewHolder() {
        }
    }
}
