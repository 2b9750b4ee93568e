/*
 * Case detail page keyed by the "caseId" extra. initData loads the detail once, while onResume
 * asks again for the like state and the comments every time the page comes back, for example after
 * CommentActivity. Each request's result goes to a listener class given to addSubscription. These
 * classes take the activity and work on its package-visible fields such as detail, code, name,
 * imageUrls and comments. The video player is released on pause and gets the first chance to
 * handle back.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.onekeyshare.OneKeyShare;
import com.ixlelin.miaoba.ui.activity.comment.CommentActivity;
import com.ixlelin.miaoba.ui.activity.main.DetailsActivity;
import com.ixlelin.miaoba.ui.adapter.PreDetailListAdapter;
import com.ixlelin.miaoba.ui.model.CommentModel;
import com.ixlelin.miaoba.ui.model.SelectExperience;
import com.ixlelin.miaoba.widget.ListViewForScrollView;
import com.ixlelin.miaoba.widget.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * A booking case ("caseId"): banner or video, title and text, likes, comments, share, the
 * person's quote and buy.
 */
public class DoWhatActivity extends BaseActivity {

    Banner banner;
    LinearLayout llBackimg;
    LinearLayout llShare;
    TextView pingjiaTv;
    ListViewForScrollView mListView;
    TextView pinglun;
    View positionView;
    JCVideoPlayerStandard videoView;
    TextView upTotalNum;
    LinearLayout upTotalLinear;
    TextView mainTitle;
    TextView note;
    ImageView videoPlay;
    ImageView upimage;
    ImageView closeImg;
    ImageView closeVideo;

    /**
     * caseId comes from the intent. code and name are filled later and stay null until then, so
     * the quote and buy buttons do nothing before that.
     */
    String caseId;
    String code;
    String name;
    /**
     * Null until the detail arrives; sharing checks for it.
     */
    SelectExperience.OBJECTBean detail;
    String describeContent;
    /**
     * Sharing also needs at least one entry here.
     */
    List<String> imageUrls = new ArrayList<>();
    HtmlImageGetter imageGetter;
    /**
     * The same list object commentAdapter displays.
     */
    List<CommentModel.LISTBean> comments = new ArrayList<>();
    PreDetailListAdapter commentAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_do_what;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        caseId = getIntent().getStringExtra("caseId");
        // name is still null at this point, so the adapter gets null, not the name that arrives
        // later.
        commentAdapter = new PreDetailListAdapter(this, comments, name, caseId);
        mListView.setAdapter(commentAdapter);
        // Any comment row opens the comment screen for this case.
        mListView.setOnItemClickListener(new DoWhatCommentItemClickListener(this));
        showLoading();
        addSubscription(ApiClients.mainApi.getBookingCaseDetail(caseId), new DetailsBackClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Like state and comments are requested on every resume, not only once.
        refreshLike();
        addSubscription(ApiClients.mainApi.getInvestorsEvaluations(caseId, "1", "6"), new ContainerMoreClickListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playback when the page leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When the player handles back itself, the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * The like count and state of this case.
     */
    void refreshLike() {
        addSubscription(ApiClients.mainApi.getBookingCaseLikeState(caseId), new BuyCheckClickListener(this));
    }

    /**
     * Likes ("y") or takes back the like ("n"); logged out, opens the login first.
     */
    void sendLike(String caseId, String type) {
        // Logged out: the login listener is called directly with upTotalLinear as its view, and no
        // like request is sent.
        if (!MyApplication.getInstance().isLoggedIn()) {
            new LoginCheckClickListener(this).onClick(upTotalLinear);
            return;
        }
        // type is passed on so the callback can tell a like from a taken-back like.
        addSubscription(ApiClients.mainApi.likeBookingCase(caseId, type), new BuyConfimClickListener(this, type));
    }

    public void onViewClicked(View view) {
        // One intent is built up front; only the branches that open a screen fill and use it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                ActivityStack.removeActivity(this);
                break;
            case R.id.ll_share:
                if (detail != null && imageUrls.size() > 0) {
                    showShareDialog("http://m.share.example/caseDetail?caseId=" + caseId, detail.getTitle());
                }
                break;
            case R.id.pinglun:
                // Commenting needs a login; the extras match those sent by
                // DoWhatCommentItemClickListener.
                if (MyApplication.getInstance().isLoggedIn()) {
                    intent.putExtra("name", name);
                    intent.putExtra("code", caseId);
                    intent.putExtra("isStory", "1");
                    intent.setClass(this, CommentActivity.class);
                    startActivity(intent);
                } else {
                    new LoginCheckClickListener(this).onClick(view);
                }
                break;
            case R.id.close_video:
                // Closing the video stops playback, brings back the banner, the back button and
                // the close image, and makes share clickable again.
                JCVideoPlayer.releaseAllVideos();
                videoView.setVisibility(View.GONE);
                closeVideo.setVisibility(View.GONE);
                banner.setVisibility(View.VISIBLE);
                llBackimg.setVisibility(View.VISIBLE);
                closeImg.setVisibility(View.VISIBLE);
                llShare.setClickable(true);
                break;
            case R.id.hanqing:
                // code is null until the detail provides it, and the tap is ignored until then.
                if (code != null) {
                    intent.putExtra("name", name);
                    intent.putExtra("code", code);
                    intent.setClass(this, DetailsActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.details_buy_tv:
                if (code != null) {
                    intent.putExtra("name", name);
                    intent.putExtra("code", code);
                    // Besides name and code, the buy page gets the extra isDetailsActivity "1".
                    intent.putExtra("isDetailsActivity", "1");
                    intent.setClass(this, BuyActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    private void showShareDialog(String url, String title) {
        // The title also serves as the share text. The one url is used as title url, link and site
        // url. The custom entry and the content callback both receive the title.
        OneKeyShare oks = new OneKeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setTitleUrl(url);
        oks.setText(title);
        oks.setUrl(url);
        oks.setSilent(false);
        oks.setSite("示例站");
        oks.setSiteUrl(url);
        oks.setCustomerLogo(BitmapFactory.decodeResource(getResources(), R.mipmap.group_share), "群聊", new FreeShouxufeiClickListener(this, title));
        oks.setShareContentCustomizeCallback(new FreeBackimgClickListener(this, title, url));
        oks.show(this);
    }

    /**
     * Images inside the case text are not loaded; each shows as an empty box.
     */
    class HtmlImageGetter implements Html.ImageGetter {
        @Override
        public Drawable getDrawable(String source) {
            // Zero bounds give each image no room in the laid-out text.
            Drawable drawable = new ColorDrawable(0);
            drawable.setBounds(0, 0, 0, 0);
            return drawable;
        }
    }
}
