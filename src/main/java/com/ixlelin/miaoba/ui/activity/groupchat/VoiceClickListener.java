/*
 * Click and completion listener for one voice row; playback state lives in the static
 * VoicePlaybackState, which every row shares. A click always stops whatever plays and then starts
 * this message's local file unless it was the one already playing; completion stops playback and
 * redraws.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.media.MediaPlayer;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.ixlelin.miaoba.ui.activity.customerchat.VoicePlaybackState;

/**
 * Plays a voice message (a second tap on the playing one stops it). The playing row animates
 * through VoicePlaybackState; a received voice counts as listened.
 */
class VoiceClickListener implements View.OnClickListener, MediaPlayer.OnCompletionListener {
    final GroupChatAdapter host;
    final EMMessage message;
    final GroupChatAdapter.ViewHolder holder;

    VoiceClickListener(GroupChatAdapter adapter, EMMessage message, GroupChatAdapter.ViewHolder holder) {
        this.host = adapter;
        this.message = message;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Read before stop() so the check sees the state from before this tap.
        boolean same = VoicePlaybackState.isPlaying && message.getMsgId().equals(VoicePlaybackState.playMsgId);
        VoicePlaybackState.stop();
        if (!same) {
            VoicePlaybackState.play(message.getMsgId(), ((EMVoiceMessageBody) message.getBody()).getLocalUrl(), this);
            // Only received voices not yet listened to are marked; sent voices and repeat plays
            // skip the SDK call.
            if (message.direct() == EMMessage.Direct.RECEIVE && !message.isListened()) {
                EMClient.getInstance().chatManager().setVoiceMessageListened(message);
            }
        }
        // Redraws every row, so the row that stopped and the row that started both update.
        host.notifyDataSetChanged();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        VoicePlaybackState.stop();
        host.notifyDataSetChanged();
    }
}
