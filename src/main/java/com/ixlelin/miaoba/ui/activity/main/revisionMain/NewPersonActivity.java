/*
 * Shows the detail page for the code passed in the starting intent and lets the user buy, comment,
 * share or toggle that code in an optional list. initData reads the extras, wires up the comment
 * list and requests evaluations and a profit rate once. onResume calls loadDetail and
 * refreshOptionalState on every return, so those views are rebuilt from fresh replies. The detail
 * reply fills the profile texts, the banner and the buy label, chosen from status and from the
 * gaps between the current, begin, price and receiving times. price and selected are set by
 * replies and clicks and read when the user acts; jpush "1" sends back navigation to MainActivity.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.text.TextPaint;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.blueware.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.c.a.b_2;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiCallBack;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.onekeyshare.OneKeyShare;
import com.ixlelin.miaoba.ui.activity.comment.WriteCommentActivity;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.adapter.PreDetailListAdapter;
import com.ixlelin.miaoba.ui.model.CommentModel;
import com.ixlelin.miaoba.ui.model.QuoDetailModel;
import com.ixlelin.miaoba.utils.ActivityUtils;
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.widget.CountDown.PreDetailDownTimerView;
import com.ixlelin.miaoba.widget.GlideImageLoader;
import com.ixlelin.miaoba.widget.ListViewForScrollView;
import com.ixlelin.miaoba.widget.WaveView;
import com.ixlelin.miaoba.widget.banner.Banner;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

public class NewPersonActivity extends BaseActivity {

    /**
     * Key for every request and extra on this screen; it is null if the starting intent had no
     * code extra.
     */
    String code;
    String aWord;


    /**
     * Pre-buy price from the latest detail reply, passed to PreBuyConfirmActivity; it stays null
     * until a detail reply has arrived.
     */
    String price;
    @Bind(R.id.name_code)
    TextView nameCode;

    PreDetailListAdapter adapter;

    @Bind(R.id.user_work)
    TextView userWork;
    @Bind(R.id.user_graduate)
    TextView userGraduate;
    @Bind(R.id.user_achievement)
    TextView userAchievement;
    @Bind(R.id.user_about)
    TextView userAbout;
    @Bind(R.id.user_performance)
    TextView userPerformance;
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.ll_share)
    LinearLayout llShare;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.time_view)
    PreDetailDownTimerView timeView;
    @Bind(R.id.user_worth)
    TextView userWorth;

    /**
     * Banner image URLs, cleared and rebuilt from up to four head images on each detail reply, so
     * repeated resumes do not add duplicates.
     */
    List<String> pictures = new ArrayList<String>();

    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.user_contury)
    TextView userContury;
    @Bind(R.id.user_nation)
    TextView userNation;
    @Bind(R.id.user_dateofbirth)
    TextView userDateofbirth;
    @Bind(R.id.videoView)
    JCVideoPlayerStandard videoView;
    @Bind(R.id.zixuan)
    TextView zixuan;
    @Bind(R.id.list)
    ListViewForScrollView mListView;
    @Bind(R.id.details_buy_tv)
    TextView detailsBuyTv;
    @Bind(R.id.linear_time_view)
    LinearLayout linearTimeView;
    @Bind(R.id.bootom_linear)
    WaveView bootomLinear;

    /**
     * Starts as "0", but initData replaces it with the jpush extra, which is null when that extra
     * is absent; every check uses "1".equals, so null acts like any value other than "1".
     */
    private String jpush = "0";
    String name;
    @Bind(R.id.pinglun)
    TextView pinglun;
    @Bind(R.id.pingjia_tv)
    TextView pingjiaTv;

    public List<CommentModel.LISTBean> comments = new ArrayList<CommentModel.LISTBean>();

    /**
     * Whether the screen treats code as in the optional list. refreshOptionalState sets it from
     * the server, and onViewClicked flips it before the server answers.
     */
    boolean selected = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_person;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // SYSTEM_UI_FLAG_IMMERSIVE_STICKY exists only from API 19 (KitKat). The flags are set
        // again each time the window regains focus rather than once.
        if (hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }


    @Override
    protected void initData() {
        if (getIntent() != null) {
            code = getIntent().getStringExtra("code");
            name = getIntent().getStringExtra("name");
            aWord = getIntent().getStringExtra("aWord");
            jpush = getIntent().getStringExtra("jpush");
        }
        adapter = new PreDetailListAdapter(this, comments, name, code);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new PriceReduceClickListener(this));
        // Requested once per creation, unlike the detail and the optional state, which onResume
        // reloads.
        addSubscription(ApiClients.mainApi.getInvestorsEvaluations(code, "1", "6"), new CommentCallback(this));
        nameCode.setText(name + code);
        // Formats the profit rate as a signed percent: "3.5" becomes "+3.5%", "-2" stays "-2%",
        // "0" becomes "0%", and text that is not a number falls to the catch and is shown with "%"
        // added. A null reply leaves the view unchanged. loadDetail also writes userWorth, so the
        // text shown comes from whichever of the two replies arrives last.
        addSubscription(ApiClients.apiClients.getProfitRate(code), new ApiCallBack<String>() {
            @Override
            public void onSuccess(String userModel) {
                try {
                    if (userModel != null) {
                        if (Float.parseFloat(userModel) > 0) {
                            userWorth.setText("+" + userModel + "%");
                        } else if (Float.parseFloat(userModel) < 0) {
                            userWorth.setText(userModel + "%");
                        } else {
                            userWorth.setText("" + userModel + "%");
                        }
                    }
                }catch (NumberFormatException e){
                    userWorth.setText(userModel + "%");
                }
            }

            @Override
            public void onFailure(String code, String message) {

            }

            @Override
            public void onFinish() {

            }
        });
    }


    private void navigateBack() {
        // The parent intent comes from the parent activity declared for this activity in the
        // manifest.
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        // When opened from outside the normal task (or via "jpush"), rebuild the parent stack
        if (NavUtils.shouldUpRecreateTask(this, upIntent) || "1".equals(jpush)) {
            TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(upIntent)
                    .startActivities();
        } else {
            // Otherwise navigation goes up to the existing parent in this task.
            NavUtils.navigateUpTo(this, upIntent);
        }
    }


    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; this screen calls ApiClients directly through addSubscription.
        return null;
    }


    public void loadDetail() {
        addSubscription(ApiClients.apiClients.getQuoteDetail(code, "1", "6"), new ApiCallBack<QuoDetailModel>() {

            @Override
            public void onSuccess(QuoDetailModel data) {
                // Status "2" opens PersonResultActivity with the same four extras and removes this
                // screen from ActivityStack. The code below still runs and fills this screen's
                // views.
                if (data != null && "2".equals(data.getStatus())) {
                    Intent intent = new Intent(NewPersonActivity.this, PersonResultActivity.class);
                    intent.putExtra("code", code);
                    intent.putExtra("name", name);
                    intent.putExtra("aWord", aWord);
                    intent.putExtra("jpush", jpush);
                    startActivity(intent);
                    ActivityStack.removeActivity(NewPersonActivity.this);
                }
                if (data != null) {
                    userName.setText(data.getCorporationNameCN());
                    // Last and first name are joined with no separator, so "Li" and "Ming" give
                    // "LiMing".
                    userContury.setText(data.getLastName() + data.getFirstName());
                    userNation.setText(data.getCountryCN());
                    userDateofbirth.setText(data.getBirthday());
                    userWork.setText(data.getHistory());
                    userGraduate.setText("");
                    userAchievement.setText(data.getPerformance());
                    userAbout.setText(data.getBriefbiography());
                    userPerformance.setText(data.getAchievementLP());
                    price = data.getPreBuyPrice();
                    // Unlike the profit rate request, this value gets no "%" added. A value
                    // containing "-" is shown as it is and anything else gets "+", so "0" shows
                    // "+0"; a blank value keeps the previous text.
                    if (!StringUtils.isBlank(data.getPreProfitRate())) {
                        if (data.getPreProfitRate().contains("-")) {
                            userWorth.setText(data.getPreProfitRate());
                        } else {
                            userWorth.setText("+" + data.getPreProfitRate());
                        }
                    }
                    pictures.clear();
                    if (!StringUtils.isBlank(data.getHeadimg1())) {
                        pictures.add(data.getHeadimg1());
                    }
                    if (!StringUtils.isBlank(data.getHeadimg2())) {
                        pictures.add(data.getHeadimg2());
                    }
                    if (!StringUtils.isBlank(data.getHeadimg3())) {
                        pictures.add(data.getHeadimg3());
                    }
                    if (!StringUtils.isBlank(data.getHeadimg4())) {
                        pictures.add(data.getHeadimg4());
                    }
                    // With no non-blank head image the banner is not restarted and keeps whatever
                    // it showed before.
                    if (pictures.size() > 0) {
                        banner.setImages(pictures).setImageLoader(new GlideImageLoader()).start();
                    }

                    // Status "1" shows the countdown instead of the buy button. Both times are
                    // divided by 1000 before use, the same scaling as the checks below that
                    // compare against counts of seconds.
                    if (data != null && "1".equals(data.getStatus())) {
                        detailsBuyTv.setEnabled(false);
                        linearTimeView.setVisibility(View.VISIBLE);
                        detailsBuyTv.setVisibility(View.GONE);
                        timeView.initTime(AppUtils.String2long(data.getNowTime()) / 1000, AppUtils.String2long(data.getEndTime()) / 1000);
                        pingjiaTv.setVisibility(View.GONE);
                    } else {
                        detailsBuyTv.setEnabled(true);
                        linearTimeView.setVisibility(View.GONE);
                        detailsBuyTv.setVisibility(View.VISIBLE);
                        // From here every time is divided by 1000 and compared with counts of
                        // seconds, so offerTime is the number of seconds since the begin time:
                        // negative before it, positive after it.
                        long nowTime = AppUtils.String2long(data.getNowTime()) / 1000;
                        long beginTime = AppUtils.String2long(data.getBeginTime()) / 1000;
                        long offerTime = nowTime - beginTime;
                        // Three days in seconds, 259200; priceTimeTwo below is 300 seconds. In
                        // each three-way label choice below, an offerTime between 0 and 259200
                        // shows the star service value, one above 259200 shows the sell price and
                        // one below 0 shows the pre-buy price. An offerTime of exactly 0 or 259200
                        // matches no case and leaves the label as it was. Example: a begin time
                        // one day ago gives an offerTime of 86400 and the star service label.
                        long yuShouTime=3 * 24 * 60 * 60;

                        long PriceTime = AppUtils.String2long(data.getPriceTime()) / 1000;
                        // isFlat is how many seconds the begin time lies after the price time; it
                        // is compared with 300 below.
                        long isFlat = beginTime - PriceTime;
                        long priceTimeTwo = 5 * 60;
                        //大于五分钟
                        if (isFlat > priceTimeTwo) {
                            if (offerTime > 0 && offerTime < yuShouTime) {
                                detailsBuyTv.setText(data.getStarService() + "颗星");
                            } else if (offerTime > yuShouTime) {
                                detailsBuyTv.setText(data.getSellPrice() + "颗星");
                            } else if (offerTime < 0) {
                                detailsBuyTv.setText(data.getPreBuyPrice() + "颗星");
                            }
                        } else {

                            // When the begin time is within 300 seconds of the price time, the
                            // label also depends on the receiving time.
                            long receivingTime = AppUtils.String2long(data.getReceivingTime()) / 1000;
                            long nowTime1 =AppUtils.String2long(data.getNowTime()) / 1000;
                            //已经在交易中了
                            if (receivingTime>beginTime){
                                if (offerTime > 0 && offerTime < yuShouTime) {
                                    detailsBuyTv.setText(data.getStarService() + "颗星");
                                }  else if (offerTime < 0) {
                                    detailsBuyTv.setText(data.getPreBuyPrice() + "颗星");
                                }else if (offerTime > yuShouTime) {
                                    detailsBuyTv.setText(data.getSellPrice() + "颗星");
                                }
                            }else if (nowTime1>beginTime){
                                if (offerTime > 0 && offerTime < yuShouTime) {
                                    detailsBuyTv.setText(data.getStarService() + "颗星");
                                }  else if (offerTime < 0) {
                                    detailsBuyTv.setText(data.getPreBuyPrice() + "颗星");
                                }else if (offerTime > yuShouTime) {
                                    detailsBuyTv.setText( data.getSellPrice() + "颗星");
                                }
                            }else {
                                // Reached only when neither the receiving time nor the current
                                // time is after the begin time, so offerTime here is 0 or less. If
                                // more than 300 seconds have passed since the receiving time, the
                                // only prefixed label that can appear is the pre-buy price. Within
                                // 300 seconds, a fixed updating text is shown in fake bold
                                // instead.
                                long secondTime = nowTime - receivingTime;
                                if (secondTime > priceTimeTwo) {
                                    if (offerTime > 0 && offerTime < yuShouTime) {
                                        detailsBuyTv.setText("[预售中]"+data.getStarService() + "颗星");
                                    }  else if (offerTime < 0) {
                                        detailsBuyTv.setText("[预售中]"+data.getPreBuyPrice() + "颗星");
                                    }else if (offerTime > yuShouTime) {
                                        detailsBuyTv.setText("[交易中]" + data.getSellPrice() + "颗星");
                                    }
                                } else {
                                    TextPaint tp = detailsBuyTv.getPaint();
                                    tp.setFakeBoldText(true);
                                    detailsBuyTv.setText( "价格更新中…");

                                }
                            }
                        }

                        // Status "3" also shows pingjiaTv, which the status "1" branch hides
                        // above.
                        if (data != null && "3".equals(data.getStatus())) {
                            pingjiaTv.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }


            @Override
            public void onFailure(String code, String message) {
            }

            @Override
            public void onFinish() {
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Both reloads run on every resume, so coming back from login, buying or commenting
        // redraws the detail and the optional icon.
        loadDetail();
        refreshOptionalState();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With jpush "1", back opens MainActivity and removes this screen 600 ms later. Returning
        // true consumes the key, so onBackPressed is not reached.
        if (keyCode == KeyEvent.KEYCODE_BACK && "1".equals(jpush)) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);

            AppUtils.runOnUIDelayed(new Runnable() {

                @Override
                public void run() {
                    ActivityStack.removeActivity(NewPersonActivity.this);
                }
            }, 600);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * The title comes from the field this.name, while the text comes from the name parameter,
     * which shadows that field.
     */
    private void showShareDialog(String url, String name) {
        OneKeyShare oks = new OneKeyShare();
        oks.disableSSOWhenAuthorize();

        oks.setTitle(this.name);
        oks.setTitleUrl(url);
        oks.setText(name);
        oks.setUrl(url);
        oks.setSilent(false);
        oks.setSite("示例站");
        oks.setSiteUrl(url);
        oks.setCustomerLogo(BitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.group_share), "群聊", new OneKeyShare.OnShareListener() {

            @Override
            public void onClick(Platform platform) {

            }

        });
        oks.setShareContentCustomizeCallback(new OneKeyShare.OnShareListener() {
            @Override
            public void onClick(Platform platform) {

            }
        });
        oks.show(this);
    }


    @Override
    public void onBackPressed() {
        // A press that the video player consumes (leaving full screen) stays on this screen.
        if (JCVideoPlayer.backPress())
            return;
        // Starts the parent navigation, then the default back handling finishes this activity.
        navigateBack();
        super.onBackPressed();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player so video does not keep playing once the screen leaves the
        // foreground; onResume reloads the page but does not restart playback.
        JCVideoPlayer.releaseAllVideos();
    }

    private void refreshOptionalState() {
        // Logged-out users and failed checks both fall back to the add icon with selected false;
        // only a server reply of "1" marks the code as selected. The label text is the same in
        // every case; only the icon changes.
        if (MyApplication.getInstance().isLoggedIn()) {
            addSubscription(ApiClients.apiClients.isOptional(code), new ApiCallBack<String>() {
                @Override
                public void onSuccess(String userModel) {
                    if ("1".equals(userModel)) {
                        selected = true;
                        Drawable drawable = getResources().getDrawable(R.mipmap.optional_delete);
                        // setCompoundDrawables needs bounds already set, so they are set to the
                        // drawable's minimum size first.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        zixuan.setCompoundDrawables(drawable, null, null, null);
                        zixuan.setText("自选");
                    } else {
                        selected = false;
                        Drawable drawable = getResources().getDrawable(R.mipmap.option_add);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        zixuan.setCompoundDrawables(drawable, null, null, null);
                        zixuan.setText("自选");
                    }

                }

                @Override
                public void onFailure(String code, String message) {
                    selected = false;
                    Drawable drawable = getResources().getDrawable(R.mipmap.option_add);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    zixuan.setCompoundDrawables(drawable, null, null, null);
                    zixuan.setText("自选");
                }

                @Override
                public void onFinish() {

                }
            });
        } else {
            selected = false;
            Drawable drawable = getResources().getDrawable(R.mipmap.option_add);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            zixuan.setCompoundDrawables(drawable, null, null, null);
            zixuan.setText("自选");
        }

    }

    private void addOptional() {

        // Success only shows a toast, because onViewClicked has already set selected and the icon;
        // failure rolls both back to the not-selected state.
        addSubscription(ApiClients.apiClients.addOptional(code), new ApiCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                ActivityUtils.showToast(NewPersonActivity.this, "加入自选");
            }

            @Override
            public void onFailure(String code, String message) {
                selected = false;
                Drawable drawable = getResources().getDrawable(R.mipmap.option_add);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                zixuan.setCompoundDrawables(drawable, null, null, null);
                zixuan.setText("自选");
                ActivityUtils.showToast(NewPersonActivity.this, "加入自选失败");
            }

            @Override
            public void onFinish() {

            }
        });
    }


    private void removeOptional() {
        addSubscription(ApiClients.apiClients.deleteOptional(code), new ApiCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                ActivityUtils.showToast(NewPersonActivity.this, "取消自选");

            }

            @Override
            public void onFailure(String code, String message) {
                // Unlike addOptional, a failure here only shows a toast and leaves selected and
                // the icon as onViewClicked set them.
                ActivityUtils.showToast(NewPersonActivity.this, "取消自选失败");
            }

            @Override
            public void onFinish() {

            }
        });
    }


    @OnClick({R.id.ll_backimg, R.id.ll_share, R.id.zixuan, R.id.pinglun, R.id.details_buy_tv})
    public void onViewClicked(View view) {
        // One intent object serves every branch; each branch sets its own target class and extras.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:

                // Same jpush handling as onKeyDown: open MainActivity and drop this screen after
                // 600 ms.
                if ("1".equals(jpush)) {
                    Intent intent1 = new Intent(this, MainActivity.class);
                    startActivity(intent1);

                    AppUtils.runOnUIDelayed(new Runnable() {

                        @Override
                        public void run() {
                            ActivityStack.removeActivity(NewPersonActivity.this);
                        }
                    }, 600);
                    return ;
                }
                // Without jpush "1", the screen is only removed from ActivityStack.
                ActivityStack.removeActivity(this);
                break;
            case R.id.ll_share:
                b_2.H(mContext, "NewDetailDialogShare");
                showShareDialog("http://m.shop.example/quoBriefPre?code=" + code, "时间交易-就上示例站");
                break;
            case R.id.zixuan:
                if (MyApplication.getInstance().isLoggedIn()) {

                    if (selected) {
                        removeOptional();
                    } else {

                        addOptional();
                    }
                    // selected flips as soon as the request is sent, before any reply, so quick
                    // repeated taps alternate between add and remove requests.
                    selected = !selected;
                } else {
                    // The login screen receives this class name in fromPager; selected stays
                    // unchanged, and the icon below is redrawn for the current state.
                    intent.putExtra("fromPager", NewPersonActivity.class.getName());
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }

                // Redraws the icon for the current selected value in both the logged-in and the
                // logged-out paths.
                if (selected) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.optional_delete);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    zixuan.setCompoundDrawables(drawable, null, null, null);
                    zixuan.setText("自选");
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.option_add);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    zixuan.setCompoundDrawables(drawable, null, null, null);
                    zixuan.setText("自选");
                }
                break;
            case R.id.details_buy_tv:
                if (MyApplication.getInstance().isLoggedIn()) {
                    b_2.H(mContext, "NewDetailBuy");
                    intent.putExtra("code", code);
                    // price is whatever the last detail reply set, or null if none has arrived
                    // yet.
                    intent.putExtra("price", price);
                    intent.setClass(this, PreBuyConfirmActivity.class);
                    startActivity(intent);
                } else {
                    intent.putExtra("fromPager", NewPersonActivity.class.getName());
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.pinglun:
                if (MyApplication.getInstance().isLoggedIn()) {
                    b_2.H(mContext, "NewDetailComment");
                    intent.putExtra("name", name);
                    intent.putExtra("code", code);
                    intent.setClass(this, WriteCommentActivity.class);
                    startActivity(intent);
                } else {
                    intent.putExtra("fromPager", NewPersonActivity.class.getName());
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;

        }
    }


}
