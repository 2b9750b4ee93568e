/*
 * Requests the group's members for the "groupId" extra through GroupMembersCallback, which
 * receives this activity; init then fills the nickname, notice, mute row and do-not-disturb switch
 * from the isOwner, nickName and notice fields. Row taps in onViewClicked open the nickname and
 * notice editors, the full member list, the member picker for muting, or dialogs for the notice,
 * clearing and leaving. onActivityResult takes each editor's "content" back into the fields and
 * views, and forwards a picked member to GroupSetForbid.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.model.GroupMemberModel;
import com.ixlelin.miaoba.utils.PrefsUtils;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.miaoba.widget.GlideRoundTransform;
import com.ixlelin.miaoba.widget.dialog.ActionSheetDialog;
import com.ixlelin.miaoba.widget.dialog.CustomDialog;
import com.ixlelin.miaoba.widget.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天信息: the members (owner first), the own nickname and the notice of the group, the
 * do-not-disturb switch, clearing the chat, muting a member (admins) and leaving the group.
 */
public class GroupDetailsActivity extends BaseActivity {
    /**
     * The request codes tell apart the three results handled in onActivityResult.
     */
    static final int REQUEST_NICKNAME = 1;
    static final int REQUEST_NOTICE = 2;
    static final int REQUEST_FORBID_MEMBER = 3;

    TextView groupName;
    ListView groupMembers;
    TextView groupNicknameText;
    TextView groupNoticeText;
    SwitchButton switchDisturb;
    View groupForbidRl;

