/*
 * Builds a FrameLayout that holds a ViewPager with a translucent caption at its bottom. The fluent
 * setters only store images, titles, the loader, listeners and timing in fields. start() then
 * installs an adapter that reads those fields whenever a page is created. A main-thread Handler
 * reposts one Runnable to step through the pages in a loop. Page changes refresh the caption and
 * are passed on to an optional outside listener.
 */
package com.ixlelin.miaoba.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlelin.miaoba.widget.banner.listener.OnBannerListener;
import com.ixlelin.miaoba.widget.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel: a pager of the given images shown through the given loader, an indicator
 * ("2/5", or the page's title), optional auto-play, and a tap reporting the page's position.
 * Call start() after the setters.
 */
public class Banner extends FrameLayout {

    /**
     * Style codes accepted by setBannerStyle. Any value other than 2 gets the title caption.
     */
    private static final int STYLE_NUM_INDICATOR = 2;
    private static final int STYLE_TITLE = 1;

    private final ViewPager pager;
    private final TextView indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Held as Object because each entry is handed untouched to the ImageLoader, which decides how
     * to read it.
     */
    private final List<Object> images = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener bannerListener;
    private ViewPager.OnPageChangeListener pageListener;
    private int style = STYLE_TITLE;
    private boolean autoPlay = true;
    /**
     * Milliseconds between automatic page turns, and also the delay before the first turn.
     */
    private int delayTime = 2000;

    private final Runnable autoTurn = new Runnable() {
        @Override
        public void run() {
            // With zero or one image the Runnable stops reposting itself, so auto-play stays off
            // until startAutoPlay is called again.
            if (images.size() > 1) {
                // The modulo wraps the last page back to the first: with 5 images, page 4 goes to
                // (4 + 1) % 5 = 0.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % images.size());
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        indicator.setBackgroundColor(0x66000000);
        // 6 dp converted to pixels. The horizontal padding is twice that value.
        int pad = (int) (6 * context.getResources().getDisplayMetrics().density);
        indicator.setPadding(pad * 2, pad, pad * 2, pad);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // This single internal listener updates the caption before forwarding each event.
        // setOnPageChangeListener only replaces the forwarding target, so the caption keeps
        // working.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageListener != null) pageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
                if (pageListener != null) pageListener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageListener != null) pageListener.onPageScrollStateChanged(state);
            }
        });
    }

    /** 1: the page title (or number) at the bottom; 2: "n/total". */
    public Banner setBannerStyle(int style) {
        this.style = style;
        return this;
    }

    public Banner setImageLoader(ImageLoader loader) {
        this.imageLoader = loader;
        return this;
    }

    public Banner setImages(List<?> list) {
        images.clear();
        if (list != null) images.addAll(list);
        return this;
    }

    public Banner setBannerTitles(List<String> list) {
        titles.clear();
        if (list != null) titles.addAll(list);
        return this;
    }

    public Banner setBannerAnimation(Transformer transformer) {
        pager.setPageTransformer(true, transformer);
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    /** Android Gravity-like position of the indicator: 5 left, 6 centre, 7 right. */
    public Banner setIndicatorGravity(int type) {
        // Any value other than 5 or 7 centres the indicator.
        int horizontal = type == 5 ? Gravity.LEFT : type == 7 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        ((LayoutParams) indicator.getLayoutParams()).gravity = Gravity.BOTTOM | horizontal;
        // The gravity was changed in place on the existing params, so a new layout pass is
        // requested to apply it.
        indicator.requestLayout();
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.bannerListener = listener;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot be chained.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageListener = listener;
    }

    /** Builds the pages from the images set so far and starts auto-play when it is on. */
    public Banner start() {
        // Each call installs a fresh adapter, which rebuilds the pages from the current images.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Without a loader the page stays an empty ImageView, though it still reports
                // taps.
                if (imageLoader != null) imageLoader.displayImage(getContext(), images.get(position), imageView);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the adapter position captured when the page was created, which
                        // is the index in the images list.
                        if (bannerListener != null) bannerListener.OnBannerClick(position);
                    }
                });
                // The view itself is returned as the page key, which the identity check in
                // isViewFromObject depends on.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Shows the caption for page 0 directly instead of waiting for a page change.
        updateIndicator(0);
        // Clearing first means that calling start() again never leaves two turning chains running.
        stopAutoPlay();
        if (autoPlay) startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        // Removing any pending post first keeps exactly one chain of autoTurn alive.
        handler.removeCallbacks(autoTurn);
        handler.postDelayed(autoTurn, delayTime);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(autoTurn);
    }

    private void updateIndicator(int position) {
        if (images.isEmpty()) {
            indicator.setText("");
        } else if (style == STYLE_NUM_INDICATOR || position >= titles.size()) {
            indicator.setText((position + 1) + "/" + images.size());
        } else {
            indicator.setText(titles.get(position));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the chain so the handler does not keep turning pages of a detached view.
        stopAutoPlay();
        super.onDetachedFromWindow();
    }
}
