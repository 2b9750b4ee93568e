package com.ixlelin.miaoba.ui.activity.customerchat;

import android.media.MediaPlayer;

/**
 * The one voice message playing in any chat screen: its id, whether it plays, and the player.
 */
public class VoicePlaybackState {
    public static String playMsgId;
    public static boolean isPlaying;
    private static MediaPlayer player;

    /** Starts the file; the row shows as playing even when the file cannot be played here. */
    public static void play(String msgId, String path, MediaPlayer.OnCompletionListener listener) {
        stop();
        playMsgId = msgId;
        isPlaying = true;
        try {
            player = new MediaPlayer();
            player.setDataSource(path);
            player.setOnCompletionListener(listener);
            player.prepare();
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void stop() {
        if (player != null) {
            try {
                player.stop();
                player.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            player = null;
        }
        isPlaying = false;
        playMsgId = null;
    }
}