    String groupId;
    boolean chatCleared;
    List<GroupMemberModel.LISTBean> memberList = new ArrayList<>();
    MemberAdapter memberAdapter;
    /**
     * Values 1, 2 and 3 count as admin in isAdmin; any other value does not.
     */
    int isOwner;
    String nickName;
    String groupNotice;
    /**
     * Shown under the notice text in the dialog that non-admins see.
     */
    String noticeTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_details;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        groupId = getIntent().getStringExtra("groupId");
        // The adapter is attached empty, so the list shows no rows until setData replaces its
        // list.
        memberAdapter = new MemberAdapter(this);
        groupMembers.setAdapter(memberAdapter);
        showLoading();
        addSubscription(ApiClients.mainApi.getGroupMembers(groupId, "0"), new GroupMembersCallback(this));
    }

    /** Shows what the member answer set (called after each load). */
    void init() {
        // The answer's nickname wins when non-empty; otherwise the stored "nickname" + groupId
        // value is shown, the same key GroupChatActivity.send reads.
        groupNicknameText.setText(StringUtils.isEmpty(nickName) ? PrefsUtils.INSTANCE.get("nickname" + groupId, "") : nickName);
        groupNoticeText.setText(StringUtils.isEmpty(groupNotice) ? "暂无公告" : groupNotice);
        groupForbidRl.setVisibility(isAdmin() ? View.VISIBLE : View.GONE);
        // The chat list reads the same key: groupId + userId, on by default (a dot instead of a count).
        String userId = PrefsUtils.INSTANCE.get("userId", "");
        switchDisturb.setChecked(PrefsUtils.INSTANCE.get(groupId + userId, true));
        // The listener is set after setChecked so the programmatic state does not trigger it; each
        // init call replaces it.
        switchDisturb.setOnCheckedChangeListener(new GroupPrefSwitchListener(this, userId));
    }

    boolean isAdmin() {
        // The same 1, 2, 3 rule GroupChatActivity uses for avatarClickable.
        return isOwner == 1 || isOwner == 2 || isOwner == 3;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                ActivityStack.removeActivity(this);
                break;
            case R.id.group_member_more:
                startActivity(new Intent(this, ChatGropContactActivity.class).putExtra("groupId", groupId));
                break;
            case R.id.group_nickname_rl:
                // The currently shown nickname is passed so the editor starts from it.
                startActivityForResult(new Intent(this, GroupSetNicknameActivity.class).putExtra("groupId", groupId)
                        .putExtra("nickName", groupNicknameText.getText().toString()), REQUEST_NICKNAME);
                break;
            case R.id.group_notice_rl:
                // Admins edit the notice; everyone else only reads it in a dialog.
                if (isAdmin()) {
                    startActivityForResult(new Intent(this, GroupSetNotifyActivity.class).putExtra("groupId", groupId)
                            .putExtra("content", groupNotice), REQUEST_NOTICE);
                } else {
                    CustomDialog.Builder builder = new CustomDialog.Builder(this);
                    builder.setTitle("群公告");
                    // The ternary binds first: an empty notice shows only "暂无公告", otherwise notice
                    // and time on two lines, such as "开会" then the time.
                    builder.setMessage(StringUtils.isEmpty(groupNotice) ? "暂无公告" : groupNotice + "\n" + noticeTime);
                    builder.setPositiveButton("知道了", new GroupDetailsDismissListener(this));
                    builder.create().show();
                }
                break;
            case R.id.clear_chat_rl:
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setMessage("确定清空聊天记录吗?");
                builder.setPositiveButton("清空", new GroupDetailsDeleteListener(this));
                builder.setNegativeButton("取消", new GroupDetailsCancelListener(this));
                builder.create().show();
                break;
            case R.id.exit_group_btn:
                new ActionSheetDialog(this).builder().setTitle("退出后不会再接收此群聊消息")
                        .addSheetItem("退出群聊", ActionSheetDialog.SheetItemColor.Blue, new GroupActionSheetListener(this)).show();
                break;
            case R.id.group_forbid_rl:
                // Pick mode makes the member list return the tapped member's "hxId" and
                // "nickname".
                startActivityForResult(new Intent(this, ChatGropContactActivity.class).putExtra("groupId", groupId)
                        .putExtra("pickMode", true), REQUEST_FORBID_MEMBER);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor or picker, or a result without data, changes nothing for any of the
        // three requests.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_NICKNAME) {
            // Kept in the field as well, so the next init shows this value rather than the stored
            // one.
            nickName = data.getStringExtra("content");
            groupNicknameText.setText(nickName);
        } else if (requestCode == REQUEST_NOTICE) {
            groupNotice = data.getStringExtra("content");
            groupNoticeText.setText(groupNotice);
        } else if (requestCode == REQUEST_FORBID_MEMBER) {
            // The picked member is passed on by id and nickname together with the group.
            startActivity(new Intent(this, GroupSetForbid.class).putExtra("groupId", groupId)
                    .putExtra("hxId", data.getStringExtra("hxId")).putExtra("nickname", data.getStringExtra("nickname")));
        }
    }

    /** The member rows: avatar and nickname. */
    static class MemberAdapter extends BaseAdapter {
        private final Context context;
        private List<GroupMemberModel.LISTBean> data = new ArrayList<>();

        MemberAdapter(Context context) {
            this.context = context;
        }

        /**
         * Only the list reference is replaced; callers redraw the list themselves.
         */
        void setData(List<GroupMemberModel.LISTBean> data) {
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.list_item_chatgroupcontact, parent, false);
                // The letter header is hidden once at inflation, and recycled rows keep it hidden
                // because this adapter inflates every row it shows.
                convertView.findViewById(R.id.catalog_linear).setVisibility(View.GONE);
            }
            GroupMemberModel.LISTBean member = data.get(position);
            ((TextView) convertView.findViewById(R.id.tv_user_item_name)).setText(member.getNickName());
            // The avatar address is imageBaseUrl plus the member's avatar path, with the default
            // head shown while loading and on error.
            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder((ImageView) convertView.findViewById(R.id.group_person_head),
                    AppConfig.imageBaseUrl + member.getGroupMemberAvatar()).placeholder(R.mipmap.no_default_head_img)
                    .error(R.mipmap.no_default_head_img).transformation(new GlideRoundTransform(context, 1)).build());
            return convertView;
        }
    }
}
