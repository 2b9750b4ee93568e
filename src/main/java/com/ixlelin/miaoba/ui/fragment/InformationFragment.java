/*
 * Runs the home tab together with InformationPresenter through the HomeView methods. initView sets
 * up the static handler, the state view, pull-to-refresh and the three hot-list child fragments.
 * It then records the login state and starts three requests: the presenter's screen load, the
 * banner scroll notices and the activity list. Each show method rebuilds one section: it clears
 * its container, inflates one row per item and hides the section when the list is empty. onResume
 * reloads through handler message 2 when the login state has changed since the last load, and
 * sends message 1 when any chat conversation has unread messages.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.activity.main.MainChatActivity;
import com.ixlelin.miaoba.ui.activity.main.SerachActivity;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.InformationActivity;
import com.ixlelin.miaoba.ui.fragment.information.MianRedActivity;
import com.ixlelin.miaoba.ui.fragment.price.hot.BuyAndSellFragment;
import com.ixlelin.miaoba.ui.fragment.price.hot.ChangeFragment;
import com.ixlelin.miaoba.ui.fragment.price.hot.PersonValueFragment;
import com.ixlelin.miaoba.ui.information.HomeView;
import com.ixlelin.miaoba.ui.model.MainInformationModel;
import com.ixlelin.miaoba.ui.presenter2.InformationPresenter;
import com.ixlelin.miaoba.ui.young.widget.stateview.StateView;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.miaoba.widget.CountDown.PreSaleDownTimerView;
import com.ixlelin.miaoba.widget.ListViewForScrollView;
import com.ixlelin.miaoba.widget.banner.Banner;
import com.ixlelin.miaoba.widget.marqueen.SimpleMarqueeView;
import com.ixlelin.miaoba.widget.refresh.PullDownRefreshLayout;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab: the banner (with its video), the notice marquee, the presale preview with its
 * countdown and reminder, seconds to use, young talents, booking cases, potential cards, the gift,
 * the young entry and the news. Pull down reloads page 1, pull up adds news, retry reloads.
 */
public class InformationFragment extends BaseFragment<InformationPresenter> implements HomeView {

    /**
     * Message 1 marks unread chat on the notify icon, message 2 reloads the screen
     * (InformationHandler).
     */
    public static Handler handler;

