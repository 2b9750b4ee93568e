/*
 * Fills the group contact list from the member response. On STATUS "0" with a non-empty list,
 * members with isOwner 1, 2 or 3 go to adminMembers and become header rows of mListView, while the
 * rest go to normalMembers, get a sort letter, are sorted with memberComparator and back a new
 * GroupMemberAdapter. The admin count goes to the scroll and item-click listeners so they can
 * account for the header rows, and the sidebar gets its letter listener. Any other status or an
 * empty list leaves the screen unset; hideLoading runs in onFinish.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.GroupMemberModel;
import com.ixlelin.miaoba.ui.model.GroupMemberModel.LISTBean;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.miaoba.widget.GlideRoundTransform;

import java.util.Collections;

class GroupMemberLoadCallback extends HttpCallback {

    final ChatGropContactActivity contactActivity;

    GroupMemberLoadCallback(ChatGropContactActivity activity) {
        this.contactActivity = activity;
    }

    @Override
    public void onSuccess(Object model) {
        loadMembers((GroupMemberModel) model);
    }

    public void loadMembers(GroupMemberModel model) {
        if ("0".equals(model.getSTATUS())) {
            // The response list replaces memberList, and admins and normal members are appended to
            // the activity's own lists.
            this.contactActivity.memberList = model.getLIST();
            if (this.contactActivity.memberList.size() > 0) {
                for (int i = 0; i < this.contactActivity.memberList.size(); i++) {
                    LISTBean listModel = this.contactActivity.memberList.get(i);
                    if (listModel != null) {
                        if (listModel.getIsOwner() == 1 || listModel.getIsOwner() == 2 || listModel.getIsOwner() == 3) {
                            this.contactActivity.adminMembers.add(listModel);
                        } else {
                            this.contactActivity.normalMembers.add(listModel);
                        }
                    }
                }
                for (int i = 0; i < this.contactActivity.normalMembers.size(); i++) {
                    LISTBean listModel = this.contactActivity.normalMembers.get(i);
                    if (listModel != null) {
                        // A null or empty nickname sorts under "#".
                        if (listModel.getNickName() == null || "".equals(listModel.getNickName())) {
                            listModel.setSortLetters("#");
                        } else {
                            // The upper-cased first character of getSelling's result becomes the
                            // letter: a result starting with "w" gives "W", while one starting
                            // with a digit or symbol fails the [A-Z] match and gets "#".
                            String tokenFirst = this.contactActivity.characterParser.getSelling(listModel.getNickName()).substring(0, 1).toUpperCase();
                            if (tokenFirst.matches("[A-Z]")) {
                                listModel.setSortLetters(tokenFirst.toUpperCase());
                            } else {
                                listModel.setSortLetters("#");
                            }
                        }
                    }
                }
                // Admins are shown as list headers; their count offsets the list positions
                int count = this.contactActivity.adminMembers.size();
                for (int i = 0; i < count; i++) {
                    LISTBean listModel = this.contactActivity.adminMembers.get(i);
                    // A fresh row is inflated for each admin, and addHeaderView places these rows
                    // above the adapter's rows in list order.
                    View view = LayoutInflater.from(this.contactActivity.getApplicationContext()).inflate(R.layout.list_item_chatgroupcontact, null);
                    TextView userTv = (TextView) view.findViewById(R.id.tv_user_item_name);
                    ImageView uesrImg = (ImageView) view.findViewById(R.id.group_person_head);
                    ImageView userType = (ImageView) view.findViewById(R.id.iv_user_type);
                    // The catalog strip stays hidden on admin rows, which carry no sort letter.
                    view.findViewById(R.id.catalog_linear).setVisibility(View.GONE);
                    this.contactActivity.mListView.addHeaderView(view);
                    userTv.setText(listModel.getNickName());
                    ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(uesrImg, AppConfig.imageBaseUrl + listModel.getGroupMemberAvatar()).placeholder(R.mipmap.no_default_head_img).error(R.mipmap.no_default_head_img).transformation(new GlideRoundTransform(this.contactActivity, 1)).build());
                    // The role icon is a fixed file under imageBaseUrl, the same for every admin.
                    ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(userType, AppConfig.imageBaseUrl + "管理员.png").placeholder(R.mipmap.no_default_head_img).error(R.mipmap.no_default_head_img).transformation(new GlideRoundTransform(this.contactActivity, 1)).build());
                }
                // Any admin hides topLayout.
                if (this.contactActivity.adminMembers.size() > 0) {
                    this.contactActivity.topLayout.setVisibility(View.GONE);
                }
                // Sorting must happen before the adapter is built, since the adapter receives this
                // same list.
                Collections.sort(this.contactActivity.normalMembers, this.contactActivity.memberComparator);
                this.contactActivity.memberAdapter = new GroupMemberAdapter(this.contactActivity, this.contactActivity.normalMembers);
                this.contactActivity.mListView.setAdapter(this.contactActivity.memberAdapter);
                // count is the number of header rows ahead of the first adapter row; with 2
                // admins, the first normal member sits at list position 2.
                this.contactActivity.mListView.setOnScrollListener(new SectionScrollListener(this, count));
                this.contactActivity.sidrbar.setOnTouchingLetterChangedListener(new ContactSideBarListener(this));
                this.contactActivity.mListView.setOnItemClickListener(new ContactItemClickListener(this, count));
            }
        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onFinish() {
        this.contactActivity.hideLoading();
    }

}
