/*
 * A full-screen image viewer built in code: a ViewPager on a black FrameLayout, with a white
 * "n/total" label at the bottom. onCreate normalises the intent's URL list, then takes the start
 * page from saved state or the intent and clamps it into range. The page-change listener keeps the
 * label in step with the pager. Each page is an ImageView filled through ImageLoaderManager, and
 * tapping any page finishes the activity.
 */
package com.ixlelin.miaoba.widget.photoview;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over the images in EXTRA_IMAGE_URLS, opened at EXTRA_IMAGE_INDEX, with a
 * "n/total" indicator; a tap on an image closes it. With flag "0" the entries are server image
 * paths (loaded under AppConfig.imageBaseUrl); with flag "1" they are full addresses or local files.
 */
public class ImagePagerActivity extends FragmentActivity {

    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    public static final String EXTRA_FLAG = "flag";

    ViewPager pager;
    TextView indicator;
    final List<String> urls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> given = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        // Any flag but "1", including no flag at all, treats the entries as server paths.
        boolean serverPaths = !"1".equals(getIntent().getStringExtra(EXTRA_FLAG));
        if (given != null) {
            for (String url : given) {
                // A server path such as "a/b.jpg" gets AppConfig.imageBaseUrl put in front;
                // entries starting with "http" and null entries pass through unchanged.
                urls.add(serverPaths && url != null && !url.startsWith("http") ? AppConfig.imageBaseUrl + url : url);
            }
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(this);
        root.addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = 40;
        root.addView(indicator, lp);
        setContentView(root);

        pager.setAdapter(new ImagePagerAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        // After a rotation, the page the user was on wins over the intent's starting index.
        int index = savedInstanceState != null ? savedInstanceState.getInt(EXTRA_IMAGE_INDEX)
                : getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        // Clamps into 0..size-1: with 5 images, index 9 becomes 4 and -2 becomes 0; with no
        // images, min gives -1 and max lifts it to 0.
        index = Math.max(0, Math.min(index, urls.size() - 1));
        pager.setCurrentItem(index);
        showIndicator(index);
    }

    void showIndicator(int position) {
        // Pages are 0-based and the label is 1-based, so page 0 of 5 shows "1/5"; an empty list
        // shows nothing.
        indicator.setText(urls.isEmpty() ? "" : (position + 1) + "/" + urls.size());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key the intent uses, so onCreate reads both sources the same way.
        outState.putInt(EXTRA_IMAGE_INDEX, pager.getCurrentItem());
    }

    class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so identity is the
            // match.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(image, urls.get(position)).build());
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view the pager hands back, which is the ImageView returned by
            // instantiateItem.
            container.removeView((View) object);
        }
    }
}
