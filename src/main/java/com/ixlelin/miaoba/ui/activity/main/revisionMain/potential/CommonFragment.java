/*
 * One page of the potential pager: it shows an item's image, per-second price and description,
 * slides its bottom bar in on request, and opens BuyActivity from the buy button. The data arrives
 * through setFragmentData, which must run before the view is built because initView reads those
 * fields. The fragment registers itself with its DragLayout as the GotoDetailListener, so the
 * DragLayout can call back startScaleAnimation. That method pulses the card and schedules a
 * LaunchDetailRunnable.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.potential;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.BuyActivity;
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.miaoba.widget.GlideRoundTransform;

/**
 * 导师潜力页fragment
 */
public class CommonFragment extends BaseFragment implements DragLayout.GotoDetailListener {
    @Bind(R.id.buy_fragment)
    TextView buyFragment;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.price_txt)
    TextView priceTxt;
    @Bind(R.id.detail_txt)
    TextView detailTxt;
    @Bind(R.id.card_view)
    AspectRatioCardView cardView;
    @Bind(R.id.drag_layout)
    DragLayout dragLayout;
    @Bind(R.id.bottom_linear)
    LinearLayout linear;
    private String imageUrl;
    private String price;
    private String detail;
    String name;
    String code;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common;
    }

    @Override
    protected void initView(View view) {
        // If setFragmentData was not called first, price is null and the text reads "null"
        // followed by the unit suffix.
        priceTxt.setText(price + "元/秒");
        detailTxt.setText(detail);
        // The stored image path is relative and is appended to the configured base URL. The same
        // fallback drawable serves as both placeholder and error image, and the corners are
        // rounded with radius 8.
        ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(image, AppConfig.imageBaseUrl + imageUrl).
                placeholder(R.mipmap.fail_image).error(R.mipmap.fail_image).isCrossFade(true).transformation(new GlideRoundTransform(getContext(), 8)).build());
        dragLayout.setActivity(getActivity());
        dragLayout.setGotoDetailListener(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    public void setFragmentData(String investorName, String price, String opus, String code, String image) {
        this.imageUrl = image;
        this.name = investorName;
        this.price = price;
        this.detail = opus;
        this.code = code;
    }

    /**
     * Slides the bottom bar up from 300 px below its place while fading it from transparent to
     * opaque, both together over 300 ms.
     */
    public void startEnterAnimation() {
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(linear, "translationY", 300f, 0);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(linear, "alpha", 0, 1);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(objectAnimator).with(objectAnimatorY);
        animatorSet.setDuration(300);
        animatorSet.start();
    }

    @OnClick(R.id.buy_fragment)
    public void onViewClicked() {
        // Hands the stored name, code and price to BuyActivity, plus an isDetailsActivity flag of
        // "1"; all of these values come from setFragmentData.
        Intent intent = new Intent();
        intent.putExtra("name", name);
        intent.putExtra("code", code);
        intent.putExtra("price", price);
        intent.putExtra("isDetailsActivity", "1");
        intent.setClass(getActivity(), BuyActivity.class);
        getActivity().startActivity(intent);
    }

    @Override
    public void startScaleAnimation() {
        // The card grows to 1.2 times its size and back to 1 over 1200 ms, on both axes at once.
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(cardView, "scaleX", 1f, 1.2f, 1f);
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(cardView, "scaleY", 1f, 1.2f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(objectAnimatorX).with(objectAnimatorY);
        animatorSet.setDuration(1200);
        animatorSet.start();
        // The runnable is scheduled 200 ms after the animation starts, so it runs while the card
        // is still scaling.
        AppUtils.runOnUIDelayed(new LaunchDetailRunnable(this), 200);
    }
}
