/*
 * Shows one offline booking, fetched from the server using the order id in the launching intent.
 * initViews reads the extras and hides the views that depend on the booking's status. onResume
 * then shows a loading state and starts getBookingDetails, passing the reply to
 * OrderDetailLoadCallback, which is given this activity. onClick sends the back bar to
 * ActivityStack and the contact button to a confirmation dialog whose buttons are handled by
 * CancelDialogClickListener and DialPhoneClickListener. showImagePreview opens a list of image
 * addresses in ImagePagerActivity at a chosen index.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.widget.dialog.CustomDialog;
import com.ixlelin.miaoba.widget.photoview.ImagePagerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 约见详情: the booking's steps, investor, contact and value (extras "orderId", and "isList" "1"
 * when opened from the booking list). Reloaded on each return, so a payment made meanwhile shows.
 */
public class OrderDetailActivity extends BaseActivity {
    /**
     * No view field is assigned in this class, but initViews dereferences them, so they must be
     * bound to the layout before initViews runs.
     */
    LinearLayout llBackimg;
    TextView yuyue;
    TextView yizhifu;
    TextView faxingrenqueren;
    TextView jianmian;
    TextView pingjia;
    ImageView ivOrderStatusImg;
    LinearLayout llOrderStatus;
    TextView tvOrderCancle;
    TextView tvOrderCancleBelow;
    LinearLayout llOrderCompensate;
    TextView tvOrderCompensate;
    LinearLayout llOrderPersonDetail;
    ImageView orderPresonHead;
    TextView tvOrderName;
    TextView tvOrderDetail;
    TextView tvOrderType;
    LinearLayout lllianxiren;
    View xian1;
    TextView tvOrderContact;
    LinearLayout llshoujihao;
    View xian2;
    TextView tvOrderPhone;
    LinearLayout llbeizhu;
    View xian3;
    TextView tvOrderRemark;
    TextView tvOrderPay;
    TextView tvOrderWorth;
    TextView tvOrderNumber;
    TextView tvOrderCreatedate;
    LinearLayout llOrderSucceed;
    TextView orderMeetTime;
    TextView orderMeetLocation;
    LinearLayout llOrderEvaluate;
    TextView orderEvaluate;
    TextView orderReplay;
    LinearLayout llEvaluateImg;
    ImageView evaluateImg1;
    ImageView evaluateImg2;
    ImageView evaluateImg3;
    ImageView evaluateImg4;
    ImageView evaluateImg5;
    ImageView evaluateImg6;
    TextView orderContactMiaoa;
    TextView orderNotify;
    TextView orderCancleBtn;
    TextView orderPayBtn;

    /**
     * Taken from the "orderId" extra and sent unchanged to getBookingDetails on every resume.
     */
    String orderId;
    /**
     * Holds the "isList" extra as given, and is null when the opener did not set it.
     */
    String fromList;
    /** The evaluation's image paths, from the detail's comma-separated bookingImage. */
    List<String> evaluateImages = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        orderId = getIntent().getStringExtra("orderId");
        fromList = getIntent().getStringExtra("isList");
        // Shown by the detail's status only.
        for (View view : new View[]{orderPayBtn, orderNotify, llOrderSucceed, tvOrderCancle, tvOrderCancleBelow, llOrderCompensate,
                llOrderEvaluate, orderEvaluate, orderReplay, evaluateImg1, evaluateImg2, evaluateImg3, evaluateImg4, evaluateImg5, evaluateImg6}) {
            // GONE rather than INVISIBLE, so a hidden row takes no space in the layout.
            view.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        // Loading runs here, not in initViews, so each return to the screen fetches again.
        super.onResume();
        // showLoading comes before the request so the wait is visible until the callback handles
        // the reply.
        showLoading();
        // The callback is given this activity so it can fill the views from the reply;
        // addSubscription registers the request with the base activity.
        addSubscription(ApiClients.mainApi.getBookingDetails(orderId), new OrderDetailLoadCallback(this));
    }

    public void onClick(View view) {
        // Clicks are routed by view id, and ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.ll_backimg:
                ActivityStack.removeActivity(this);
                break;
            case R.id.order_contact_miaoa:
                contactMiaoa();
                break;
        }
    }

    /**
     * Offers to call the service line.
     */
    void contactMiaoa() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("拨打客服电话 4000000000？");
        builder.setRelationShip(false);
        // Both listeners receive this activity; the negative one backs 取消 and the positive one
        // backs 呼叫.
        builder.setNegativeButton("取消", new CancelDialogClickListener(this));
        builder.setPositiveButton("呼叫", new DialPhoneClickListener(this));
        builder.create().show();
    }

    /**
     * Opens the image viewer on the given image of the list.
     */
    void showImagePreview(int index, ArrayList<String> images) {
        Intent intent = new Intent(this, ImagePagerActivity.class);
        // The whole list goes into the intent, and index is a position within it.
        intent.putStringArrayListExtra("image_urls", images);
        intent.putExtra("image_index", index);
        // The evaluation screen sends "1" for its local pictures, so this value tells the viewer
        // which of the two callers opened it.
        intent.putExtra("flag", "0");
        startActivity(intent);
    }
}
