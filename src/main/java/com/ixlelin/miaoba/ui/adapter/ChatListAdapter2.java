package com.ixlelin.miaoba.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.activity.main.MainChatActivity;
import com.ixlelin.miaoba.ui.model.ChatModel;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.miaoba.widget.GlideRoundTransform;

import java.util.List;

/**
 * Adapter for the chat list. Each row shows the avatar, name, time, unread badge and a label for
 * the message type.
 */
public class ChatListAdapter2 extends BaseAdapter {
    private ChatViewHolder viewHolder;
    Context context;
    List<ChatModel.LISTBean> chats;
    MainChatActivity chatActivity;
    private LayoutInflater inflater;

    @Override
    public Object getItem(int position) {
        return getChatItem(position);
    }

    public ChatListAdapter2(List<ChatModel.LISTBean> chats, Context context,MainChatActivity chatActivity) {
        this.chats = chats;
        this.context = context;
        this.chatActivity=chatActivity;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return chats != null ? chats.size() : 0;
    }

    @Override
    public int getViewTypeCount() {
        // This must match the number of distinct values returned by getItemViewType, which range
        // from 0 to 3.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type combines the top mark and the read mark. Top "1" with read "1" gives 0,
        // top "0" with read "1" gives 1, and top "1" with read "2" gives 2. Every other
        // combination, including unknown or null marks, gives 3.
        if ("1".equals(chats.get(position).getMiaochatListTopMark()) && "1".equals(chats.get(position).getMiaochatListReadMark())) {
            return 0;
        } else if ("0".equals(chats.get(position).getMiaochatListTopMark()) && "1".equals(chats.get(position).getMiaochatListReadMark())) {
            return 1;
        } else if ("1".equals(chats.get(position).getMiaochatListTopMark()) && "2".equals(chats.get(position).getMiaochatListReadMark())) {
            return 2;
        } else {
            return 3;
        }
    }

    public ChatModel.LISTBean getChatItem(int postion) {
        return chats.get(postion);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listview_item_chat, null);
            viewHolder = new ChatViewHolder();
            viewHolder.headImg = (ImageView) convertView.findViewById(R.id.person_avatar);
            viewHolder.name = (TextView) convertView.findViewById(R.id.person_name);
            viewHolder.chatText = (TextView) convertView.findViewById(R.id.chat_text);
            viewHolder.chatTime = (TextView) convertView.findViewById(R.id.chat_time);
            viewHolder.unreadBadge = (TextView) convertView.findViewById(R.id.chat_unread);
            viewHolder.chatLayout = (LinearLayout) convertView.findViewById(R.id.chat_linear);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChatViewHolder) convertView.getTag();
        }
        //设置背景
        if ("1".equals(chats.get(position).getMiaochatListTopMark())) {
            convertView.setBackgroundDrawable(context.getResources().getDrawable(R.color.colorNormalBg));

        }
        viewHolder.chatLayout.setOnClickListener(new ChatItemClickListener(this, position));
        // The avatar URL is imageBaseUrl followed by the item's avatar path. The placeholder and
        // the error image are both the default head.
        ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder( viewHolder.headImg, AppConfig.imageBaseUrl + chats.get(position).getInvestorsAvatar())
                .placeholder(R.mipmap.no_default_head_img)
                .error(R.mipmap.no_default_head_img)
                .transformation(new GlideRoundTransform(context,1))
                .build());

        // Tapping the avatar uses its own listener, separate from the one on the row layout.
        viewHolder.headImg.setOnClickListener(new ChatDetailClickListener(this,position));

        viewHolder.name.setText(chats.get(position).getInvestorsName());
        viewHolder.chatTime.setText(chats.get(position).getMiaochatTime());
        final String unReat = chats.get(position).getUnreadNum();
        // The unread value must be "" or an integer string, otherwise Integer.valueOf throws. ""
        // or a value of 0 or less hides the badge. Values 1 to 99 are shown as they are, and 100
        // or more shows "99+" with a different background.
        if (!"".equals(unReat) && Integer.valueOf(unReat) > 0) {
            viewHolder.unreadBadge.setVisibility(View.VISIBLE);
            if (Integer.valueOf(unReat) < 100) {
                viewHolder.unreadBadge.setText(unReat);
                viewHolder.unreadBadge.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.chat_unread));
            } else {
                viewHolder.unreadBadge.setText("99+");
                viewHolder.unreadBadge.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.chat_unread_two));
            }
        } else {
            viewHolder.unreadBadge.setVisibility(View.GONE);
        }
        //聊天消息的类型
        if ("txt".equals(chats.get(position).getMsgType())) {
            viewHolder.chatText.setText("[文字]");
        } else if ("img".equals(chats.get(position).getMsgType())) {
            viewHolder.chatText.setText("[图片]");
        } else if ("audio".equals(chats.get(position).getMsgType())) {
            viewHolder.chatText.setText("[语音]");
        }

        return convertView;
    }

    //聊天的 ViewHolder
    private static class ChatViewHolder {
        ImageView headImg;
        TextView name;
        TextView chatText;
        TextView chatTime;
        TextView unreadBadge;
        LinearLayout chatLayout;
    }
}
