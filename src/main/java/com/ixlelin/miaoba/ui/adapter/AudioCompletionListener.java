/*
 * Clears the adapter's playing flag when a MediaPlayer finishes a clip, so ChatListAdapter knows
 * no voice clip is playing.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.media.MediaPlayer;

class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    final ChatListAdapter adapter;

    AudioCompletionListener(ChatListAdapter chatListAdapter) {
        adapter = chatListAdapter;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        adapter.setPlaying(false);
    }
}
