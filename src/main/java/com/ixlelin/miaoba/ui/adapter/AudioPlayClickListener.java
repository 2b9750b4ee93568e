/*
 * Handles a tap on a chat voice message. It first checks for an SD card, then checks that the
 * message content carries the adapter's audio suffix. If both pass, it either downloads the clip
 * with VoiceDownloadTask or plays the cached file with VoicePlayTask. Both paths use the same file
 * name under adapter.audioDir, so a clip downloaded once is found again on the next tap.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.ixlelin.miaoba.ui.model.ChatListModel;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.widget.chat.FileUtils;

class AudioPlayClickListener implements View.OnClickListener {
    final ChatListAdapter adapter;

    final ChatListModel.LISTBean bean;

    final ChatListAdapter.ChatViewHolder holder;

    /**
     * Row index, passed on to the download or play task together with the holder's ImageView and
     * the message seat.
     */
    final int position;

    AudioPlayClickListener(ChatListAdapter chatListAdapter, ChatListModel.LISTBean lISTBean, ChatListAdapter.ChatViewHolder chatViewHolder, int i) {
        adapter = chatListAdapter;
        bean = lISTBean;
        holder = chatViewHolder;
        position = i;
    }

    @Override
    public void onClick(View view) {
        if (ChatListAdapter.checkSDCard()) {
            if (bean.getMiaochatContent().contains(adapter.audioSuffix)) {
                // The message id becomes the cache file name: id "m12" becomes "m12" plus the
                // suffix, and an id that already contains the suffix is kept as it is.
                String subString = bean.getMiaochatId();
                if (!subString.contains(adapter.audioSuffix)) {
                    subString = subString + adapter.audioSuffix;
                }
                FileUtils fileUtils = new FileUtils();
                if (!fileUtils.isFileExist(adapter.audioDir, subString)) {
                    // not cached yet: download first, then play
                    adapter.new VoiceDownloadTask().execute(bean.getMiaochatContent(), subString, holder.iv, position, bean.getMiaochatSeat());
                } else {
                    new FileUtils();
                    String path = FileUtils.SDCardRoot + adapter.audioDir + subString;
                    ImageView iv = holder.iv;
                    // The task's run() is called right here inside the click handler, on the
                    // cached file's full SD card path.
                    adapter.new VoicePlayTask(path, iv, position, bean.getMiaochatSeat()).run();
                }
            } else {
                // The content has no audio suffix, so the user is told the file is not in a voice
                // format and cannot be played.
                ToastUtils.showLong(adapter.context, "不是语音格式的文件，无法播放");
            }
        } else {
            ToastUtils.showLong(adapter.context, "找不到SD卡，请先插入SD卡");
        }
    }
}