    @Bind(R.id.notify_image)
    ImageView notifyImage;
    @Bind(R.id.serach_tv)
    TextView serachTv;
    @Bind(R.id.head_label)
    TextView headLabel;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.videoView)
    JCVideoPlayerStandard videoView;
    @Bind(R.id.top_image)
    ImageView topImage;
    @Bind(R.id.bottom_image)
    ImageView bottomImage;
    @Bind(R.id.main_notice_linear)
    LinearLayout main_notice_linear;
    @Bind(R.id.marqueeView)
    SimpleMarqueeView marqueeView;
    @Bind(R.id.pre_linear)
    LinearLayout preLinear;
    @Bind(R.id.pre_name)
    TextView preName;
    @Bind(R.id.pre_word)
    TextView preWord;
    @Bind(R.id.pre_time)
    PreSaleDownTimerView preTime;
    @Bind(R.id.prestatus)
    TextView prestatus;
    @Bind(R.id.buy_use_linear)
    LinearLayout buyUseLinear;
    @Bind(R.id.buy_use_data_linear)
    LinearLayout buyUseDataLinear;
    @Bind(R.id.person_linear)
    LinearLayout personLinear;
    @Bind(R.id.person_data_linear)
    LinearLayout personDataLinear;
    @Bind(R.id.case_linear)
    LinearLayout caseLinear;
    @Bind(R.id.case_data_linear)
    LinearLayout caseDataLinear;
    @Bind(R.id.potential_linear)
    LinearLayout potentialLinear;
    @Bind(R.id.potential_data_linear)
    LinearLayout potentialDataLinear;
    @Bind(R.id.gift_image)
    ImageView giftImage;
    @Bind(R.id.young_image)
    ImageView youngImage;
    @Bind(R.id.content_view)
    ListViewForScrollView contentView;
    @Bind(R.id.load_more_information)
    TextView loadMoreInformation;
    @Bind(R.id.main_view)
    PullDownRefreshLayout mainView;
    @Bind(R.id.linear)
    LinearLayout linear;

    /**
     * Set by StateView.inject in initView and passed to the presenter; stays null until initView
     * runs.
     */
    public StateView stateView;
    /** The news page last asked for. */
    int pageIndex = 1;
    /** The presale preview entries (PreListBean); the first one is shown. */
    List mDatas = new ArrayList();
    /**
     * The buy-use rows' listeners receive only this fragment and a row index, so this field holds
     * the list those indexes were drawn from; each showBuyUseList call replaces it.
     */
    List buyUseList = new ArrayList();
    /**
     * Replaced on each showBookingCases call; BookingCaseClickListener is given only this fragment
     * and an index into this list.
     */
    List bookingCaseList = new ArrayList();
    /**
     * Replaced on each showPotentials call; the picture and price listeners of each card get only
     * this fragment and the card's index.
     */
    List<MainInformationModel.OBJECTBean.PotentialBean> potentialList = new ArrayList<>();
    /** Whether the user was logged in when the screen was last loaded. */
    private boolean loadedLoggedIn;

    @Override
    protected InformationPresenter createPresenter() {
        return new InformationPresenter(getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_information;
    }

    @Override
    protected void initView(View view) {
        // Each initView replaces the static handler with one built on this instance, so messages
        // sent through InformationFragment.handler reach the newest fragment.
        handler = new InformationHandler(this);
        // The state view is injected into linear, which must already be bound; the presenter gets
        // it a few steps below.
        stateView = StateView.inject(linear);
        stateView.setOnRetryClickListener(new RetryClickListener(this));
        mainView.setOnRefreshListener(new RefreshListener(this));
        youngImage.setOnClickListener(new InformationYoungClickListener(this));
        // The young entry starts hidden; only showYoungHome makes it visible.
        youngImage.setVisibility(View.GONE);
        // The screen starts with the video released and both banner images showing.
        resetVideo();
        presenter.initView(stateView);
        // The hot lists (turnover, change, worth) are the home's: their taps are counted as "Main…".
        if (getChildFragmentManager().findFragmentById(R.id.hot_linear) == null) {
            // The fragments are added only when hot_linear holds none yet. The child fragment
            // manager restores its children when the fragment is re-created, and adding again
            // would put a second set into the container.
            getChildFragmentManager().beginTransaction().add(R.id.hot_linear, new BuyAndSellFragment())
                    .add(R.id.hot_linear, new ChangeFragment()).add(R.id.hot_linear, new PersonValueFragment()).commit();
        }

        // The login state is recorded together with the load, so onResume can tell whether it
        // changed since this data was fetched.
        stateView.showLoading();
        loadedLoggedIn = MyApplication.getInstance().isLoggedIn();
        presenter.refreshData("1", "5", null);
        // The notices and the activity list are fetched alongside the presenter's load, each
        // answered by its own callback that holds this fragment.
        addSubscription(ApiClients.mainApi.getBannerScroll(), new NoticeCallback(this));
        addSubscription(ApiClients.mainApi.getActivityList(), new InformationAdCallback(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The marquee flips only between onStart and onStop.
        marqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        marqueeView.stopFlipping();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen pauses the banner's auto play and releases every video player, so
        // playback does not go on behind another screen.
        banner.stopAutoPlay();
        resetVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        banner.startAutoPlay();
        // A login or logout since the last load changes the reminders, so the screen reloads.
        if (loadedLoggedIn != MyApplication.getInstance().isLoggedIn()) {
            // The two values differed, so the negation equals the current login state.
            loadedLoggedIn = !loadedLoggedIn;
            handler.sendEmptyMessage(2);
        }
        // Unread counts are summed over all chat conversations. For example, counts of 2 and 0
        // give 2, and message 1 is sent. With 0, nothing is sent and any mark already on the icon
        // is left as it is.
        int unread = 0;
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            unread += conversation.getUnreadMsgCount();
        }
        if (unread > 0) {
            handler.sendEmptyMessage(1);
        }
    }

    @OnClick({R.id.notify_image, R.id.serach_tv, R.id.load_more_information})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.notify_image:
                // A logged-out tap opens login instead, with MainActivity's class name in the
                // fromPager extra.
                if (MyApplication.getInstance().isLoggedIn()) {
                    intent.setClass(getActivity(), MainChatActivity.class);
                } else {
                    intent.putExtra("fromPager", MainActivity.class.getName());
                    intent.setClass(getActivity(), LoginActivity.class);
                }
                break;
            case R.id.serach_tv:
                intent.setClass(getActivity(), SerachActivity.class);
                break;
            case R.id.load_more_information:
                intent.setClass(getActivity(), InformationActivity.class);
                break;
            // Any other id starts no activity.
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    public ListViewForScrollView getListView() {
        return contentView;
    }

    @Override
    public JCVideoPlayerStandard getVideoPlayer() {
        return videoView;
    }

    @Override
    public Banner getBanner() {
        return banner;
    }

    @Override
    public ImageView getTopImage() {
        return topImage;
    }

    @Override
    public ImageView getBottomImage() {
        return bottomImage;
    }

    /**
     * The first entry is shown: before its presale opens the button sets or cancels the reminder
     * and the countdown runs; once open (or with no date) the button buys.
     */
    @Override
    public void showPreList(List<MainInformationModel.OBJECTBean.PreListBean> preList) {
        // A null list becomes an empty one, so the empty check and the reminder listeners, which
        // are given mDatas, never see null.
        mDatas = preList != null ? preList : new ArrayList();
        if (mDatas.isEmpty()) {
            preLinear.setVisibility(View.GONE);
            return;
        }
        preLinear.setVisibility(View.VISIBLE);
        MainInformationModel.OBJECTBean.PreListBean pre = preList.get(0);
        preName.setText(pre.getInvestorsName());
        preWord.setText(pre.getInAWord());
        preLinear.setOnClickListener(new InformationOtherClickListener(this));
        // The presale date is read as epoch milliseconds, and left is the time still to wait. For
        // example, a date 60000 ms after now gives left 60000. An empty date gives 0. A
        // non-numeric date makes parseLong throw NumberFormatException.
        long left = StringUtils.isEmpty(pre.getInvestorsPresellDate()) ? 0
                : Long.parseLong(pre.getInvestorsPresellDate()) - System.currentTimeMillis();
        InformationCountDownListener countDownListener = new InformationCountDownListener(this);
        if (left <= 0) {
            preTime.setVisibility(View.GONE);
            // Calling onFinish directly puts the screen in the same state the countdown would
            // reach at its end.
            countDownListener.onFinish();
            return;
        }
        // An isFavor of "1" shows the grey cancel button. Any other value, null included, shows
        // the red set-reminder button.
        if ("1".equals(pre.getIsFavor())) {
            prestatus.setText("取消提醒");
            prestatus.setTextColor(getResources().getColor(R.color.white));
            prestatus.setBackgroundDrawable(getResources().getDrawable(R.drawable.boder_solid_gruy_20));
            prestatus.setOnClickListener(new InformationNotifyCancelClickListener(this, mDatas));
        } else {
            prestatus.setText("抢购提醒");
            prestatus.setTextColor(getResources().getColor(R.color.red_text));
            prestatus.setBackgroundDrawable(getResources().getDrawable(R.drawable.boder_solid_red_20));
            prestatus.setOnClickListener(new InformationNotifyOnClickListener(this, mDatas));
        }
        preTime.setVisibility(View.VISIBLE);
        // The timer gets the remaining milliseconds and the same listener that the open case calls
        // directly.
        preTime.setDownTime(left);
        preTime.setDownTimerListener(countDownListener);
        preTime.startDownTimer();
    }

    /**
     * A row opens the goods, its seconds button buys them.
     */
    @Override
    public void showBuyUseList(List<MainInformationModel.OBJECTBean.BuyUseListBean> buyUseList) {
        // The list must not be null: it is stored and isEmpty is called on it without a check. The
        // same holds for the other list sections below.
        this.buyUseList = buyUseList;
        // Removing all rows first makes each call a full rebuild rather than an append.
        buyUseDataLinear.removeAllViews();
        buyUseLinear.setVisibility(buyUseList.isEmpty() ? View.GONE : View.VISIBLE);
        for (int i = 0; i < buyUseList.size(); i++) {
            // The row is inflated with attachToRoot false so it takes the container's layout
            // params and is added once, by addView.
            View item = LayoutInflater.from(getContext()).inflate(R.layout.gridview_item_mainshop, buyUseDataLinear, false);
            // The shop row is reused without its picture, and its price view shows the seconds.
            // For example, 3 shows "3秒".
            item.findViewById(R.id.shop_img).setVisibility(View.GONE);
            ((TextView) item.findViewById(R.id.title)).setText(buyUseList.get(i).getInvestorsName());
            TextView buy = (TextView) item.findViewById(R.id.price);
            buy.setText(buyUseList.get(i).getSeconds() + "秒");
            buy.setOnClickListener(new DoWhatMainBuyClickListener(this, i));
            item.setOnClickListener(new DoWhatMainClickListener(this, i));
            buyUseDataLinear.addView(item);
        }
    }

    @Override
    public void showNewYoungList(List<MainInformationModel.OBJECTBean.NewYoungListBean> newYoungList) {
        personDataLinear.removeAllViews();
        personLinear.setVisibility(newYoungList.isEmpty() ? View.GONE : View.VISIBLE);
        for (int i = 0; i < newYoungList.size(); i++) {
            View item = LayoutInflater.from(getContext()).inflate(R.layout.list_item_young_perosn, personDataLinear, false);
            ((TextView) item.findViewById(R.id.name)).setText(newYoungList.get(i).getInvestorsName());
            // This list is not kept in a field; each row's listener is given the list itself
            // together with its index.
            item.setOnClickListener(new InformationYoungItemClickListener(this, newYoungList, i));
            personDataLinear.addView(item);
        }
    }

    @Override
    public void showBookingCases(List<MainInformationModel.OBJECTBean.BookingCaseBean> BookingCases) {
        bookingCaseList = BookingCases;
        caseDataLinear.removeAllViews();
        caseLinear.setVisibility(BookingCases.isEmpty() ? View.GONE : View.VISIBLE);
        for (int i = 0; i < BookingCases.size(); i++) {
            View item = LayoutInflater.from(getContext()).inflate(R.layout.listview_item_potential_detail, caseDataLinear, false);
            // Image paths are relative; showImage puts the configured base URL in front of them.
            showImage((ImageView) item.findViewById(R.id.img), BookingCases.get(i).getImageUrl());
            ((TextView) item.findViewById(R.id.txt)).setText(BookingCases.get(i).getTitle());
            item.setOnClickListener(new BookingCaseClickListener(this, i));
            caseDataLinear.addView(item);
        }
    }

    /**
     * A card's picture opens the potential pages, its price buys.
     */
    @Override
    public void showPotentials(List<MainInformationModel.OBJECTBean.PotentialBean> Potentials) {
        potentialList = Potentials;
        potentialDataLinear.removeAllViews();
        potentialLinear.setVisibility(Potentials.isEmpty() ? View.GONE : View.VISIBLE);
        for (int i = 0; i < Potentials.size(); i++) {
            View item = LayoutInflater.from(getContext()).inflate(R.layout.gridview_item_mainshop, potentialDataLinear, false);
            ImageView image = (ImageView) item.findViewById(R.id.shop_img);
            showImage(image, Potentials.get(i).getImageUrl());
            image.setOnClickListener(new PotentialImageClickListener(this, i));
            ((TextView) item.findViewById(R.id.title)).setText(Potentials.get(i).getInvestorsName() + " " + Potentials.get(i).getOpus());
            TextView buy = (TextView) item.findViewById(R.id.price);
            buy.setText("¥" + Potentials.get(i).getPrice());
            buy.setOnClickListener(new PotentialBuyClickListener(this, i));
            potentialDataLinear.addView(item);
        }
    }

    /**
     * Coupons waiting for the user: the free red packet opens to be received.
     */
    @Override
    public void showCoupons(List<MainInformationModel.OBJECTBean.CouponsBean> Coupons) {
        // The coupon list itself is not read; each call opens the red packet screen.
        startActivity(new Intent(getActivity(), MianRedActivity.class));
    }

    @Override
    public void showGift(MainInformationModel.OBJECTBean.GiftBean Gift) {
        // A null gift hides the picture; otherwise its picture is shown and opens through
        // GiftClickListener.
        if (Gift == null) {
            giftImage.setVisibility(View.GONE);
            return;
        }
        giftImage.setVisibility(View.VISIBLE);
        showImage(giftImage, Gift.getImageUrl());
        giftImage.setOnClickListener(new GiftClickListener(this, Gift));
    }

    @Override
    public void showYoungHome(MainInformationModel.OBJECTBean.YoungHomeBean YoungHome) {
        // The bean is not read; any call shows the entry that initView hid.
        youngImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        // The presenter's message text is shown in the head label.
        headLabel.setText(message);
    }

    /**
     * Stops the banner's video and shows the banner again.
     */
    @Override
    public void resetVideo() {
        // This runs from initView and onPause, and is also part of HomeView.
        JCVideoPlayer.releaseAllVideos();
        videoView.setVisibility(View.GONE);
        topImage.setVisibility(View.VISIBLE);
        bottomImage.setVisibility(View.VISIBLE);
    }

    private void showImage(ImageView image, String path) {
        // fail_image is used both while loading and on error. path is appended straight after
        // AppConfig.imageBaseUrl with no separator added, so it must be relative to that base.
        ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(image, AppConfig.imageBaseUrl + path)
                .placeholder(R.mipmap.fail_image)
                .error(R.mipmap.fail_image)
                .build());
    }
}
