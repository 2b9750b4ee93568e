/*
 * Reads the red packet and share extras, lists the groups from the stored login answer, and picks
 * exactly one item listener: the red packet listener first, then the share listener, otherwise
 * this activity's onItemClick, which opens the group's chat. The red and share listeners receive
 * this activity, whose fields hold the extras they came with.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.model.LoginModel;
import com.ixlelin.miaoba.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The joined groups (the login answer's LIST). With "red_id" a tap sends the red packet there,
 * with "share_type" it shares there; otherwise it opens the group's chat.
 */
public class GroupListActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    ListView groupList;
    String redId;
    String redNote;
    String redHead;
    String shareType;
    String shareTitle;
    String shareDesc;
    String shareUrl;
    String shareImg;
    String shareCaseId;
    String shareGoodsId;
    String shareCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        redId = intent.getStringExtra("red_id");
        redNote = intent.getStringExtra("red_note");
        redHead = intent.getStringExtra("red_head");
        shareType = intent.getStringExtra("share_type");
        shareTitle = intent.getStringExtra("share_title");
        shareDesc = intent.getStringExtra("share_desc");
        shareUrl = intent.getStringExtra("share_url");
        shareImg = intent.getStringExtra("share_img");
        shareCaseId = intent.getStringExtra("share_caseId");
        shareGoodsId = intent.getStringExtra("share_goodsId");
        shareCode = intent.getStringExtra("share_code");
        LoginModel model = MyApplication.getInstance().getLoginModel();
        // Without a login model or group list the adapter gets an empty list, so no group can be
        // tapped.
        List<LoginModel.LISTBean> groups = model == null || model.getLIST() == null ? new ArrayList<LoginModel.LISTBean>() : model.getLIST();
        groupList.setAdapter(new GroupListAdapter(this, groups));
        // When both a red id and a share type arrive, the red packet wins.
        if (!StringUtils.isEmpty(redId)) {
            groupList.setOnItemClickListener(new GroupListRedItemClickListener(this));
        } else if (!StringUtils.isEmpty(shareType)) {
            groupList.setOnItemClickListener(new GroupListShareItemClickListener(this));
        } else {
            groupList.setOnItemClickListener(this);
        }
    }

    /**
     * Takes no view, since the back row is the only control routed here.
     */
    public void onViewClicked() {
        ActivityStack.removeActivity(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LoginModel.LISTBean group = (LoginModel.LISTBean) parent.getItemAtPosition(position);
        if (group != null) {
            // The group id goes under "userId", the key GroupChatActivity reads as its groupId; no
            // red or share extra is passed on this path.
            startActivity(new Intent(this, GroupChatActivity.class).putExtra("group_nickName", group.getGroupName())
                    .putExtra("group_type", group.getGroupClass()).putExtra("userId", group.getGroupId()));
        }
    }
}
