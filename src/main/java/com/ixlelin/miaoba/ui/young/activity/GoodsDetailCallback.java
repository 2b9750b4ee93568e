/*
 * Applies a goods detail response to YoungMeetActivity. It copies the goods fields into activity
 * state and fills the title, price, stock and ticket rows. It also builds the comment and
 * recommendation adapters, sets up the image banner and attaches the list, banner and
 * booking-button listeners, which reach the screen through this callback's activity field.
 * onFinish loads the goods list, starts the seconds query for a logged-in user and hides the
 * loading view. A non-"0" status only shows the server message.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.adapter.BookingDetailListAdapter;
import com.ixlelin.miaoba.ui.young.adapter.RemenGoodsAdapter;
import com.ixlelin.miaoba.ui.young.model.GoodsModel;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.miaoba.widget.GlideImageLoader;
import com.ixlelin.miaoba.widget.approve.GlideCircleTransform;
import com.ixlelin.miaoba.widget.banner.Transformer;

import java.util.Arrays;

class GoodsDetailCallback extends HttpCallback<GoodsModel> {
    final YoungMeetActivity activity;

    GoodsDetailCallback(YoungMeetActivity youngMeetActivity) {
        activity = youngMeetActivity;
    }

    @Override
    public void onSuccess(GoodsModel model) {
        showGoodsDetail(model);
    }

    /**
     * The activity fields are set first because CommentItemClickListener, attached below, reads
     * name, code and commentKeyword from the activity.
     */
    public void showGoodsDetail(final GoodsModel model) {
        if ("0".equals(model.getSTATUS())) {
            activity.name = model.getOBJECT().getInvestorsName();
            activity.code = model.getOBJECT().getInvestorsCode();
            activity.meetTime = model.getOBJECT().getInvestorsAvatar();
            activity.price = model.getOBJECT().getPrice();
            activity.bookingDate = model.getOBJECT().getTitle();
            activity.commentCountText = model.getOBJECT().getSubtitle();
            activity.goodsId = model.getOBJECT().getReservationId();
            activity.commentKeyword = model.getOBJECT().getMeetingType();
            activity.videoPath = model.getOBJECT().getSeconds();
            activity.bookingTime = model.getOBJECT().getMoney();
            // payType picks the price label. "1" shows videoPath with a seconds suffix and "2"
            // shows bookingTime with a currency suffix; any other value leaves the label as it
            // was.
            if ("1".equals(model.getOBJECT().getPayType())) {
                activity.time.setText(activity.videoPath+"秒");
            } else if ("2".equals(model.getOBJECT().getPayType())) {
                activity.time.setText(activity.bookingTime+"元");
            }
            activity.stroyTitle.setText(model.getOBJECT().getSubtitle());
            activity.orderEvaluate.setIsDetail("1");
            activity.orderEvaluate.setText(model.getOBJECT().getDescribeContent());
            activity.title.setText(activity.bookingDate);
            // Meeting type "6" adds ticket rows. Each container is emptied and then given one
            // inflated row, one holding the child type and one the concert seat, so repeated loads
            // do not stack rows.
            if ("6".equals(model.getOBJECT().getMeetingType())) {
                activity.ticketLinear.setVisibility(View.VISIBLE);
                activity.zhoubianLinear.removeAllViews();
                View v = LayoutInflater.from(activity).inflate(R.layout.list_item_young_meet_ticket, activity.zhoubianLinear, false);
                TextView type = (TextView) v.findViewById(R.id.type);
                type.setText(model.getOBJECT().getChildType());
                activity.zhoubianLinear.addView(v);
                activity.xuanzeLinear.removeAllViews();
                View v1 = LayoutInflater.from(activity).inflate(R.layout.list_item_young_meet_ticket, activity.xuanzeLinear, false);
                TextView type1 = (TextView) v1.findViewById(R.id.type);
                type1.setText(model.getOBJECT().getConcertSeat());
                activity.xuanzeLinear.addView(v1);
            }
            // A new adapter is built over the activity's shared comments list on each successful
            // load, so CommentListCallback's refills of that list appear through it.
            activity.bookingAdapter = new BookingDetailListAdapter(activity, activity.comments, activity.name, activity.code);
            activity.mListView.setAdapter(activity.bookingAdapter);
            activity.mListView.setOnItemClickListener(new CommentItemClickListener(this));
            // Without recommended goods, both the heading and the list are hidden. Otherwise
            // goodsList is replaced, and RecommendItemClickListener indexes into it by the tapped
            // position.
            if (model.getLIST() == null || model.getLIST().size() <= 0) {
                activity.remengTuijiang.setVisibility(View.GONE);
                activity.listRemen.setVisibility(View.GONE);
            } else {
                activity.remengTuijiang.setVisibility(View.VISIBLE);
                activity.listRemen.setVisibility(View.VISIBLE);
                activity.goodsList = model.getLIST();
                activity.goodsPresenter = new RemenGoodsAdapter(activity.goodsList, activity);
                activity.listRemen.setAdapter(activity.goodsPresenter);
                activity.listRemen.setOnItemClickListener(new RecommendItemClickListener(this));
            }
            // A null or empty count, or one of 0 or less, shows zero remaining and swaps the
            // booking bar for the sold-out text. For example, "3" with stock "10" shows 3
            // highlighted out of 10.
            if (model.getOBJECT().getSurplusStock() == null || "".equals(model.getOBJECT().getSurplusStock())
                    || Integer.parseInt(model.getOBJECT().getSurplusStock()) <= 0) {
                activity.num.setText("剩余0份");
                activity.noneText.setVisibility(View.VISIBLE);
                activity.bookingLinear.setVisibility(View.GONE);
            } else {
                // Html.fromHtml renders the font tag, so only the remaining count is colored.
                activity.num.setText(Html.fromHtml("剩余<font color='#ff2d41' >" + model.getOBJECT().getSurplusStock() + "</font>份 / 总共" + model.getOBJECT().getStock() + "份"));
                activity.noneText.setVisibility(View.GONE);
                activity.bookingLinear.setVisibility(View.VISIBLE);
            }
            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(activity.personHead, AppConfig.imageBaseUrl + model.getOBJECT().getInvestorsAvatar()).placeholder(R.mipmap.default_head_img).error(R.mipmap.default_head_img).transformation(new GlideCircleTransform(activity.mContext)).build());
            // imageUrls is replaced only when the response has image URLs. A value such as
            // "a.jpg,b.jpg" becomes two banner pages; an empty value keeps the previous list.
            if (!(model.getOBJECT().getImageUrl() == null || "".equals(model.getOBJECT().getImageUrl()))) {
                activity.imageUrls = Arrays.asList(model.getOBJECT().getImageUrl().split(","));
            }
            // The first image also serves as the video thumbnail.
            if (activity.imageUrls.size() > 0) {
                ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(activity.videoView.thumbImageView, AppConfig.imageBaseUrl + activity.imageUrls.get(0)).placeholder(R.mipmap.fail_image).error(R.mipmap.fail_image).build());
            }
            // Both banner listeners receive this model so that they can check its video path on
            // each tap or page change.
            activity.banner.setOnBannerListener(new BannerClickListener(this, model));
            activity.banner.setOnPageChangeListener(new BannerPageChangeListener(this, model));
            activity.banner.setBannerStyle(2);
            activity.banner.setImageLoader(new GlideImageLoader());
            activity.banner.setImages(activity.imageUrls);
            activity.banner.setBannerAnimation(Transformer.Accordion);
            activity.banner.isAutoPlay(false);
            activity.banner.setDelayTime(3000);
            activity.banner.setIndicatorGravity(7);
            activity.banner.start();
            activity.yuyue.setOnClickListener(new OrderClickListener(this, model));
            return;
        }
        ToastUtils.showShort(activity, model.getMSG());
    }

    /**
     * A failed request leaves the screen unchanged here.
     */
    @Override
    public void onFailure(int errorNo, String strMsg) {
    }

    @Override
    public void onFinish() {
        // The goods list is requested first. The seconds query runs only for a logged-in user,
        // uses the code set by the last successful response, and is registered through
        // addSubscription.
        activity.loadGoodsList();
        if (MyApplication.getInstance().isLoggedIn()) {
            activity.addSubscription(ApiClients.mainApi.getProductSeconds(activity.code), new SecondsCallback(this));
        }
        activity.hideLoading();
    }
}
