/*
 * Shows the detail screen for the goods item whose id arrives in the Intent as "goodsId".
 * initViews makes the status bar transparent and sizes positionView to the status bar height, so
 * content drawn underneath it is not covered. It then shows a loading state. Each onResume
 * requests the item's details through GoodsDetailCallback, and loadGoodsList separately requests
 * evaluations through CommentListCallback. Clicks either leave the screen, swap the video player
 * back for the banner, or open YoungDetailActivity with name and code. All video playback is
 * released on pause and on close, and a back press goes to the player first.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.adapter.BookingDetailListAdapter;
import com.ixlelin.miaoba.ui.model.CommentModel;
import com.ixlelin.miaoba.ui.young.adapter.RemenGoodsAdapter;
import com.ixlelin.miaoba.ui.young.model.GoodsModel;
import com.ixlelin.miaoba.widget.ListViewForScrollView;
import com.ixlelin.miaoba.widget.banner.Banner;
import com.ixlelin.miaoba.widget.comment.ExpandTextView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

/**
 * 约见
 */
public class YoungMeetActivity extends BaseActivity {

    @Bind(R.id.position_view)
    View positionView;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.ll_share)
    LinearLayout llShare;
    @Bind(R.id.close_img)
    ImageView closeImg;
    @Bind(R.id.title_txt)
    TextView title;
    @Bind(R.id.num)
    TextView num;
    /**
     * 用户
     */
    @Bind(R.id.person_head)
    ImageView personHead;
    @Bind(R.id.stroy_title)
    TextView stroyTitle;
    @Bind(R.id.to_detail)
    TextView toDetail;
    @Bind(R.id.order_evaluate)
    ExpandTextView orderEvaluate;
    /**
     * 评论列表
     */
    @Bind(R.id.list)
    ListViewForScrollView mListView;
    /**
     * 热门推荐
     */
    @Bind(R.id.list_remen)
    ListViewForScrollView listRemen;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.booking_linear)
    LinearLayout bookingLinear;
    @Bind(R.id.none_text)
    TextView noneText;
    @Bind(R.id.yuyue)
    TextView yuyue;
    @Bind(R.id.videoView)
    JCVideoPlayerStandard videoView;
    /**
     * 视频播放
     */
    @Bind(R.id.video_play)
    ImageView videoPlay;
    /**
     * 关闭视频播放
     */
    @Bind(R.id.close_video)
    ImageView closeVideo;
    /**
     * 热门推荐TXT
     */
    @Bind(R.id.remeng_tuijiang)
    TextView remengTuijiang;
    /**
     * 评论TXT
     */
    @Bind(R.id.pinglun_txt)
    TextView pinglunTxt;
    /**
     * 周边视图
     */
    @Bind(R.id.zhoubian_linear)
    LinearLayout zhoubianLinear;
    /**
     * 选择视图
     */
    @Bind(R.id.xuanze_linear)
    LinearLayout xuanzeLinear;
    /**
     * 选择券
     */
    @Bind(R.id.ticket_linear)
    LinearLayout ticketLinear;
    //轮播图
    List<String> imageUrls = new ArrayList<>();
    //计数
    int currentPage = 0;
    //评论
    public List<CommentModel.LISTBean> comments = new ArrayList<>();
    BookingDetailListAdapter bookingAdapter;
    String bookingDate;
    String bookingTime;
    //预约时间
    String meetTime;
    /**
     * 行业名称
     */
    String name;
    /**
     * 行业code值
     */
    String code;
    //视频地址或者图片
    String videoPath;
    String price;
    //热门推荐
    public List<GoodsModel.LISTBean> goodsList = new ArrayList<>();
    RemenGoodsAdapter goodsPresenter;
    String goodsId;
    String commentKeyword = "";
    String commentCountText;

    @Override
    protected int getLayoutId() {
        // This layout must contain every id the binder looks up, or binding fails.
        return R.layout.activity_young_meet;
    }

    @Override
    protected void initViews() {
        // From Lollipop on, the status bar colour is made transparent and layout flags let content
        // draw behind it. KitKat gets the translucent-status window flag instead. Older versions
        // keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.setStatusBarColor(Color.TRANSPARENT);
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN );
            } else {
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        // Relies on positionView already being bound, because its layout params are read here.
        updateStatusBarPlaceholder();

        if (getIntent() != null) {
            // goodsId stays null when the Intent carries no such extra, and that null is then
            // passed to the detail request in onResume.
            goodsId = getIntent().getStringExtra("goodsId");
        }
        showLoading();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.ll_backimg, R.id.ll_share, R.id.close_video, R.id.to_detail, R.id.person_head})
    public void onViewClicked(View view) {
        // A single Intent is built for every click but is used only by the two detail branches. A
        // tap on ll_share matches no case and does nothing here.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                ActivityStack.removeActivity(this);
                break;
            case R.id.close_video:
                //视频
                llShare.setClickable(true);
                videoView.setVisibility(View.GONE);
                banner.setVisibility(View.VISIBLE);
                llBackimg.setVisibility(View.VISIBLE);
                closeImg.setVisibility(View.VISIBLE);
                closeVideo.setVisibility(View.GONE);
                videoPlay.setVisibility(View.VISIBLE);
                // Stops every active player, not only videoView, so no audio keeps playing once
                // the player is hidden.
                JCVideoPlayer.releaseAllVideos();
                break;
            case R.id.to_detail:
                //个人详情
                intent.putExtra("name", name);
                intent.putExtra("code", code);
                // The same three extras are sent from both entry points, so YoungDetailActivity
                // receives identical input whether the user taps the avatar or the link.
                intent.putExtra("stats", "1");
                intent.setClass(this, YoungDetailActivity.class);
                startActivity(intent);
                break;
            case R.id.person_head:
                //个人详情
                intent.putExtra("name", name);
                intent.putExtra("code", code);
                intent.putExtra("stats", "1");
                intent.setClass(this, YoungDetailActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player handled the press itself. Only when it did not
        // does the activity run its normal back handling.
        if (!JCVideoPlayer.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing playback here stops videos whenever another screen covers this one.
        JCVideoPlayer.releaseAllVideos();
    }

    //加载商品列表
    public void loadGoodsList() {
        // Results are delivered to CommentListCallback, which is handed this activity.
        addSubscription(ApiClients.mainApi.getEverySaysEvaluations(goodsId, code, "1", "6"),
                new CommentListCallback(this));
    }

    //加载商品详情
    public void loadComments(String productId) {
        // The request uses the given productId rather than reading goodsId itself.
        addSubscription(ApiClients.mainApi.getYoungGoodsDetails(productId), new GoodsDetailCallback(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        //商品详情(评论，视频等)
        loadComments(goodsId);
    }

    private void updateStatusBarPlaceholder() {
        // Below KitKat the height is 0, and the placeholder is then left untouched anyway.
        int height = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) ? getStatusBarHeight() : 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams params = positionView.getLayoutParams();
            params.height =  height;
            positionView.setLayoutParams(params);
        }
    }

    // Reads the hidden status_bar_height dimension via reflection
    private int getStatusBarHeight() {
        int result = 0;
        Class <?> c;
        try {
            // Any failure along this path, such as a missing class or field or an access error, is
            // caught and leaves result at 0. The placeholder then collapses to zero height instead
            // of crashing.
            c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            // The field's value is converted to text and parsed back into the dimension resource
            // id, which is then resolved to pixels.
            int temp = Integer.parseInt(c.getField("status_bar_height").get(o).toString());
            result = getResources().getDimensionPixelSize(temp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
