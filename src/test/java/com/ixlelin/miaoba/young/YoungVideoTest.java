/*
 * Drives the young-section video screens under Robolectric. From the home page it opens either the
 * list of persons with videos or a single home video, then checks the person's videos in a
 * RecyclerView and which of them JCVideoPlayer reports as playing. Each test waits on a condition
 * before it asserts. The state helper advances the main looper 500 ms before it reads a player's
 * state, so posted playback work has time to run. Other cases cover a recreated screen, a retry
 * after a failed load, and a play screen torn down right after it is set up.
 */
package com.ixlelin.miaoba.young;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.young.activity.VideoAllActivity;
import com.ixlelin.miaoba.ui.young.activity.SingleVideoActivity;
import com.ixlelin.miaoba.ui.young.activity.VideoPlayActivity;
import com.ixlelin.miaoba.ui.young.activity.YoungActivity;
import com.ixlelin.miaoba.ui.young.fragment.RecommendFragment;
import com.ixlelin.miaoba.ui.young.fragment.YMainFragment;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The videos: all persons with videos (moreYoungVideo.do), a person's videos playing on the player stand-in. */
public class YoungVideoTest extends YoungTest {

    /**
     * Opens the home screen, taps video_more on its main fragment and returns the activity that
     * tap started; the first test and the leave-early test both reach the persons list this way.
     */
    private VideoAllActivity openVideoAll() {
        YoungActivity young = openYoungHome();
        fragment(young, YMainFragment.class).getView().findViewById(R.id.video_more).performClick();
        return opened(VideoAllActivity.class);
    }

    @Test
    public void aPersonsVideosPlayAndTheActiveOneFollowsTheScroll() {
        VideoAllActivity all = openVideoAll();
        waitUntil("the persons with videos", () -> visibleText(all).contains("孙可乐"));
        ListView list = all.findViewById(R.id.content_view);
        // Exactly two persons are expected; clicking the first one must start the play screen with
        // the code extra 200001.
        assertEquals(2, list.getAdapter().getCount());
        clickItem(list, 0);
        VideoPlayActivity play = opened(VideoPlayActivity.class);
        assertEquals("200001", play.getIntent().getStringExtra("code"));
        RecommendFragment recommend = fragment(play, RecommendFragment.class);
        RecyclerView videos = recommend.getView().findViewById(R.id.recycler_view);
        // The adapter can still be null until the person's videos arrive, so the condition checks
        // for null before it reads the count.
        waitUntil("the person's two videos", () -> videos.getAdapter() != null && videos.getAdapter().getItemCount() == 2);

        // Scrolling to each video in turn shows that playback follows the scroll: the holder
        // scrolled to must reach CURRENT_STATE_PLAYING, first at position 1 and then back at 0.
        videos.smoothScrollToPosition(1);
        waitUntil("the second video playing", () -> state(videos, 1) == JCVideoPlayer.CURRENT_STATE_PLAYING);
        videos.smoothScrollToPosition(0);
        waitUntil("the first video playing", () -> state(videos, 0) == JCVideoPlayer.CURRENT_STATE_PLAYING);
    }

    @Test
    public void aHomeVideoOpensItsPersonsVideosAtThatVideo() {
        YoungActivity young = openYoungHome();
        YMainFragment home = fragment(young, YMainFragment.class);
        android.widget.GridView grid = home.getView().findViewById(R.id.video_grid);
        // The grid must hold three home videos; item 1 is one of person 200001's videos, so the
        // single-video screen should open on it.
        waitUntil("the home videos", () -> grid.getAdapter().getCount() == 3);
        clickItem(grid, 1);
        SingleVideoActivity single = opened(SingleVideoActivity.class);
        assertEquals("200001", single.getIntent().getStringExtra("code"));
        RecyclerView videos = fragment(single, RecommendFragment.class).getView().findViewById(R.id.recycler_view);
        waitUntil("the person's videos", () -> videos.getAdapter() != null && videos.getAdapter().getItemCount() == 2);
        // Idling 500 ms lets posted scroll work settle, so position 1 as the first fully visible
        // item means the list opened on the clicked video without the test scrolling it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, ((android.support.v7.widget.LinearLayoutManager) videos.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
        // the chosen video plays without a scroll
        assertEquals(JCVideoPlayer.CURRENT_STATE_PLAYING, state(videos, 1));
    }

    /** Recreated (as after a rotation), a home video's screen lists its person's videos at that video again. */
    @Test
    public void aRecreatedHomeVideoShowsItsPersonsVideosAtThatVideo() {
        YoungActivity young = openYoungHome();
        android.widget.GridView grid = fragment(young, YMainFragment.class).getView().findViewById(R.id.video_grid);
        waitUntil("the home videos", () -> grid.getAdapter().getCount() == 3);
        clickItem(grid, 1);
        // A controller is needed so the activity can be recreated as a configuration change would
        // do it; after recreate the list is read from the new instance through controller.get().
        ActivityController<SingleVideoActivity> controller = started(SingleVideoActivity.class);
        controller.recreate();
        RecyclerView videos = fragment(controller.get(), RecommendFragment.class).getView().findViewById(R.id.recycler_view);
        waitUntil("the videos", () -> videos.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // After recreation the same two videos must be listed, and the list must again open on
        // position 1.
        assertEquals(2, videos.getAdapter().getItemCount());
        assertEquals(1, ((android.support.v7.widget.LinearLayoutManager) videos.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
    }

    /**
     * Returns the player state at a position, or -1 when no holder is bound there, for example
     * when it is off screen. -1 never matches CURRENT_STATE_PLAYING, so a waiting condition stays
     * false until the holder exists.
     */
    private static int state(RecyclerView videos, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView.ViewHolder holder = videos.findViewHolderForAdapterPosition(position);
        return holder == null ? -1 : ((JCVideoPlayer) holder.itemView.findViewById(R.id.videoView)).currentState;
    }

    /** The list's retry sends its request again. */
    @Test
    public void retryAfterAFailedLoadListsThePersons() {
        YoungActivity young = openYoungHome();
        // The server goes down only after the home screen has loaded, so that the persons request
        // is the one that fails and shows the retry text; it comes back up before the retry is
        // clicked.
        serverDown();
        fragment(young, YMainFragment.class).getView().findViewById(R.id.video_more).performClick();
        VideoAllActivity all = opened(VideoAllActivity.class);
        waitUntil("the retry view", () -> findText(all.getWindow().getDecorView(), "加载失败，点击重试") != null);
        serverUp();
        clickText(all.getWindow().getDecorView(), "加载失败，点击重试");
        waitUntil("the persons after the retry", () -> visibleText(all).contains("赵小雨"));
    }

    @Test
    public void leavingTheVideosBeforeTheyLoadDoesNotCrash() {
        VideoAllActivity all = openVideoAll();
        waitUntil("the persons with videos", () -> ((ListView) all.findViewById(R.id.content_view)).getAdapter().getCount() == 2);
        clickItem(all.findViewById(R.id.content_view), 1);
        // The started intent is taken instead of the activity so the play screen can be built from
        // it and torn down at once. Idling 2 s then lets any pending load callback run against the
        // destroyed activity, and the test fails if that throws.
        Intent intent = shadowOf(all).getNextStartedActivity();
        ActivityController<VideoPlayActivity> play = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup();
        play.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(play.get().isDestroyed());
    }
}
