/*
 * Receives the booking detail reply and fills the order detail screen from it. bindOrderDetail
 * first checks the reply status, then picks a branch by bookingStatus. Each branch colors the five
 * progress labels, sets the status image, and shows or hides the pay, cancel and remind buttons
 * and the success, evaluation and compensation sections. It then fills the fields common to all
 * states and installs the click listeners. Each listener it creates keeps this callback, and
 * through it the activity, as its route back to the views and orderId; onFinish hides the loading
 * indicator.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.view.View;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BookDetailModel;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.miaoba.widget.GlideRoundTransform;

import java.util.ArrayList;
import java.util.Arrays;

class OrderDetailLoadCallback extends HttpCallback {
    /**
     * Activity whose views and fields, such as orderId and evaluateImages, every listener created
     * here reaches through this reference.
     */
    final OrderDetailActivity activity;

    OrderDetailLoadCallback(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    public void onSuccess(Object data) {
        // The raw HttpCallback hands over an Object. The cast expects a BookDetailModel and throws
        // ClassCastException for any other type.
        bindOrderDetail((BookDetailModel) data);
    }

    /**
     * 绑定订单详情数据
     *
     * @param bookDetailModel
     */
    public void bindOrderDetail(BookDetailModel bookDetailModel) {
        // Only STATUS "0" binds data. Any other status shows MSG in a toast and leaves the views
        // as they are.
        if ("0".equals(bookDetailModel.getSTATUS())) {
            // Each status branch colors the labels yuyue, yizhifu, faxingrenqueren, jianmian and
            // pingjia yellow up to the reached step and base_text after it; for example, "3" makes
            // the first three yellow. A status matching no branch sets only the common fields
            // below.
            if ("1".equals(bookDetailModel.getOBJECT().getBookingStatus())) {//已预约
                this.activity.yuyue.setTextColor(this.activity.getResources().getColor(R.color.yellow));
                this.activity.yizhifu.setTextColor(this.activity.getResources().getColor(R.color.base_text));
                this.activity.faxingrenqueren.setTextColor(this.activity.getResources().getColor(R.color.base_text));
                this.activity.jianmian.setTextColor(this.activity.getResources().getColor(R.color.base_text));
                this.activity.pingjia.setTextColor(this.activity.getResources().getColor(R.color.base_text));
                this.activity.ivOrderStatusImg.setBackgroundDrawable(this.activity.getResources().getDrawable(R.mipmap.order_status1));
                // Unpaid booking: orderPayBtn acts as the pay button and opens the confirm-order
                // screen.
                this.activity.orderPayBtn.setVisibility(View.VISIBLE);
                this.activity.orderPayBtn.setText("支付");
                this.activity.orderPayBtn.setOnClickListener(new PayOrderClickListener(this));
            } else if ("2".equals(bookDetailModel.getOBJECT().getBookingStatus())) {//已支付
                this.activity.yuyue.setTextColor(this.activity.getResources().getColor(R.color.yellow));
                this.activity.yizhifu.setTextColor(this.activity.getResources().getColor(R.color.yellow));
                this.activity.faxingrenqueren.setTextColor(this.activity.getResources().getColor(R.color.base_text));
                this.activity.jianmian.setTextColor(this.activity.getResources().getColor(R.color.base_text));
                this.activity.pingjia.setTextColor(this.activity.getResources().getColor(R.color.base_text));
                this.activity.ivOrderStatusImg.setBackgroundDrawable(this.activity.getResources().getDrawable(R.mipmap.order_status2));
                // Once the booking is paid, the pay button is hidden and orderNotify lets the user
                // send a reminder via RemindClickListener.
                this.activity.orderPayBtn.setVisibility(View.GONE);
                this.activity.orderNotify.setVisibility(View.VISIBLE);
                this.activity.orderNotify.setOnClickListener(new RemindClickListener(this));
            } else if ("3".equals(bookDetailModel.getOBJECT().getBookingStatus())) {//预约成功状态
                this.activity.yuyue.setTextColor(this.activity.getResources().getColor(R.color.yellow));
                this.activity.yizhifu.setTextColor(this.activity.getResources().getColor(R.color.yellow));
                this.activity.faxingrenqueren.setTextColor(this.activity.getResources().getColor(R.color.yellow));
                this.activity.jianmian.setTextColor(this.activity.getResources().getColor(R.color.base_text));
                this.activity.pingjia.setTextColor(this.activity.getResources().getColor(R.color.base_text));
                this.activity.ivOrderStatusImg.setBackgroundDrawable(this.activity.getResources().getDrawable(R.mipmap.order_status3));
                this.activity.llOrderSucceed.setVisibility(View.VISIBLE);
                this.activity.orderPayBtn.setVisibility(View.GONE);
                this.activity.orderCancleBtn.setVisibility(View.GONE);
            } else if ("4".equals(bookDetailModel.getOBJECT().getBookingStatus())) {//已完成状态
                this.activity.yuyue.setTextColor(this.activity.getResources().getColor(R.color.yellow));
                this.activity.yizhifu.setTextColor(this.activity.getResources().getColor(R.color.yellow));
                this.activity.faxingrenqueren.setTextColor(this.activity.getResources().getColor(R.color.yellow));
                this.activity.jianmian.setTextColor(this.activity.getResources().getColor(R.color.yellow));
                this.activity.pingjia.setTextColor(this.activity.getResources().getColor(R.color.base_text));
                this.activity.ivOrderStatusImg.setBackgroundDrawable(this.activity.getResources().getDrawable(R.mipmap.order_status4));
                // At status "4" the same orderPayBtn is relabelled and rebound to open the
                // evaluation screen, so its text and listener depend on which branch ran.
                this.activity.orderPayBtn.setText("评价");
                this.activity.orderPayBtn.setVisibility(View.VISIBLE);
                this.activity.orderPayBtn.setOnClickListener(new EvaluateClickListener2(this, bookDetailModel));
                this.activity.orderCancleBtn.setVisibility(View.GONE);
            } else if ("5".equals(bookDetailModel.getOBJECT().getBookingStatus()) || "6".equals(bookDetailModel.getOBJECT().getBookingStatus())) {//评价状态
                this.activity.yuyue.setTextColor(this.activity.getResources().getColor(R.color.yellow));
                this.activity.yizhifu.setTextColor(this.activity.getResources().getColor(R.color.yellow));
                this.activity.faxingrenqueren.setTextColor(this.activity.getResources().getColor(R.color.yellow));
                this.activity.jianmian.setTextColor(this.activity.getResources().getColor(R.color.yellow));
                this.activity.pingjia.setTextColor(this.activity.getResources().getColor(R.color.yellow));
                this.activity.ivOrderStatusImg.setBackgroundDrawable(this.activity.getResources().getDrawable(R.mipmap.order_status5));
                this.activity.llOrderSucceed.setVisibility(View.VISIBLE);
                this.activity.orderPayBtn.setVisibility(View.GONE);
                this.activity.orderCancleBtn.setVisibility(View.GONE);

                //图片
                if (null != bookDetailModel.getOBJECT().getBookingImage() && !"".equals(bookDetailModel.getOBJECT().getBookingImage())) {
                    // The list is kept on the activity so the container's tap listener can hand it
                    // to the preview. String.split drops trailing empty entries, so "a.jpg,b.jpg,"
                    // gives two items.
                    this.activity.evaluateImages = new ArrayList<>(Arrays.asList(bookDetailModel.getOBJECT().getBookingImage().split(",")));
                    // Each image up to the sixth is shown; the container's tap opens the last one shown.
                    if (this.activity.evaluateImages.size() > 0) {
                        // These checks are cumulative, not else-if. With three images, blocks one
                        // to three all run and each replaces llEvaluateImg's listener, so
                        // OptionTwoClickListener is left set. Entries past the sixth stay in the
                        // list but get no view.
                        if (this.activity.evaluateImages.size() >= 1) {
                            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(
                                    this.activity.evaluateImg1, AppConfig.imageBaseUrl + this.activity.evaluateImages.get(0))
                                    .placeholder(R.mipmap.no_default_head_img)
                                    .error(R.mipmap.no_default_head_img)
                                    .transformation(new GlideRoundTransform(this.activity, 1)).build());

                            this.activity.evaluateImg1.setVisibility(View.VISIBLE);
                            this.activity.llEvaluateImg.setOnClickListener(new EvaluateImageClickListener(this));
                        }
                        if (this.activity.evaluateImages.size() >= 2) {
                            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(
                                    this.activity.evaluateImg2, AppConfig.imageBaseUrl + this.activity.evaluateImages.get(1))
                                    .placeholder(R.mipmap.no_default_head_img)
                                    .error(R.mipmap.no_default_head_img)
                                    .transformation(new GlideRoundTransform(this.activity, 1)).build());

                            this.activity.evaluateImg2.setVisibility(View.VISIBLE);
                            this.activity.llEvaluateImg.setOnClickListener(new OptionOneClickListener(this));
                        }
                        if (this.activity.evaluateImages.size() >= 3) {
                            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(
                                    this.activity.evaluateImg3, AppConfig.imageBaseUrl + this.activity.evaluateImages.get(2))
                                    .placeholder(R.mipmap.no_default_head_img)
                                    .error(R.mipmap.no_default_head_img)
                                    .transformation(new GlideRoundTransform(this.activity, 1)).build());

                            this.activity.evaluateImg3.setVisibility(View.VISIBLE);
                            this.activity.llEvaluateImg.setOnClickListener(new OptionTwoClickListener(this));
                        }
                        if (this.activity.evaluateImages.size() >= 4) {
                            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(
                                    this.activity.evaluateImg4, AppConfig.imageBaseUrl + this.activity.evaluateImages.get(3))
                                    .placeholder(R.mipmap.no_default_head_img)
                                    .error(R.mipmap.no_default_head_img)
                                    .transformation(new GlideRoundTransform(this.activity, 1)).build());
                            this.activity.evaluateImg4.setVisibility(View.VISIBLE);
                            this.activity.llEvaluateImg.setOnClickListener(new OptionThreeClickListener(this));

                        }
                        if (this.activity.evaluateImages.size() >= 5) {
                            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(
                                    this.activity.evaluateImg5, AppConfig.imageBaseUrl + this.activity.evaluateImages.get(4))
                                    .placeholder(R.mipmap.no_default_head_img)
                                    .error(R.mipmap.no_default_head_img)
                                    .transformation(new GlideRoundTransform(this.activity, 1)).build());
                            this.activity.evaluateImg5.setVisibility(View.VISIBLE);
                            this.activity.llEvaluateImg.setOnClickListener(new OptionFourClickListener(this));

                        }
                        if (this.activity.evaluateImages.size() >= 6) {
                            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(
                                    this.activity.evaluateImg6, AppConfig.imageBaseUrl + this.activity.evaluateImages.get(5))
                                    .placeholder(R.mipmap.no_default_head_img)
                                    .error(R.mipmap.no_default_head_img)
                                    .transformation(new GlideRoundTransform(this.activity, 1)).build());
                            this.activity.evaluateImg6.setVisibility(View.VISIBLE);
                            this.activity.llEvaluateImg.setOnClickListener(new OptionFiveClickListener(this));

                        }
                    }
                }
                //记录
                if (!"".equals(bookDetailModel.getOBJECT().getBookingUserComments())) {
                    this.activity.llOrderEvaluate.setVisibility(View.VISIBLE);
                    this.activity.orderEvaluate.setVisibility(View.VISIBLE);
                    this.activity.orderEvaluate.setText(bookDetailModel.getOBJECT().getBookingUserComments());
                }
                if (!"".equals(bookDetailModel.getOBJECT().getBookingInvestorsAnswer())) {
                    this.activity.llOrderEvaluate.setVisibility(View.VISIBLE);
                    this.activity.orderReplay.setVisibility(View.VISIBLE);
                    this.activity.orderReplay.setText(bookDetailModel.getOBJECT().getBookingInvestorsAnswer());

                }
            } else if ("31".equals(bookDetailModel.getOBJECT().getBookingStatus()) || "33".equals(bookDetailModel.getOBJECT().getBookingStatus())
                    || "34".equals(bookDetailModel.getOBJECT().getBookingStatus())) {//取消状态
                this.activity.llOrderStatus.setVisibility(View.GONE);
                this.activity.ivOrderStatusImg.setVisibility(View.GONE);
                this.activity.tvOrderCancle.setVisibility(View.VISIBLE);
                this.activity.tvOrderCancleBelow.setVisibility(View.VISIBLE);
                if ("31".equals(bookDetailModel.getOBJECT().getBookingStatus()))
                    this.activity.tvOrderCancleBelow.setText("用户取消约见");
                else if ("33".equals(bookDetailModel.getOBJECT().getBookingStatus()))
                    this.activity.tvOrderCancleBelow.setText("超时未支付");
                else if ("34".equals(bookDetailModel.getOBJECT().getBookingStatus()))
                    this.activity.tvOrderCancleBelow.setText("发行人取消");

                this.activity.orderPayBtn.setVisibility(View.GONE);
                this.activity.orderCancleBtn.setVisibility(View.GONE);
                this.activity.llOrderSucceed.setVisibility(View.GONE);

                // The compensation row appears only for a positive amount; for example, "12.5"
                // shows "12.5元" while "0" keeps it hidden. The empty check runs first, so
                // parseFloat never sees "" and only throws NumberFormatException on other
                // non-numeric text.
                if (!"".equals(bookDetailModel.getOBJECT().getBookingIndemnity()) && Float.parseFloat(bookDetailModel.getOBJECT().getBookingIndemnity()) > 0) {
                    this.activity.llOrderCompensate.setVisibility(View.VISIBLE);
                    this.activity.tvOrderCompensate.setText(bookDetailModel.getOBJECT().getBookingIndemnity() + "元");
                }
            }

            // 头像
            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(this.activity.orderPresonHead, AppConfig.imageBaseUrl + bookDetailModel.getOBJECT().getInvestorsAvatar())
                    .placeholder(R.mipmap.no_default_head_img)
                    .error(R.mipmap.no_default_head_img)
                    .transformation(new GlideRoundTransform(this.activity, 2)).build());
            // Together with the avatar load above, this common part runs for every STATUS "0"
            // reply whatever bookingStatus is.
            this.activity.tvOrderName.setText(bookDetailModel.getOBJECT().getInvestorsName());
            this.activity.tvOrderDetail.setText(bookDetailModel.getOBJECT().getInvestorsWork());
            // Tapping the investor row opens their detail screen using the model captured now.
            this.activity.llOrderPersonDetail.setOnClickListener(new InvestorDetailClickListener(this, bookDetailModel));
            this.activity.tvOrderType.setText(bookDetailModel.getOBJECT().getBookingContent());
            // An empty contact name, phone or remark hides that row and its divider (xian1, xian2,
            // xian3). The text is still set afterwards, so the hidden view just holds the empty
            // string.
            if ("".equals(bookDetailModel.getOBJECT().getUserName())) {
                this.activity.lllianxiren.setVisibility(View.GONE);
                this.activity.xian1.setVisibility(View.GONE);
            }
            this.activity.tvOrderContact.setText(bookDetailModel.getOBJECT().getUserName());

            if ("".equals(bookDetailModel.getOBJECT().getUserTel())) {
                this.activity.llshoujihao.setVisibility(View.GONE);
                this.activity.xian2.setVisibility(View.GONE);
            }
            this.activity.tvOrderPhone.setText(bookDetailModel.getOBJECT().getUserTel());

            if ("".equals(bookDetailModel.getOBJECT().getBookingMarker())) {
                this.activity.llbeizhu.setVisibility(View.GONE);
                this.activity.xian3.setVisibility(View.GONE);
            }
            this.activity.tvOrderRemark.setText(bookDetailModel.getOBJECT().getBookingMarker());

            // The duration gets a 秒 suffix and the value a 元 suffix; both are shown as the model
            // gives them, without formatting.
            this.activity.tvOrderPay.setText(bookDetailModel.getOBJECT().getBookingTimesSecondsLong() + "秒");
            this.activity.tvOrderWorth.setText(bookDetailModel.getOBJECT().getBookingTimeValue() + "元");
            this.activity.tvOrderNumber.setText(bookDetailModel.getOBJECT().getBookingOrderNo());
            this.activity.tvOrderCreatedate.setText(bookDetailModel.getOBJECT().getBookingTime());
            //约见时间
            this.activity.orderMeetTime.setText(bookDetailModel.getOBJECT().getBookingAuditingTime());
            this.activity.orderMeetLocation.setText(bookDetailModel.getOBJECT().getBookingPlace());

            // The cancel and contact listeners are bound in every status, even where
            // orderCancleBtn was hidden above. A hidden button receives no taps.
            this.activity.orderCancleBtn.setOnClickListener(new CancelBookingClickListener(this));
            this.activity.orderContactMiaoa.setOnClickListener(new ContactMiaoaClickListener(this));
        } else {
            ToastUtils.showShort(this.activity, bookDetailModel.getMSG());
        }
    }

    public void onFailure(int i, String str) {
    }

    /**
     * This is the only callback hook here with an effect: it hides the activity's loading
     * indicator.
     */
    public void onFinish() {
        this.activity.hideLoading();
    }
}
