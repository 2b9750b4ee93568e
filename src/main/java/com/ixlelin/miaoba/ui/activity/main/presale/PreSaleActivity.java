/*
 * Shows the pre-sale page for one item. initData reads the code and name extras, sets the title,
 * installs the static PreSaleHandler and requests the seckill schedule for that code, which
 * PreSaleDataCallback receives. Clicks routed through onViewClicked go back, open the share sheet,
 * start the order flow or login, and show the rule dialog with the minSell-maxSell range. The
 * static handler lets PreOrderPayFinishTask show the success dialog here after a pre-order
 * succeeds.
 */
package com.ixlelin.miaoba.ui.activity.main.presale;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blueware.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.onekeyshare.OneKeyShare;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.adapter.PreSaleListAdapter;
import com.ixlelin.miaoba.ui.model.PreSaleModel;
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.widget.CountDown.PreSaleDownTimerView;
import com.ixlelin.miaoba.widget.ListViewForScrollView;
import com.ixlelin.miaoba.widget.banner.Banner;
import com.ixlelin.miaoba.widget.dialog.PreSaleRuleDialog;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

public class PreSaleActivity extends BaseActivity {

    /**
     * Image path appended to AppConfig.imageBaseUrl when sharing. If it is null or empty, the
     * share goes out without an image.
     */
    String shareImage;
    String mCode;
    String mName;
    /**
     * The sell limits are kept as strings and are only joined into the rule dialog text in this
     * class.
     */
    String maxSell;
    String minSell;
    PreSaleListAdapter presaleAdapter;
    List<PreSaleModel.LISTBean> mData = new ArrayList<>();
    List<String> itemCodes = new ArrayList<>();
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.ll_share)
    LinearLayout llShare;
    @Bind(R.id.title_linear)
    LinearLayout titleLinear;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.yishou)
    TextView yishou;
    @Bind(R.id.total_second)
    TextView total;
    @Bind(R.id.time_view)
    PreSaleDownTimerView timeView;
    @Bind(R.id.presale_list)
    ListViewForScrollView presaleList;
    @Bind(R.id.presale_order)
    TextView presaleOrder;
    @Bind(R.id.presale_rule)
    TextView presaleRule;
    @Bind(R.id.time_txt)
    TextView timeTxt;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.videoView)
    JCVideoPlayerStandard videoView;

    /**
     * Static so that PreOrderPayFinishTask can send message 1 from another screen. Each initData
     * run replaces it with a handler for the latest instance.
     */
    public static Handler handler;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_presale;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter and calls ApiClients directly in loadData.
        return null;
    }

    @Override
    protected void initData() {
        // Without an intent, mCode and mName stay null and the title keeps its layout text.
        if (getIntent() != null) {
            mCode = getIntent().getStringExtra("code");
            mName = getIntent().getStringExtra("name");
            title.setText("抢购" + mName + "的时间");
        }
        // The handler is installed before the request goes out, so a later pre-order can reach
        // this instance.
        handler = new PreSaleHandler(this);
        loadData();
    }

    private void loadData() {
        showLoading();
        addSubscription(ApiClients.mainApi.getSeckillSchedule(mCode), new PreSaleDataCallback(this));
    }

    @OnClick({R.id.ll_backimg, R.id.ll_share, R.id.presale_order, R.id.presale_rule})
    public void onViewClicked(View view) {
        // The intent is built on every click, but only the order branch uses it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                // Back removes this activity through ActivityStack rather than calling finish
                // here.
                ActivityStack.removeActivity(this);
                break;
            case R.id.ll_share:
                // The share text embeds the item name, and the link carries mCode as its code
                // query parameter.
                showShareDialog("http://m.presale.example/perSale?code=" + mCode, "我是" + mName + "，我的时间在秒吧发行了，快来抢购我的时间吧！");
                break;
            case R.id.presale_order:
                // Signed-in users go to MainActivity with isPreSale "1", and this page is closed
                // 800 ms later by CloseActivityTask. Signed-out users go to login with fromPager
                // set to this class name.
                if (MyApplication.getInstance().isLoggedIn()) {
                    intent.putExtra("isPreSale", "1");
                    intent.setClass(this, MainActivity.class);
                    startActivity(intent);
                    AppUtils.runOnUIDelayed(new CloseActivityTask(this), 800);
                } else {
                    intent.putExtra("fromPager", PreSaleActivity.class.getName());
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.presale_rule:
                PreSaleRuleDialog.Builder builder = new PreSaleRuleDialog.Builder(this);
                // The dialog message is the two limits joined by a hyphen, for example "10-100".
                builder.setMessage(minSell + "-" + maxSell);
                builder.create().show();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases any playing video when the page leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    /**
     * 分享展示
     */
    private void showShareDialog(String url, String text) {
        OneKeyShare oneKeyShare = new OneKeyShare();
        oneKeyShare.disableSSOWhenAuthorize();
        oneKeyShare.setTitle("抢购" + mName + "的时间");
        oneKeyShare.setTitleUrl(url);
        oneKeyShare.setText(text);
        // Both a null and an empty path skip the image.
        if (shareImage != null && !"".equals(shareImage)) {
            oneKeyShare.setImageUrl(AppConfig.imageBaseUrl + shareImage);
        }
        oneKeyShare.setUrl(url);
        oneKeyShare.setSilent(true);
        oneKeyShare.setSite("秒吧");
        oneKeyShare.setSiteUrl(url);
        // Adds a group-chat entry with a bundled icon, handled by GroupShareClickListener.
        // ShareContentCallback receives the same text and url to shape the shared content.
        oneKeyShare.setCustomerLogo(BitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.group_share), "群聊", new GroupShareClickListener(this));
        oneKeyShare.setShareContentCustomizeCallback(new ShareContentCallback(this,text, url));
        oneKeyShare.show(this);
    }
}
