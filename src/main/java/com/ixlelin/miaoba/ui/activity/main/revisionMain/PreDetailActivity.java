/*
 * Shows the detail page for one goods item: a banner or video header under a see-through status
 * bar, author and story text, a comment list, a list of more items, and buttons to share, open the
 * author's details, close the video and book. initViews sets up the status bar and reads goodsId
 * from the launching intent, and onResume requests the detail with that id every time the screen
 * comes back. The booking button compares userTime with timeLimit, which start at 0 and null, and
 * sends the user to login, to payment or to a warning dialog.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.c.a.b_2;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.onekeyshare.OneKeyShare;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.activity.main.DetailsActivity;
import com.ixlelin.miaoba.ui.adapter.BookingDetailListAdapter;
import com.ixlelin.miaoba.ui.adapter.list.DoWhatDetailAdapter;
import com.ixlelin.miaoba.ui.model.CommentModel;
import com.ixlelin.miaoba.ui.model.DoWhatDetailBean;
import com.ixlelin.miaoba.widget.ListViewForScrollView;
import com.ixlelin.miaoba.widget.banner.Banner;
import com.ixlelin.miaoba.widget.comment.ExpandTextView;
import com.ixlelin.miaoba.widget.dialog.CustomDialog;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class PreDetailActivity extends BaseActivity {

    @Bind(R.id.position_view)
    View positionView;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.ll_share)
    LinearLayout llShare;
    @Bind(R.id.title_txt)
    TextView title;
    @Bind(R.id.num)
    TextView num;
    @Bind(R.id.person_head)
    ImageView personHead;
    @Bind(R.id.stroy_title)
    TextView stroyTitle;
    @Bind(R.id.to_detail)
    TextView toDetail;
    @Bind(R.id.order_evaluate)
    ExpandTextView orderEvaluate;
    @Bind(R.id.list)
    ListViewForScrollView mListView;
    @Bind(R.id.list_remen)
    ListViewForScrollView listRemen;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.yuyue)
    TextView yuyue;
    @Bind(R.id.booking_linear)
    LinearLayout bookingLinear;
    @Bind(R.id.none_text)
    TextView noneText;
    @Bind(R.id.video_play)
    ImageView videoPlay;
    @Bind(R.id.remeng_tuijiang)
    TextView remengTuijiang;
    @Bind(R.id.videoView)
    JCVideoPlayerStandard videoView;
    @Bind(R.id.pinglun_txt)
    TextView pinglunTxt;
    @Bind(R.id.close_img)
    ImageView closeImg;
    @Bind(R.id.close_video)
    ImageView closeVideo;
    List<String> stringList = new ArrayList<>();
    BookingDetailListAdapter bookingAdapter;
    DoWhatDetailAdapter remenAdapter;
    /**
     * Public lists that start empty, not null, so adding to them or reading their size works
     * before any response has been handled.
     */
    public List<CommentModel.LISTBean> comments = new ArrayList<>();
    public List<DoWhatDetailBean.OBJECTBean.MoreBean> moreItems = new ArrayList<>();
    String goodsId;
    String code;
    String headUrl;
    String price;
    String name;
    /**
     * Starts at 0, which the booking click treats as a case of its own: a logged-in user with
     * userTime 0 goes to payment with isHave "2".
     */
    int userTime = 0;
    String timeLimit;
    String goodsTitle;
    /**
     * Sent as the first argument of the comment request, and stays the empty string unless
     * reassigned.
     */
    String token = "";
    String extraText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_predetail;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        //侵入式状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { //判断android版本是否4.4以上
            // On Lollipop and later the bar is painted transparent and the layout flags let
            // content extend beneath it; on KitKat the translucent-status flag gives a similar
            // overlap.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(Color.TRANSPARENT);
                int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                getWindow().getDecorView().setSystemUiVisibility(option);
            } else {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        // Runs after the window flags so the top placeholder fills the space the content now
        // shares with the status bar.
        adjustStatusBarPadding();
        // goodsId stays null when the extra is absent, and onResume passes that null on to
        // loadGoodsDetail.
        if (getIntent() != null) {
            goodsId = getIntent().getStringExtra("goodsId");
        }
        initData();
    }

    /**
     * JCVideoPlayer.backPress gets the first chance at the back key; only when it returns false
     * does the activity handle back the usual way.
     */
    @Override
    public void onBackPressed() {
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }


    /**
     * Stops every player when the screen leaves the foreground, so a video does not keep playing
     * behind another activity.
     */
    @Override
    protected void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
    }

    //评论
    public void loadComments() {
        // Builds the comment request from token, code and two fixed string arguments, and gives it
        // to addSubscription along with a CommentListCallback bound to this activity; if code has
        // not been set yet, the request carries null.
        addSubscription(ApiClients.mainApi.getEverySaysEvaluations(token, code, "1", "6"), new CommentListCallback(PreDetailActivity.this));
    }

    //详情
    public void loadGoodsDetail(String goodsId) {
        addSubscription(ApiClients.mainApi.getShopGoodsDetail(goodsId), new DetailCallback(PreDetailActivity.this));
    }

    /**
     * Requests the detail on every resume, not only the first, so the page is fetched again after
     * coming back from login, payment or the details screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadGoodsDetail(goodsId);
    }

    //把顶部占位视图的高度设为状态栏高度
    private void adjustStatusBarPadding() {
        // Below KitKat, initViews sets no status bar flags, so the placeholder keeps its height
        // from the layout.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        int statusBarHeight = getStatusBarHeight();
        ViewGroup.LayoutParams layoutParams = positionView.getLayoutParams();
        layoutParams.height = statusBarHeight;
        positionView.setLayoutParams(layoutParams);
    }

    //获取状态栏高度
    private int getStatusBarHeight() {
        // Stays 0 if any reflective step fails, which collapses the placeholder to zero height
        // instead of crashing.
        int result = 0;
        try {
            // Reads the platform's internal dimen class by reflection; the field value is a
            // resource id, which getDimensionPixelSize turns into pixels for the current screen
            // density.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            result = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Fills a OneKeyShare with the goods name as title and goodsTitle as text, uses the given url
     * as the title link, page and site link, and shows it over this activity.
     */
    private void showShareDialog(String url) {
        OneKeyShare oks = new OneKeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(name);
        oks.setTitleUrl(url);
        oks.setText(goodsTitle);
        oks.setUrl(url);
        oks.setSilent(false);
        oks.setSite("示例站");
        oks.setSiteUrl(url);
        Bitmap enabledBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.group_share);
        // Adds an extra entry, drawn from the group_share image, to the share panel; a click on it
        // goes to GroupChatClickListener.
        oks.setCustomerLogo(enabledBitmap, "群聊", new GroupChatClickListener(this));

        // PreDetailShareCustomizer receives the same url so the content can be adjusted per chosen
        // platform.
        oks.setShareContentCustomizeCallback(new PreDetailShareCustomizer(this,url));
        oks.show(this);
    }

    /**
     * One handler for the six ids in the annotation; a single Intent is made up front, and only
     * the branches that start an activity fill it.
     */
    @OnClick({R.id.ll_backimg,R.id.ll_share, R.id.close_video, R.id.to_detail, R.id.yuyue, R.id.person_head})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                ActivityStack.removeActivity(this);
                break;
            case R.id.ll_share:
                b_2.H(mContext, "DoWhatShare");
                showShareDialog("http://m.share.example/whatDetail?goodsId=" + goodsId);
                break;
            case R.id.close_video:
                // Switches the header from video back to banner: share becomes clickable again,
                // the player is hidden, the banner, back button and play icons are shown, and
                // every player is released.
                llShare.setClickable(true);
                videoView.setVisibility(View.GONE);
                banner.setVisibility(View.VISIBLE);
                llBackimg.setVisibility(View.VISIBLE);
                closeImg.setVisibility(View.VISIBLE);
                closeVideo.setVisibility(View.GONE);
                videoPlay.setVisibility(View.VISIBLE);
               JCVideoPlayer.releaseAllVideos();
                break;
            case R.id.to_detail:
                b_2.H(mContext, "DoWhatDetail");
                intent.putExtra("name", name);
                intent.putExtra("code", code);
                intent.putExtra("stats", "1");
                intent.setClass(PreDetailActivity.this, DetailsActivity.class);
                startActivity(intent);
                break;
            case R.id.yuyue:
                // Nothing to book until the detail has loaded its time limit.
                if (timeLimit == null || "".equals(timeLimit)) {
                    // A non-empty but non-numeric timeLimit still reaches Integer.parseInt below
                    // and throws NumberFormatException.
                    break;
                }
                if (MyApplication.getInstance().isLoggedIn()) {
                    // Example with timeLimit "30": userTime 45 goes to payment with isHave "1", 10
                    // opens the not-enough-time dialog, and 0 goes to payment with isHave "2"; a
                    // negative userTime matches no branch, so the click does nothing. With
                    // timeLimit "0", userTime 0 takes this first branch.
                    if (userTime >= Integer.parseInt(timeLimit)) {
                        b_2.H(mContext, "DoWhatMeet");
                        intent.putExtra("name", name);
                        intent.putExtra("code", code);
                        intent.putExtra("head", headUrl);
                        intent.putExtra("price", price);
                        intent.putExtra("isHave", "1");
                        intent.putExtra("goodsId", goodsId);
                        intent.putExtra("title", goodsTitle);
                        intent.putExtra("time", timeLimit);
                        intent.setClass(PreDetailActivity.this, OrderPayActivity.class);
                        startActivity(intent);
                    } else if (userTime > 0 && userTime < Integer.parseInt(timeLimit)) {
                        //时间不足
                        CustomDialog.Builder builder = new CustomDialog.Builder(PreDetailActivity.this);
                        builder.setMessage("您的时间不足，暂不能预约");
                        builder.setRelationShip(false);
                        builder.setPositiveButton("立即购买", new GoMainDialogListener(this));
                        builder.setNegativeButton("取消", new DismissDialogListener(this));
                        builder.create().show();
                    } else if (userTime == 0) {
                        // Same extras as the first branch except isHave, which is "2" here and "1"
                        // there.
                        b_2.H(mContext, "DoWhatMeet");
                        intent.putExtra("name", name);
                        intent.putExtra("code", code);
                        intent.putExtra("head", headUrl);
                        intent.putExtra("price", price);
                        intent.putExtra("isHave", "2");
                        intent.putExtra("goodsId", goodsId);
                        intent.putExtra("title", goodsTitle);
                        intent.putExtra("time", timeLimit);
                        intent.setClass(PreDetailActivity.this, OrderPayActivity.class);
                        startActivity(intent);
                    }
                } else {
                    // fromPager carries this class name to LoginActivity; the detail is requested
                    // again in onResume once the user returns.
                    intent.putExtra("fromPager", PreDetailActivity.class.getName());
                    intent.setClass(PreDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.person_head:
                b_2.H(mContext, "DoWhatHead");
                // Opens DetailsActivity with the same three extras as the to_detail branch; only
                // the string passed to b_2.H differs.
                intent.putExtra("name", name);
                intent.putExtra("code", code);
                intent.putExtra("stats", "1");
                intent.setClass(PreDetailActivity.this, DetailsActivity.class);
                startActivity(intent);
                break;
        }
    }
}
