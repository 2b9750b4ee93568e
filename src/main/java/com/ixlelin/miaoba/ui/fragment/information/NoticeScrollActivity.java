/*
 * Lists the notices passed in the "data" extra and scrolls to the row given by "position". The
 * notices are copied into the list that the adapter holds. The row-click listener is attached
 * before the selection is made.
 */
package com.ixlelin.miaoba.ui.fragment.information;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.adapter.list.NoticeAdapter;
import com.ixlelin.miaoba.ui.model.MainNoticeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The home marquee's notices (extras "data", the list, and "position", the tapped one as a
 * String); a row opens its screen (NoticeScrollItemClickListener).
 */
public class NoticeScrollActivity extends BaseActivity {
    RelativeLayout contentView;
    ListView noticeList;
    TextView close;
    /**
     * The adapter is built over this list object, so it is filled in place and never replaced.
     */
    List<MainNoticeModel.LISTBean> notices = new ArrayList<>();
    NoticeAdapter noticeAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_scroll;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initViews() {
        List<MainNoticeModel.LISTBean> data = (List<MainNoticeModel.LISTBean>) getIntent().getSerializableExtra("data");
        // A missing extra leaves the list empty, but the adapter and listener are still set.
        if (data != null) {
            notices.addAll(data);
        }
        noticeAdapter = new NoticeAdapter(this, notices, R.layout.list_item_notice);
        noticeList.setAdapter(noticeAdapter);
        noticeList.setOnItemClickListener(new NoticeScrollItemClickListener(this));
        try {
            // A missing or non-numeric position makes parseInt throw NumberFormatException; it is
            // caught, and the list stays at its first row.
            noticeList.setSelection(Integer.parseInt(getIntent().getStringExtra("position")));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any routed click closes the screen.
     */
    public void onViewClicked(View view) {
        finish();
    }
}
