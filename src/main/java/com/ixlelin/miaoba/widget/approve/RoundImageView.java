package com.ixlelin.miaoba.widget.approve;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;

/**
 * Image view that shows its picture clipped to a circle (the avatar).
 */
public class RoundImageView extends ImageView {
    private final Path clip = new Path();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads the picture at url through the app's image loader; the default head shows until it
     * arrives or when it fails.
     */
    public void setImageUrl(String url) {
        ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(this, url)
                .placeholder(R.mipmap.default_head_img)
                .error(R.mipmap.default_head_img)
                .build());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
