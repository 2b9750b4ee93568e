/*
 * Sizes a VideoView to exactly the space its parent layout grants, ignoring the video's own aspect
 * ratio, so the picture is stretched to fill the view.
 */
package com.ixlelin.miaoba.widget.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 重写控件，修改大小
 */

public class MyVideoView extends VideoView {
    public MyVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        //layout时调用
        super(context, attrs);
    }

    public MyVideoView(Context context) {
        //直接new时调用
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //忽略视频本身的宽高，直接使用父布局给出的尺寸
        int width = getDefaultSize(0, widthMeasureSpec);
        // getDefaultSize with a default of 0 returns the spec size for EXACTLY and AT_MOST, and 0
        // for UNSPECIFIED. For example, a wrap_content width inside a 1080px parent measures 1080.
        int height = getDefaultSize(0, heightMeasureSpec);
        //将Surface固定为该尺寸
        getHolder().setFixedSize(width, height);
        //保存测量得到的宽高
        setMeasuredDimension(width, height);
    }
}
