/*
 * Binds a VideoItem into a row that holds a JCVideoPlayerStandard player, a publisher avatar and
 * three text lines. It starts or stops playback as the list reports the row active or inactive
 * through setActive and deactivate. The views are looked up once in the constructor. onBind gives
 * the player its address and cover, loads the avatar through ImageLoaderManager and fills the
 * texts. onBind has to run before setActive, because videoStart plays whatever address setUp gave
 * the player.
 */
package com.ixlelin.miaoba.ui.young.video;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;
import com.lormelio.videolist.a.b.a_2;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * Shows one video in the player with its publisher and upvotes; the video plays while it is the
 * list's active item.
 */
public class VideoViewHolder extends BaseViewHolder<VideoItem> implements a_2 {
    private final Activity activity;
    private final JCVideoPlayerStandard videoView;
    private final ImageView head;
    private final TextView name;
    private final TextView num;
    private final TextView title;

    public VideoViewHolder(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        videoView = (JCVideoPlayerStandard) itemView.findViewById(R.id.videoView);
        head = (ImageView) itemView.findViewById(R.id.head);
        name = (TextView) itemView.findViewById(R.id.name);
        num = (TextView) itemView.findViewById(R.id.num);
        title = (TextView) itemView.findViewById(R.id.title);
    }

    @Override
    public void onBind(int position, VideoItem item) {
        // Only prepares the player with the address and an empty title; playback begins in
        // videoStart.
        videoView.setUp(item.videoUrl, 0, "");
        // The cover goes into the player's own thumbnail view, with fail_image shown both while
        // loading and on error.
        Glide.with(activity).load(item.coverUrl).placeholder(R.mipmap.fail_image).error(R.mipmap.fail_image).into(videoView.thumbImageView);
        // The avatar value is appended to AppConfig.imageBaseUrl, so it is expected as a path
        // relative to that base.
        ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(head, AppConfig.imageBaseUrl + item.avatarUrl)
                .placeholder(R.mipmap.no_default_head_img).error(R.mipmap.no_default_head_img).build());
        name.setText(item.name);
        num.setText(item.upvoteCount);
        title.setText(item.introduction);
    }

    /**
     * 开始播放
     */
    public void videoStart() {
        videoView.startVideo();
    }

    /**
     * 停止播放
     */
    public void videoStop() {
        // Releasing happens only while this player is playing. releaseAllVideos is a static call,
        // not one tied to this row's player.
        if (videoView.currentState == JCVideoPlayer.CURRENT_STATE_PLAYING) {
            JCVideoPlayer.releaseAllVideos();
        }
    }

    @Override
    public void setActive(View view, int position) {
        videoStart();
    }

    @Override
    public void deactivate(View view, int position) {
        videoStop();
    }
}
