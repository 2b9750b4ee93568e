/*
 * Reads pickMode and groupId from the launching intent, binds the list, the floating letter header
 * and the side bar, shows the loading state and requests the group's members, handing the answer
 * to GroupMemberLoadCallback together with this activity. The member lists, parser, comparator and
 * adapter fields start empty or fresh and are shared with that callback through the activity
 * reference. The comparator keeps members under "#" after every lettered member, and the back row
 * removes the activity through ActivityStack.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.model.GroupMemberModel;
import com.ixlelin.miaoba.widget.chatcontact.SideBar;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 群成员: admins as header rows, the others by the initial of their nickname with a side bar. In
 * pick mode (extra "pickMode") a tap returns the member's "nickname" and "hxId".
 */
public class ChatGropContactActivity extends BaseActivity implements View.OnClickListener {
    /**
     * False when the extra is absent, so the screen is only a browse list unless a caller asks for
     * picking.
     */
    boolean pickMode;
    String groupId;
    ListView mListView;
    View topLayout;
    TextView topChar;
    SideBar sidrbar;
    final CharacterParser characterParser = new CharacterParser();
    /**
     * One comparator instance serves every sort of the member lists in this activity.
     */
    final Comparator<GroupMemberModel.LISTBean> memberComparator = new MemberComparator();
    List<GroupMemberModel.LISTBean> memberList = new ArrayList<>();
    final List<GroupMemberModel.LISTBean> adminMembers = new ArrayList<>();
    final List<GroupMemberModel.LISTBean> normalMembers = new ArrayList<>();
    GroupMemberAdapter memberAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_group_contact;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        pickMode = getIntent().getBooleanExtra("pickMode", false);
        groupId = getIntent().getStringExtra("groupId");
        mListView = (ListView) findViewById(R.id.contact_list);
        topLayout = findViewById(R.id.top_layout);
        topChar = (TextView) findViewById(R.id.top_char);
        sidrbar = (SideBar) findViewById(R.id.sidrbar);
        findViewById(R.id.ll_backimg).setOnClickListener(this);
        showLoading();
        // Loading is shown before the request starts; the request is registered through
        // addSubscription, and the callback holds this activity to reach its fields.
        addSubscription(ApiClients.mainApi.getGroupMembers(groupId, "0"), new GroupMemberLoadCallback(this));
    }

    @Override
    public void onClick(View view) {
        // Only the back row is registered with this listener, so any click here means leaving.
        ActivityStack.removeActivity(this);
    }

    /** By sort letter, with "#" after Z. */
    static class MemberComparator implements Comparator<GroupMemberModel.LISTBean> {
        @Override
        public int compare(GroupMemberModel.LISTBean a, GroupMemberModel.LISTBean b) {
            // Both sort letters must be non-null, since compareTo is called on x when neither is
            // "#".
            String x = a.getSortLetters();
            String y = b.getSortLetters();
            // Traced cases: x "#" and y "A" gives 1, so a sorts after b; x "A" and y "#" gives -1;
            // both "#" gives 0; "A" against "B" falls through to compareTo and gives a negative
            // value.
            if ("#".equals(x) || "#".equals(y)) {
                return "#".equals(x) ? ("#".equals(y) ? 0 : 1) : -1;
            }
            return x.compareTo(y);
        }
    }
}
