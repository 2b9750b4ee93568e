/*
 * Feeds a group chat ListView from an array of Hyphenate messages, choosing one of ten row layouts
 * by message type (text, voice, image), by kind of text message (share card, red packet, plain)
 * and by direction. getView inflates a row once, caches its child views in a ViewHolder, fills
 * avatar, nickname and timestamp, then hands off to one bind method per kind. For received rows,
 * the sender's name and avatar come from the local friend table before falling back to message
 * attributes. Refresh requests are posted to a Handler as codes 0, 1 and 2, and
 * notifyMessageChanged moves refresh work onto the UI thread. The bind methods also act on control
 * attributes such as sendMsgId and system_content, which can delete one message or annotate
 * another.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessage.ChatType;
import com.hyphenate.chat.EMMessage.Type;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.DateUtils;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.activity.customerchat.VoicePlaybackState;
import com.ixlelin.miaoba.utils.SmileUtils;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.miaoba.widget.GlideRoundTransform;
import com.ixlelin.miaoba.widget.approve.GlideCircleTransform;

import rx.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 群聊适配器
 */
public class GroupChatAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Rows come only from this array; null is treated as empty by getCount and getMessage.
     */
    EMMessage[] messages = null;
    /**
     * Fetched in the constructor with the create flag set to true, so an object exists even for a
     * group with no history; bindText removes and looks up messages in it.
     */
    EMConversation conversation;
    Activity activity;
    String groupId;
    /**
     * Handler bound to this adapter; the what codes 0, 1 and 2 posted by the refresh methods are
     * interpreted by GroupChatHandler.
     */
    Handler handler = new GroupChatHandler(this);
    //群聊消息列表控件
    ListView listView;
    /**
     * Local friend store queried by getFriendHeadImg and getFriendNickname to override names and
     * avatars carried in messages.
     */
    private GroupChatDbManager localDataStore;
    private List<EMMessage> messageList = new ArrayList<>();
    ArrayList<String> messageIds = new ArrayList<>();

    public GroupChatAdapter(Activity activity, String groupId, ListView listView) {
        this.listView = listView;
        this.activity = activity;
        this.groupId = groupId;
        inflater = LayoutInflater.from(activity);
        conversation = EMClient.getInstance().chatManager().getConversation(groupId, EMConversation.EMConversationType.GroupChat, true);
        localDataStore = GroupChatDbManager.getInstance(activity);
    }

    public void refresh() {
        // Removing any pending code 0 before posting a new one collapses bursts: three calls 30 ms
        // apart leave a single handler message, delivered 100 ms after the last call.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 100);
    }

    /**
     * Collapses codes 0 and 1 the same way as refresh; both get the same 100 ms delay and code 0
     * is enqueued first.
     */
    public void refreshAll() {
        handler.removeMessages(0);
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(0, 100);
        handler.sendEmptyMessageDelayed(1, 100);
    }

    /**
     * 刷新页面
     */
    public void refreshToPosition(int position) {
        // Unlike refresh, this posts at once and clears nothing pending; code 0 is queued ahead of
        // code 2 on the same looper, so the handler sees it first, and the target position travels
        // in arg1.
        handler.sendMessage(handler.obtainMessage(0));
        Message msg = handler.obtainMessage(2);
        msg.arg1 = position;
        handler.sendMessage(msg);
    }

    @Override
    public int getCount() {
        return messages == null || messages.length <= 0 ? 0 : messages.length;
    }

    @Override
    public Object getItem(int position) {
        return getMessage(position);
    }

    public EMMessage getMessage(int position) {
        // getView and getItemViewType get null here for a position past the end of the array.
        return messages == null || position >= messages.length ? null : messages[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 决定输出哪种类型的布局
     */
    @Override
    public int getViewTypeCount() {
        // Must exceed the largest code returned by getItemViewType, which uses 0 through 9.
        return 10;
    }

    /**
     * 依据当前消息有效性和消息类型选择道理的布局
     */
    @Override
    public int getItemViewType(int position) {
        // Codes come in received/sent pairs: plain text 0/1, voice 3/2, other types 5/4, red
        // packet 7/6, share 9/8. inflateLayout follows the same decision tree, so a recycled row
        // always has the right layout.
        EMMessage message = getMessage(position);
        if (message != null) {
            if (message.getType() == Type.TXT) {//文字
                // The share attribute is tested first, so a message carrying both a share
                // attribute and a red-packet attribute is classed as a share.
                try {//当其作为分享消息处理时
                    if (message.getStringAttribute(AppConfig.SHARE_TYPE, null) != null) {
                        return message.direct() == EMMessage.Direct.RECEIVE ? 9 : 8;
                    } else if (message.getJSONObjectAttribute(AppConfig.redPacketKey) != null) {
                        return message.direct() == EMMessage.Direct.RECEIVE ? 7 : 6;
                    }
                } catch (HyphenateException e) {
                    // Plain text is reached only through this catch, so it relies on the
                    // red-packet lookup throwing HyphenateException when the attribute is absent.
                    return message.direct() == EMMessage.Direct.RECEIVE ? 0 : 1;
                }
            } else {
                // Every non-text type other than VOICE, images included, shares the codes 4/5,
                // matching the image layout that inflateLayout uses as its fallback.
                return message.getType() == Type.VOICE ? (message.direct() == EMMessage.Direct.RECEIVE ? 3 : 2) : (message.direct() == EMMessage.Direct.RECEIVE ? 5 : 4);
            }
        }
        // Reached when there is no message at the position.
        return -1;
    }

    /**
     * 依据消息类型解析消息布局
     */
    private View inflateLayout(EMMessage message) {
        // Received rows use the group-specific layouts, while sent rows use the layouts without
        // the group prefix.
        switch (message.getType()) {
            case IMAGE://图片
                return message.direct() == EMMessage.Direct.RECEIVE ? inflater.inflate(R.layout.chat_group_picture_left, null) : inflater.inflate(R.layout.chat_picture_right, null);
            case VOICE://语音
                return message.direct() == EMMessage.Direct.RECEIVE ? inflater.inflate(R.layout.chatvoice_group_row_left, null) : inflater.inflate(R.layout.chatvoice_row_right, null);
            case TXT://文字
                try {//分享
                    if (message.getStringAttribute(AppConfig.SHARE_TYPE, null) != null) {
                        return message.direct() == EMMessage.Direct.RECEIVE ? inflater.inflate(R.layout.chattxt_group_share_left, null) : inflater.inflate(R.layout.chattxt_share_right, null);
                    } else if (message.getJSONObjectAttribute(AppConfig.redPacketKey) != null) {//红包
                        return message.direct() == EMMessage.Direct.RECEIVE ? inflater.inflate(R.layout.chatred_group_row_left, null) : inflater.inflate(R.layout.chatred_row_right, null);
                    }

                } catch (HyphenateException e) {//单纯文字
                    // As in getItemViewType, the plain text layout is chosen only when the
                    // red-packet lookup throws.
                    return message.direct() == EMMessage.Direct.RECEIVE ? inflater.inflate(R.layout.chattxt_group_row_left, null) : inflater.inflate(R.layout.chattxt_row_right, null);
                }
                break;
        }
        // Any message not returned above falls through to the picture layout.
        return message.direct() == EMMessage.Direct.RECEIVE ? inflater.inflate(R.layout.chat_group_picture_left, null) : inflater.inflate(R.layout.chat_picture_right, null);
    }

    /**
     * 绑定框架布局
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final EMMessage message = getMessage(position);
        ViewHolder holder;
        // Views are looked up only on first inflation; BaseAdapter hands back a convertView only
        // from a row with the same view type, so the cached holder matches the layout.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflateLayout(message);
            Type type = message.getType();
            if (type == Type.TXT) {//文字
                // Each lookup block sits in a try, so a throw part-way, such as the red-packet
                // lookup throwing for a share or plain message, leaves later fields null but still
                // tags the holder.
                try {
                    holder.timestamp = (TextView) convertView.findViewById(R.id.timestamp);
                    holder.avatarLeft = (ImageView) convertView.findViewById(R.id.iv_imgImg_left);
                    holder.tvContent = (TextView) convertView.findViewById(R.id.tv_chatcontent);
                    holder.tvAck = (TextView) convertView.findViewById(R.id.tv_ack);
                    holder.msgStatus = (ImageView) convertView.findViewById(R.id.msg_status);
                    holder.tvDelivered = (TextView) convertView.findViewById(R.id.tv_delivered);
                    holder.progressBar = (ProgressBar) convertView.findViewById(R.id.pb_sending);
                    holder.numChangeText = (TextView) convertView.findViewById(R.id.num_change_text);
                    holder.numChangeRed = (TextView) convertView.findViewById(R.id.num_change_red);
                    holder.groupNickname = (TextView) convertView.findViewById(R.id.group_nickname);
                    holder.relativeContent = (RelativeLayout) convertView.findViewById(R.id.relative_content);
                    holder.relativeSend= (RelativeLayout) convertView.findViewById(R.id.relative_send);
                    //如果是分享类文字
                    if (message.getStringAttribute(AppConfig.SHARE_TYPE, null) != null) {
                        // These four fields exist only in the share layouts and stay null for
                        // other text rows.
                        holder.groupShareLinear = (LinearLayout) convertView.findViewById(R.id.group_share_linear);
                        holder.shareImg = (ImageView) convertView.findViewById(R.id.share_img);
                        holder.shareTitleTop = (TextView) convertView.findViewById(R.id.share_title_top);
                        holder.shareTitleDesc = (TextView) convertView.findViewById(R.id.share_title_desc);
                    }
                    //如果当前是红包样式的消息
                    if (message.getJSONObjectAttribute(AppConfig.redPacketKey) != null) {
                        // Only red-packet rows get these two fields; updateStatus checks
                        // relativeRedChat for null before using it.
                        holder.relativeRedChat = (RelativeLayout) convertView.findViewById(R.id.relative_redchat);
                        holder.redHead = (ImageView) convertView.findViewById(R.id.red_head);
                    }
                } catch (Exception e) {
                }
            } else if (type == Type.VOICE) {//语音
                try {
                    holder.timestamp = (TextView) convertView.findViewById(R.id.timestamp);
                    holder.avatarLeft = (ImageView) convertView.findViewById(R.id.iv_imgImg_left);
                    holder.ivContent = (ImageView) convertView.findViewById(R.id.iv_voice);
                    holder.tvContent = (TextView) convertView.findViewById(R.id.tv_length);
                    holder.ivUnreadVoice = (ImageView) convertView.findViewById(R.id.iv_unread_voice);
                    holder.tvAck = (TextView) convertView.findViewById(R.id.tv_ack);
                    holder.msgStatus = (ImageView) convertView.findViewById(R.id.msg_status);
                    holder.tvDelivered = (TextView) convertView.findViewById(R.id.tv_delivered);
                    holder.progressBar = (ProgressBar) convertView.findViewById(R.id.pb_sending);
                    holder.relativeVoice = (RelativeLayout) convertView.findViewById(R.id.relative_voice);
                    holder.numChangeText = (TextView) convertView.findViewById(R.id.num_change_text);
                    holder.groupNickname = (TextView) convertView.findViewById(R.id.group_nickname);
                    holder.relativeContent = (RelativeLayout) convertView.findViewById(R.id.relative_content);
                    holder.relativeSend= (RelativeLayout) convertView.findViewById(R.id.relative_send);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {//图片
                try {
                    holder.timestamp = (TextView) convertView.findViewById(R.id.timestamp);
                    holder.avatarLeft = (ImageView) convertView.findViewById(R.id.iv_imgImg_left);
                    holder.ivContent = (ImageView) convertView.findViewById(R.id.iv_sendPicture);
                    holder.progressBar = (ProgressBar) convertView.findViewById(R.id.progressBar);
                    holder.percentage = (TextView) convertView.findViewById(R.id.percentage);
                    holder.tvAck = (TextView) convertView.findViewById(R.id.tv_ack);
                    holder.msgStatus = (ImageView) convertView.findViewById(R.id.msg_status);
                    holder.tvDelivered = (TextView) convertView.findViewById(R.id.tv_delivered);
                    holder.numChangeText = (TextView) convertView.findViewById(R.id.num_change_text);
                    holder.groupNickname = (TextView) convertView.findViewById(R.id.group_nickname);
                    holder.relativeContent = (RelativeLayout) convertView.findViewById(R.id.relative_content);
                    holder.relativeSend= (RelativeLayout) convertView.findViewById(R.id.relative_send);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The holder rides on the view tag so later recycles skip the findViewById calls.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        try {
            // Sent rows show the logged-in user's avatar with imageBaseUrl prefixed; received rows
            // use the sender's data below.
            if (message.direct() == EMMessage.Direct.SEND) {
                ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(holder.avatarLeft,
                        AppConfig.imageBaseUrl + MyApplication.getInstance().getLoginModel().getOBJECT().getUserAvatar()).placeholder(R.mipmap.no_default_head_img)
                        .error(R.mipmap.no_default_head_img)
                        .transformation(new GlideRoundTransform(activity, 4)).build());
            } else {
                // Empty defaults mean a failed attribute read still yields values for the
                // local-table lookups and the red-packet check.
                String headImg = "";
                String nickName = "";
                String fromId = message.getFrom();
                String redId="";
                try {
                    headImg = message.getStringAttribute("headImg", "");
                    nickName = message.getStringAttribute("nickname", "");
                    redId= message.getStringAttribute(AppConfig.redIdKey,"");
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                //设置发送者昵称
                holder.groupNickname.setText(getFriendNickname(fromId, nickName));
                // Loads the local-table avatar if the sender is found there, otherwise the headImg
                // attribute exactly as sent, with no base URL added.
                ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(holder.avatarLeft, getFriendHeadImg(fromId, headImg))
                        .placeholder(R.mipmap.no_default_head_img)
                        .error(R.mipmap.no_default_head_img)
                        .transformation(new GlideRoundTransform(activity, 4)).build());
                // The click listener is attached only while GroupChatActivity.avatarClickable
                // holds; otherwise it is cleared, so a recycled row does not keep a listener from
                // an earlier bind.
                holder.avatarLeft.setOnLongClickListener(new AvatarLongClickListener(this, position));
                if (GroupChatActivity.avatarClickable) {
                    holder.avatarLeft.setOnClickListener(new AvatarClickListener(this, position));
                } else {
                    holder.avatarLeft.setOnClickListener(null);
                }
                //文字消息没有红包id时隐藏红包提示
                if(message.getType() == Type.TXT)
                {
                    // numChangeRed is found only for text layouts; it is hidden when the message
                    // has no red id, and bindText may change its visibility again.
                    if(holder.numChangeRed!=null){
                        if("".equals(redId)){
                            holder.numChangeRed.setVisibility(View.GONE);
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //设置默认情况下，用户信息的默认显示状态
        holder.numChangeText.setVisibility(View.GONE);

        try {
            // 设置消息时间样式
            String stamp = DateUtils.getTimestampString(new Date(message.getMsgTime()));
            // DateUtils may produce English AM/PM markers, which are swapped for the Chinese words
            // for afternoon and morning.
            stamp = stamp.replace("PM", "下午");
            stamp = stamp.replace("AM", "上午");
            holder.timestamp.setText(stamp);
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        // The first row always shows its time; later rows show it only when
        // DateUtils.isCloseEnough says the previous message is not close in time, or when no
        // previous message exists.
        if (position == 0) {
            holder.timestamp.setVisibility(View.VISIBLE);
        } else {// 两条消息时间离得如果稍长，显示时间、日期
            EMMessage prevMessage = getMessage(position - 1);
            if (prevMessage != null && DateUtils.isCloseEnough(message.getMsgTime(), prevMessage.getMsgTime())) {
                holder.timestamp.setVisibility(View.GONE);
            } else {
                holder.timestamp.setVisibility(View.VISIBLE);
            }
        }

        // The bind methods run after the shared setup, so they can override the visibility of the
        // timestamp, nickname line and bubbles set above.
        switch (message.getType()) {
            // 根据消息type显示item
            case IMAGE: // 图片
                bindImage(message, holder, position);
                break;
            case VOICE: // 语音
                bindVoice(message, holder, position);
                break;

            case TXT: // 文本

                // Same attribute order as getItemViewType: share first, then red packet, with
                // plain text only in the catch.
                try {
                    if (message.getStringAttribute(AppConfig.SHARE_TYPE, null) != null) {//分享类文字
                        bindShare(message, holder);
                    } else if (message.getJSONObjectAttribute(AppConfig.redPacketKey) != null) {//红包类文字
                        bindRedPacket(message, holder);
                    }
                } catch (HyphenateException e) {//纯文字
                    bindText(message, holder, position);
                }
                break;
            default:
                break;
        }
        return convertView;
    }

    /**
     * 绑定红包消息
     */
    private void bindRedPacket(EMMessage message, ViewHolder holder) {

        try {
            // getString throws when a key is missing; the silent catch then leaves the row without
            // a click listener and without a status update.
            JSONObject jsonObject = message.getJSONObjectAttribute(AppConfig.redPacketKey);
            String redId = jsonObject.getString("red_id");
            String redText = jsonObject.getString("red_note");
            String redHead=jsonObject.getString("red_head");
            // An empty note keeps whatever text the layout already holds.
            if (!"".equals(redText)) {
                holder.tvContent.setText(redText);
            }
            if(!"".equals(redHead)){
                ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(holder.redHead,AppConfig.imageBaseUrl+redHead)
                        .placeholder(R.mipmap.default_head_img)
                        .error(R.mipmap.default_head_img)
                        .transformation(new GlideCircleTransform(activity)).build());
            }
            // The listener is given the packet id and note that were read here, so each click
            // refers to this row's packet.
            holder.relativeRedChat.setOnClickListener(new RedPacketOpenClickListener(this, redId, redText));
            //绑定发送状态
            updateStatus(message, holder);
        } catch (Exception e) {

        }
    }

    /**
     * 绑定分享消息
     */
    private void bindShare(EMMessage message, ViewHolder holder) {
        try {
            // Every share field defaults to empty, so a missing attribute becomes "" rather than
            // null before the checks and the listener.
            String shareTitle = "";
            String shareType = "";
            String shareDes = "";
            String shareUrl = "";
            String shareImg = "";
            String goodsId = "";
            String caseId = "";
            String codeId = "";
            shareType = message.getStringAttribute(AppConfig.SHARE_TYPE, "");
            shareTitle = message.getStringAttribute(AppConfig.shareTitleKey, "");
            shareDes = message.getStringAttribute(AppConfig.shareDesKey, "");
            shareUrl = message.getStringAttribute(AppConfig.shareUrlKey, "");
            shareImg = message.getStringAttribute(AppConfig.shareImgKey, "");
            goodsId = message.getStringAttribute(AppConfig.shareGoodsIdKey, "");
            caseId = message.getStringAttribute(AppConfig.shareCaseIdKey, "");
            codeId = message.getStringAttribute(AppConfig.shareCodeKey, "");
            //判断
            if (!"".equals(shareTitle) && "".equals(shareDes)) {
                holder.tvContent.setVisibility(View.VISIBLE);
                holder.tvContent.setText(shareTitle);
                holder.shareTitleTop.setVisibility(View.GONE);
                holder.shareTitleDesc.setVisibility(View.GONE);

            } else if (!"".equals(shareTitle) && !"".equals(shareDes)) {
                holder.shareTitleTop.setText(shareTitle);
                holder.shareTitleDesc.setText(shareDes);
                holder.tvContent.setVisibility(View.GONE);
                holder.shareTitleTop.setVisibility(View.VISIBLE);
                holder.shareTitleDesc.setVisibility(View.VISIBLE);
            }
            // The share image address is used as it stands, unlike avatars, which get imageBaseUrl
            // prefixed.
            if (!"".equals(shareImg)) {
                ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(holder.shareImg,shareImg)
                        .placeholder(R.mipmap.fail_image)
                        .error(R.mipmap.fail_image).build());
            }
            // The listener gets every share field, including the type and the case, code and goods
            // ids, for use when the card is tapped.
            holder.groupShareLinear.setOnClickListener(new ChatLinkClickListener(this, shareType, shareUrl, shareTitle
                    , shareImg, caseId, codeId, goodsId));
            //绑定发送状态
            updateStatus(message, holder);
        } catch (Exception e) {

        }
    }

    /**
     * 绑定文本消息
     */
    private void bindText(EMMessage message, ViewHolder holder, int position) {
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        // The body text passes through SmileUtils before display, which is why it is set as a
        // SPANNABLE buffer.
        Spannable span = SmileUtils.getSmiledText(activity, txtBody.getMessage());
        // 设置内容
        holder.tvContent.setText(span, BufferType.SPANNABLE);
        // 设置长按事件监听
        holder.tvContent.setOnLongClickListener(new MessageLongClickListener(this, message, position));
        // The nickname line and red notice are hidden first and are only shown again below when a
        // control attribute asks for it.
        if (message.direct() == EMMessage.Direct.SEND) {
            holder.relativeSend.setVisibility(View.VISIBLE);
            holder.numChangeText.setVisibility(View.GONE);
            holder.numChangeRed.setVisibility(View.GONE);
            String sendMsgId = "";
            String system_content = "";
            try {
                sendMsgId = message.getStringAttribute("sendMsgId", "");
                system_content = message.getStringAttribute("system_content", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A sent message carrying sendMsgId is a control message: it is removed from the
            // conversation, its row is collapsed, and notifyDataSetChanged asks the list to
            // rebind.
            if (!StringUtils.isEmpty(sendMsgId)) {
                if (conversation != null) {
                    conversation.removeMessage(message.getMsgId());
                }
                holder.numChangeText.setVisibility(View.GONE);
                holder.relativeSend.setVisibility(View.GONE);
                holder.timestamp.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else if (!StringUtils.isEmpty(system_content)) {
                holder.numChangeText.setVisibility(View.VISIBLE);
                holder.numChangeText.setText(system_content);
                holder.numChangeRed.setVisibility(View.GONE);
                holder.relativeSend.setVisibility(View.GONE);
            }
            // 绑定（启动）发送状态
            updateStatus(message, holder);
        } else {
            // The bubble is made visible first because a recycled row may have had it hidden by
            // one of the branches below.
            holder.relativeContent.setVisibility(View.VISIBLE);
            holder.numChangeText.setVisibility(View.GONE);
            holder.numChangeRed.setVisibility(View.GONE);
            String sendMsgId = "";
            String system_content = "";
            String message_send = "";
            String message_receive = "";
            String red_id = "";
            String send_id = "";
            String receive_id = "";
            try {
                sendMsgId = message.getStringAttribute("sendMsgId", "");
                system_content = message.getStringAttribute("system_content", "");
                message_send = message.getStringAttribute("message_send", "");
                message_receive = message.getStringAttribute("message_receive", "");
                red_id = message.getStringAttribute(AppConfig.redIdKey, "");
                send_id = message.getStringAttribute("send_id", "");
                receive_id = message.getStringAttribute("receive_id", "");
            } catch (Exception e) {
            }
            // A received control message annotates another message. For example, sendMsgId "A"
            // with system_content "X" removes this message, stores "X" as system_content on
            // message A and saves it, so A is later drawn as the notice "X".
            if (!StringUtils.isEmpty(sendMsgId)) {
                EMMessage message1 = conversation.getMessage(sendMsgId, true);
                try {
                    conversation.removeMessage(message.getMsgId());
                    // If the referenced message is not found, only the removal happens and this
                    // row keeps its normal bubble.
                    if (message1 != null) {
                        message1.setAttribute("system_content", system_content);
                        EMClient.getInstance().chatManager().updateMessage(message1);
                        holder.numChangeText.setVisibility(View.GONE);
                        holder.relativeContent.setVisibility(View.GONE);
                        holder.timestamp.setVisibility(View.GONE);
                        holder.numChangeRed.setVisibility(View.GONE);
                        notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (!StringUtils.isEmpty(system_content)) {
                // Plain notices hide the bubble and show the text in numChangeText.
                holder.numChangeText.setVisibility(View.VISIBLE);
                holder.numChangeRed.setVisibility(View.GONE);
                holder.relativeContent.setVisibility(View.GONE);
                holder.numChangeText.setText(system_content);
            }else if(!"".equals(red_id)){
                //如果是领取人自己,给自己显示领取详情
                if(receive_id.equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserId())){
                    // The current user is the receiver of the red packet: the bubble and time are
                    // hidden, and only the red notice line shows message_receive.
                    holder.numChangeText.setVisibility(View.GONE);
                    holder.numChangeRed.setVisibility(View.VISIBLE);
                    holder.relativeContent.setVisibility(View.GONE);
                    holder.timestamp.setVisibility(View.GONE);
                    // The two-character packet word is colored red. If it starts at index 3, the
                    // span covers 3 to 5. The text and click listener are set only when the word
                    // is present.
                    if (message_receive.contains("红包")) {
                        int index = message_receive.indexOf("红包");
                        int length = "红包".length();
                        SpannableString spannableString = new SpannableString(message_receive);
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.red_text));
                        spannableString.setSpan(colorSpan, index, index + length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        holder.numChangeRed.setOnClickListener(new RedDetailClickListener(this,red_id));
                        holder.numChangeRed.setText(spannableString);
                    }

                }else if(send_id.equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserId())){
                    // Checked only when the receiver id does not match, so a user who is both
                    // receiver and sender sees the receiver text.
                    holder.numChangeText.setVisibility(View.GONE);
                    holder.numChangeRed.setVisibility(View.VISIBLE);
                    holder.relativeContent.setVisibility(View.GONE);
                    holder.timestamp.setVisibility(View.GONE);
                    if (message_send.contains("红包")) {
                        int index = message_send.indexOf("红包");
                        int length = "红包".length();
                        SpannableString spannableString = new SpannableString(message_send);
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.red_text));
                        spannableString.setSpan(colorSpan, index, index + length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        // The sender's notice opens details through a different listener class
                        // from the receiver's.
                        holder.numChangeRed.setOnClickListener(new RedDetailButtonClickListener(this,red_id));
                        holder.numChangeRed.setText(spannableString);
                    }
                }else {
                    // Other members see nothing for a red-packet notice: every part of the row,
                    // time included, is hidden.
                    holder.numChangeText.setVisibility(View.GONE);
                    holder.numChangeRed.setVisibility(View.GONE);
                    holder.relativeContent.setVisibility(View.GONE);
                    holder.timestamp.setVisibility(View.GONE);
                }
            }
            // The read ack is sent only for one-to-one Chat messages that are not yet acked; group
            // chat messages skip it.
            if (!message.isAcked() && message.getChatType() == ChatType.Chat) {
                try {
                    EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(),
                            message.getMsgId());
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 绑定图片消息
     */
    private void bindImage(EMMessage message, ViewHolder holder, int position) {
        // The cast relies on getView routing only IMAGE messages here.
        EMImageMessageBody imageBody = (EMImageMessageBody) message.getBody();
        // 显示图片
        holder.ivContent.setOnClickListener(new ImageMessageClickListener(this, message));
        holder.ivContent.setOnLongClickListener(new ImageLongClickListener(this, message, position));
        //如果是接收的信息
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            // The bubble is reset to visible because a recycled row may have had it hidden by a
            // system notice.
            holder.relativeContent.setVisibility(View.VISIBLE);
            holder.numChangeText.setVisibility(View.GONE);
            String system_content = "";
            try {
                system_content = message.getStringAttribute("system_content", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!StringUtils.isEmpty(system_content)) {
                holder.numChangeText.setVisibility(View.VISIBLE);
                holder.numChangeText.setText(system_content);
                holder.relativeContent.setVisibility(View.GONE);
            } else {
                //显示缩略图
                if (imageBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.DOWNLOADING
                        || imageBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.PENDING) {
                    // While the thumbnail is pending or downloading, fail_image fills the slot and
                    // a status callback is registered, so the row can change when the download
                    // progresses.
                    ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(holder.ivContent, R.mipmap.fail_image).placeholder(R.mipmap.fail_image)
                            .error(R.mipmap.fail_image).build());
                    setStatusCallback(message, holder);
                } else {//缩略图已加载
                    // Any other download status hides the progress views and loads the local
                    // thumbnail path, falling back to fail_image if it cannot be loaded.
                    holder.progressBar.setVisibility(View.GONE);
                    holder.percentage.setVisibility(View.GONE);
                    ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(holder.ivContent, imageBody.thumbnailLocalPath()).placeholder(R.mipmap.fail_image)
                            .error(R.mipmap.fail_image).build());
                }
            }
        } else if (message.direct() == EMMessage.Direct.SEND) {//发送消息
            // Even when system_content hides the bubble, the thumbnail is still loaded and the
            // send status still updated.
            holder.relativeSend.setVisibility(View.VISIBLE);
            holder.numChangeText.setVisibility(View.GONE);
            String system_content = "";
            try {
                system_content = message.getStringAttribute("system_content", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!StringUtils.isEmpty(system_content)) {
                holder.numChangeText.setVisibility(View.VISIBLE);
                holder.numChangeText.setText(system_content);
                holder.relativeSend.setVisibility(View.GONE);
            }
            //显示缩略图
            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(holder.ivContent, imageBody.thumbnailLocalPath()).placeholder(R.mipmap.fail_image)
                    .error(R.mipmap.fail_image).build());
            updateStatus(message, holder);
        }
    }

    /**
     * 绑定语音消息
     */
    private void bindVoice(EMMessage message, ViewHolder holder, int position) {
        // The cast relies on getView routing only VOICE messages here.
        EMVoiceMessageBody voiceBody = (EMVoiceMessageBody) message.getBody();
        voiceBody.getLength();
        // The length is shown with a trailing double quote, so 7 is shown as 7".
        holder.tvContent.setText(voiceBody.getLength() + "\"");
        holder.relativeVoice.setOnClickListener(new VoiceClickListener(this, message, holder));
        holder.relativeVoice.setOnLongClickListener(new VoiceLongClickListener(this, message, position));
        // VoicePlaybackState is static state shared across screens. Only the row whose id equals
        // playMsgId while isPlaying is set gets the animated icon, and the cast requires those
        // icons to be animation drawables.
        if (VoicePlaybackState.playMsgId != null && VoicePlaybackState.playMsgId.equals(message.getMsgId()) && VoicePlaybackState.isPlaying) {
            //如果是接受
            if (message.direct() == EMMessage.Direct.RECEIVE) {
                holder.ivContent.setImageResource(R.drawable.voice_from_icon);
            } else {
                holder.ivContent.setImageResource(R.drawable.voice_to_icon);
            }
            AnimationDrawable voiceAnimation = (AnimationDrawable) holder.ivContent.getDrawable();
            voiceAnimation.start();
        } else {
            // Setting a static icon also replaces any animation left on a recycled row.
            if (message.direct() == EMMessage.Direct.RECEIVE) {
                holder.ivContent.setImageResource(R.mipmap.chatfrom_voice_playing);
            } else {
                holder.ivContent.setImageResource(R.mipmap.chatto_voice_playing);
            }
        }
        //如果是接收的消息
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            // The bubble is reset to visible because a recycled row may have had it hidden by a
            // system notice.
            holder.relativeContent.setVisibility(View.VISIBLE);
            holder.numChangeText.setVisibility(View.GONE);
            String system_content = "";
            try {
                system_content = message.getStringAttribute("system_content", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!StringUtils.isEmpty(system_content)) {
                holder.numChangeText.setVisibility(View.VISIBLE);
                holder.numChangeText.setText(system_content);
                holder.relativeContent.setVisibility(View.GONE);
            } else {
                // The unread dot shows until the message is marked as listened.
                if (message.isListened()) {// 隐藏自己未播放这条语音消息的标志
                    holder.ivUnreadVoice.setVisibility(View.GONE);
                } else {
                    holder.ivUnreadVoice.setVisibility(View.VISIBLE);
                }
                // 检查是否下载完成
                if (voiceBody.downloadStatus() == EMFileMessageBody.EMDownloadStatus.DOWNLOADING
                        || voiceBody.downloadStatus() == EMFileMessageBody.EMDownloadStatus.PENDING) {
                    holder.progressBar.setVisibility(View.VISIBLE);
                    setStatusCallback(message, holder);
                } else {
                    holder.progressBar.setVisibility(View.INVISIBLE);
                }
            }
        } else { //自己发送的语音消息
            // Sent voice rows reset their send bubble, then may swap it for a system notice, and
            // always refresh their send status.
            holder.relativeSend.setVisibility(View.VISIBLE);
            holder.numChangeText.setVisibility(View.GONE);
            String system_content = "";
            try {
                system_content = message.getStringAttribute("system_content", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!StringUtils.isEmpty(system_content)) {
                holder.numChangeText.setVisibility(View.VISIBLE);
                holder.numChangeText.setText(system_content);
                holder.relativeSend.setVisibility(View.GONE);
            }
            updateStatus(message, holder);
        }
    }

    /**
     * 重写此方法设置状态change事件
     */
    public void setStatusCallback(EMMessage message, ViewHolder holder) {
        // 绑定发送及接收消息状态
        message.setMessageStatusCallback(new MessageStatusCallback(this, message, holder));
    }

    /**
     * 刷新操作
     */
    final void notifyMessageChanged(EMMessage message) {
        // Wraps the refresh in runOnUiThread, so it can be called from any thread.
        activity.runOnUiThread(new RefreshRunnable(this, message));
    }

    /**
     * 更新状态
     */
    protected void updateStatus(EMMessage message, ViewHolder holder) {
        // The callback is registered before the current status is read, so later changes still
        // reach this message after the snapshot below.
        setStatusCallback(message, holder);
        switch (message.status()) {
            case SUCCESS:
                holder.progressBar.setVisibility(View.INVISIBLE);
                // A group red-packet bubble becomes tappable on SUCCESS and is disabled on FAIL;
                // the other statuses leave its clickability unchanged.
                if(holder.relativeRedChat!=null&&message.getType()==Type.TXT&&message.getChatType()==ChatType.GroupChat){
                    holder.relativeRedChat.setClickable(true);
                }
                if (holder.percentage != null && message.getType() == Type.IMAGE) {
                    holder.percentage.setVisibility(View.INVISIBLE);
                }
                holder.msgStatus.setVisibility(View.INVISIBLE);
                break;
            case FAIL:
                holder.progressBar.setVisibility(View.INVISIBLE);
                if(holder.relativeRedChat!=null&&message.getType()==Type.TXT&&message.getChatType()==ChatType.GroupChat){
                    holder.relativeRedChat.setClickable(false);
                }
                if (holder.percentage != null && message.getType() == Type.IMAGE) {
                    holder.percentage.setVisibility(View.INVISIBLE);
                }
                holder.msgStatus.setVisibility(View.VISIBLE);
                break;
            // While sending, the spinner stays hidden and image rows show the percentage instead;
            // progress 42 is shown as "42%".
            case INPROGRESS:
                holder.progressBar.setVisibility(View.INVISIBLE);
                if (holder.percentage != null && message.getType() == Type.IMAGE) {
                    holder.percentage.setVisibility(View.VISIBLE);
                    holder.percentage.setText(message.progress() + "%");
                }
                holder.msgStatus.setVisibility(View.INVISIBLE);
                break;
            // Any other status, such as a message just created, shows the status icon just as FAIL
            // does.
            default:
                holder.progressBar.setVisibility(View.INVISIBLE);
                if (holder.percentage != null && message.getType() == Type.IMAGE) {
                    holder.percentage.setVisibility(View.INVISIBLE);
                }
                holder.msgStatus.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * One instance per inflated row. Fields whose ids are not in that row's layout, or that were
     * not looked up for its type, stay null.
     */
    public static class ViewHolder {
        ImageView avatarLeft;
        TextView timestamp;
        ImageView ivContent;
        TextView tvContent;
        ProgressBar progressBar;
        ImageView msgStatus;
        TextView tvAck;
        TextView tvDelivered;
        TextView percentage;
        TextView groupNickname;//群组昵称
        LinearLayout groupShareLinear;
        ImageView shareImg;
        TextView shareTitleTop;
        TextView shareTitleDesc;
        TextView numChangeText;
        TextView numChangeRed;
        //语音专用
        ImageView ivUnreadVoice;
        RelativeLayout relativeVoice;
        RelativeLayout relativeRedChat;
        RelativeLayout relativeContent;
        RelativeLayout relativeSend;
        ImageView redHead;//红包模式图片
    }

    /**
     * 获取好友/群成员头像
     */
    private String getFriendHeadImg(String userId, String headImg) {
        String json = new String();
        // 转义单引号，防止拼接到SQL中出错
        String safeId = userId == null ? null : userId.replace("'", "''");
        // Single quotes are doubled before the id is placed in the SQL. An id o'b gives where id
        // ='o''b', and a null id becomes the literal 'null'.
        String sql = "select * from tablefriend where id ='" + safeId + "'";
        json = localDataStore.queryToJson(sql);
        // The exact string "{data:[]}" means no rows. Otherwise the first row's headImg replaces
        // the passed value; optString yields "" when the key is absent, so a found row without
        // headImg gives an empty value.
        if (json != null && !json.equals("{data:[]}")) {
            try {
                JSONObject json1 = JSONObjectInstrumentation.init(json);
                JSONArray array = json1.optJSONArray("data");
                JSONObject json2 = array.getJSONObject(0);
                if (json2 != null) {
                    headImg = json2.optString("headImg");
                }
            } catch (Exception e) {
                // A parse failure or a missing data array ends here and the value passed in is
                // returned unchanged.
                e.printStackTrace();
            }
        }
        return headImg;
    }

    /**
     * 获取好友/群成员昵称
     */
    final String getFriendNickname(String userId, String nickname) {
        String json = new String();
        // 转义单引号，防止拼接到SQL中出错
        String safeId = userId == null ? null : userId.replace("'", "''");
        // Same escaping and query as getFriendHeadImg; for example, an id o'b gives where id
        // ='o''b'.
        String sql = "select * from tablefriend where id ='" + safeId + "'";
        json = localDataStore.queryToJson(sql);
        // A found row's nickname replaces the one from the message attribute, even when the row
        // holds it as empty.
        if (json != null && !json.equals("{data:[]}")) {
            try {
                JSONObject json1 = JSONObjectInstrumentation.init(json);
                JSONArray array = json1.optJSONArray("data");
                JSONObject json2 = array.getJSONObject(0);
                if (json2 != null) {
                    nickname = json2.optString("nickname");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return nickname;
    }

    /**
     * Created lazily on the first addSubscription call and collects every request subscription
     * made here.
     */
    private rx.subscriptions.CompositeSubscription mCompositeSubscription;

    public void addSubscription(Observable observable, rx.Subscriber subscriber) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new rx.subscriptions.CompositeSubscription();

        }
        // The request runs on the io scheduler and the subscriber is called on the Android main
        // thread, so it may touch views.
        mCompositeSubscription.add(observable.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(subscriber));

    }

    /**
     * The parameter groupId shadows the field. The adapter's own group id goes first and the
     * parameter third; the response is handled by GroupRequestSubscriber.
     */
    public void requestGroupData(String groupId, String type) {
        addSubscription(ApiClients.mainApi.muteGroupMember(
                this.groupId, "2", groupId, 0L, type, ""), new GroupRequestSubscriber(this));
    }
}
