/*
 * Lists all videos page by page inside a SpringView with pull header and footer. initViews wraps
 * the linear container in a StateView and registers the retry, refresh and item-click listeners.
 * It then sets the adapter over the shared mDatas list, shows loading and sends the first request.
 * sendRequest asks for the given page with a page size of 10 and hands the result to
 * VideoAllCallback along with that page string. A click on back passes this activity to
 * ActivityStack.removeActivity, and a click on the search text opens YoungSerachActivity.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.young.adapter.AllVideoAdapter;
import com.ixlelin.miaoba.ui.young.model.AllVideoModel;
import com.ixlelin.miaoba.ui.young.widget.springview.container.AliFooter;
import com.ixlelin.miaoba.ui.young.widget.springview.container.AliHeader;
import com.ixlelin.miaoba.ui.young.widget.springview.widget.SpringView;
import com.ixlelin.miaoba.ui.young.widget.stateview.StateView;
import com.ixlelin.miaoba.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部视频页面
 */

public class VideoAllActivity extends BaseActivity {


    AllVideoAdapter videoAdapter;
    /**
     * Created in initViews from the linear container, so it is null until initViews has run.
     */
    public StateView stateView;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.content_view)
    ListView contentView;
    @Bind(R.id.springview)
    SpringView springView;
    @Bind(R.id.linear)
    LinearLayout linear;
    @Bind(R.id.serach_tv)
    TextView serachTv;

    /**
     * initViews sends this value, 1, as the first page.
     */
    int pageIndex = 1;
    List<AllVideoModel.LISTBean> mDatas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_all;
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.young_74F5));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void initViews() {
        // The state view must exist before the retry listener is attached and before showLoading
        // is called at the end of this method.
        stateView = StateView.inject(linear);
        stateView.setOnRetryClickListener(new VideoAllRetryListener(this));


        springView.setListener(new VideoAllRefreshListener(this));

        contentView.setOnItemClickListener(new VideoAllItemClickListener(this));

        springView.setHeader(new AliHeader(this));
        springView.setFooter(new AliFooter(this));

        videoAdapter = new AllVideoAdapter(mDatas, this);
        contentView.setAdapter(videoAdapter);
        stateView.showLoading();
        sendRequest(String.valueOf(pageIndex));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    public void sendRequest(String pageIndex) {


        // The page size is fixed at 10 here, while the page number is whatever string the caller
        // passes.
        addSubscription(ApiClients.mainApi.getAllYoungVideo(pageIndex, "10"), new VideoAllCallback(this, pageIndex));
    }


    @OnClick({R.id.back, R.id.serach_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                ActivityStack.removeActivity(this);
                break;
            case R.id.serach_tv:
                Intent intent = new Intent();
                intent.setClass(VideoAllActivity.this, YoungSerachActivity.class);
                startActivity(intent);
                break;
        }
    }
}
