/*
 * Handles the goods detail response for PreDetailActivity. It copies the item's fields onto the
 * activity, fills the text views, builds the comment and recommendation lists, sets the stock
 * line, and loads the avatar and banner images. It also creates the banner and list listeners,
 * which reach the activity through the activity field. onFinish then requests comments, asks for
 * the user's seconds when logged in, and hides the loading indicator.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.text.Html;
import android.view.View;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.adapter.BookingDetailListAdapter;
import com.ixlelin.miaoba.ui.adapter.list.DoWhatDetailAdapter;
import com.ixlelin.miaoba.ui.model.DoWhatDetailBean;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.miaoba.widget.GlideImageLoader;
import com.ixlelin.miaoba.widget.approve.GlideCircleTransform;
import com.ixlelin.miaoba.widget.banner.Transformer;

import java.util.Arrays;

class DetailCallback extends HttpCallback<DoWhatDetailBean> {

    /**
     * Read by the listeners and by SinaSecondsCallback created here, to reach the activity's views
     * and fields.
     */
    final PreDetailActivity activity;

    DetailCallback(PreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(DoWhatDetailBean bean) {
        showDetail(bean);
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {

    }

    @Override
    public void onFinish() {
        // loadComments fills activity.comments through bookingAdapter, which showDetail creates.
        // The seconds request passes activity.code, which showDetail sets to the investor code.
        activity.loadComments();
        if (MyApplication.getInstance().isLoggedIn()) {
            activity.addSubscription(ApiClients.mainApi.getProductSeconds(activity.code), new SinaSecondsCallback(this));
        }
        activity.hideLoading();
    }

    public void showDetail(final DoWhatDetailBean bean) {
        // STATUS "0" marks success. Any other status only shows the server MSG and leaves the
        // activity's fields and views unchanged.
        if ("0".equals(bean.getSTATUS())) {
            // The share, group-chat and go-main listeners read these fields later, so they hold
            // useful values only after a successful load.
            activity.name = bean.getOBJECT().getInvestorsName();
            activity.code = bean.getOBJECT().getInvestorsCode();
            activity.headUrl = bean.getOBJECT().getInvestorsAvatar();
            activity.price = bean.getOBJECT().getPrice();
            activity.goodsTitle = bean.getOBJECT().getTitle();
            activity.extraText = bean.getOBJECT().getSubtitle();
            activity.goodsId = bean.getOBJECT().getId();
            activity.token = bean.getOBJECT().getReservationId();
            activity.timeLimit = bean.getOBJECT().getSeconds();
            activity.time.setText(activity.timeLimit + "秒");
            activity.stroyTitle.setText(bean.getOBJECT().getSubtitle());
            activity.orderEvaluate.setIsDetail("1");
            activity.orderEvaluate.setText(bean.getOBJECT().getDescribeContent());
            activity.title.setText(activity.goodsTitle);
            // A new adapter is built on every successful load. It wraps the activity's comments
            // list, which CommentListCallback later clears and refills in place.
            activity.bookingAdapter = new BookingDetailListAdapter(activity, activity.comments, activity.name, activity.code);
            activity.mListView.setAdapter(activity.bookingAdapter);
            activity.mListView.setOnItemClickListener(new CommentItemClickListener(this));
            // The recommendation section is shown only when More has at least one item.
            // RecommendItemClickListener looks items up by position in moreItems.
            if (bean.getOBJECT().getMore() != null && bean.getOBJECT().getMore().size() > 0) {
                activity.remengTuijiang.setVisibility(View.VISIBLE);
                activity.moreItems = bean.getOBJECT().getMore();
                activity.remenAdapter = new DoWhatDetailAdapter(activity.moreItems, activity);
                activity.listRemen.setAdapter(activity.remenAdapter);
                activity.listRemen.setOnItemClickListener(new RecommendItemClickListener(this));
            } else {
                activity.remengTuijiang.setVisibility(View.GONE);
            }

            // Stock counts as available only when SurplusStock is a non-empty string that parses
            // to a number above zero. For example, "3" with Stock "10" shows 3 of 10 left, with
            // the 3 in red, and the booking bar visible. Null, "" or "0" instead shows zero left,
            // shows noneText and hides bookingLinear.
            if (bean.getOBJECT().getSurplusStock() != null && !"".equals(bean.getOBJECT().getSurplusStock()) && Integer.parseInt(bean.getOBJECT().getSurplusStock()) > 0) {
                activity.num.setText(Html.fromHtml("剩余<font color='#ff2d41' >" + bean.getOBJECT().getSurplusStock() + "</font>份 / 总共" + bean.getOBJECT().getStock() + "份"));
                activity.noneText.setVisibility(View.GONE);
                activity.bookingLinear.setVisibility(View.VISIBLE);
            } else {
                activity.num.setText("剩余0份");
                activity.noneText.setVisibility(View.VISIBLE);
                activity.bookingLinear.setVisibility(View.GONE);
            }

            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions
                    .Builder(activity.personHead, AppConfig.imageBaseUrl + bean.getOBJECT().getInvestorsAvatar())
                    .placeholder(R.mipmap.default_head_img)
                    .error(R.mipmap.default_head_img)
                    .transformation(new GlideCircleTransform(activity.context))
                    .build());

            if (bean.getOBJECT().getImageUrl() != null && !"".equals(bean.getOBJECT().getImageUrl())) {
                // ImageUrl is a comma-separated list of relative paths. If it is null or empty,
                // stringList keeps its previous value, and the banner shows that list.
                activity.stringList = Arrays.asList(bean.getOBJECT().getImageUrl().split(","));
            }


            // The first image also serves as the video player's thumbnail.
            if (activity.stringList.size() > 0) {
                ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(activity.videoView.thumbImageView, AppConfig.imageBaseUrl + activity.stringList.get(0))
                        .placeholder(R.mipmap.fail_image)
                        .error(R.mipmap.fail_image)
                        .build());
            }


            activity.banner.setOnBannerListener(new BannerClickListener(this, bean));
            activity.banner.setOnPageChangeListener(new BannerPageChangeListener(this, bean));
            activity.banner.setBannerStyle(2);
            activity.banner.setImageLoader(new GlideImageLoader());
            activity.banner.setImages(activity.stringList);
            activity.banner.setBannerAnimation(Transformer.Accordion);
            activity.banner.isAutoPlay(false);
            activity.banner.setDelayTime(3000);
            activity.banner.setIndicatorGravity(7);
            // start comes last, after the listeners, loader, images and styles are set, so the
            // banner is built from this configuration.
            activity.banner.start();
        } else {
            ToastUtils.showShort(activity, bean.getMSG());
        }
    }

}
