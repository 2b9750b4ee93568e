/*
 * Binds chat messages to rows, treating any message whose content contains ".amr" as voice and the
 * rest as text. Voice playback shares one MediaPlayer and a playing flag across all rows.
 * VoiceDownloadTask copies a voice file from the server into audioDir on external storage on a
 * background thread, then runs VoicePlayTask on the main thread, which replaces any player already
 * in use. Each bind gives the row's voice icon a fresh AudioPlayClickListener.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.model.ChatListModel;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.widget.chat.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;

/**
 * The messages of a person chat (秒聊): text rows, and voice rows that play on a tap, downloaded
 * into audioDir on the storage first when not there yet.
 */
public class ChatListAdapter extends BaseAdapter {
    Context context;
    List<ChatListModel.LISTBean> messages;
    String audioSuffix = ".amr";
    /**
     * Relative to FileUtils.SDCardRoot; download and playback build the same path from it and the
     * file name.
     */
    String audioDir = "miaoba/audio/";
    /**
     * Shared by all rows so that at most one voice plays; VoicePlayTask releases the old player
     * before it makes a new one.
     */
    private MediaPlayer player;
    private boolean playing;

    public ChatListAdapter(Context context, List<ChatListModel.LISTBean> messages) {
        this.context = context;
        this.messages = messages;
    }

    /** Whether external storage is there to keep voice files. */
    static boolean checkSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    void setPlaying(boolean playing) {
        this.playing = playing;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChatViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_item_miaochat, parent, false);
            holder = new ChatViewHolder();
            holder.content = (TextView) convertView.findViewById(R.id.miaochat_content);
            holder.iv = (ImageView) convertView.findViewById(R.id.miaochat_voice);
            convertView.setTag(holder);
        } else {
            holder = (ChatViewHolder) convertView.getTag();
        }
        ChatListModel.LISTBean bean = messages.get(position);
        // A null content counts as text. Both views get their visibility on every bind because a
        // recycled row may last have shown the other kind.
        boolean voice = bean.getMiaochatContent() != null && bean.getMiaochatContent().contains(audioSuffix);
        holder.content.setVisibility(voice ? View.GONE : View.VISIBLE);
        holder.content.setText(bean.getMiaochatContent());
        holder.iv.setVisibility(voice ? View.VISIBLE : View.GONE);
        // A new listener is made on each bind, so a recycled icon never keeps the message of its
        // earlier row.
        holder.iv.setOnClickListener(new AudioPlayClickListener(this, bean, holder, position));
        return convertView;
    }

    static class ChatViewHolder {
        TextView content;
        ImageView iv;
    }

    /**
     * Params: the voice's address, the file name, the row's ImageView, its position and seat.
     * Saves the voice under audioDir, then plays it.
     */
    class VoiceDownloadTask extends AsyncTask<Object, Void, Boolean> {
        /**
         * Kept from doInBackground so that onPostExecute, which runs after it, can read the file
         * name, view, position and seat.
         */
        private Object[] params;

        @Override
        protected Boolean doInBackground(Object... params) {
            this.params = params;
            String address = (String) params[0];
            File dir = new File(FileUtils.SDCardRoot + audioDir);
            // A directory that neither exists nor can be made ends as a failed download and a
            // toast.
            if (!dir.exists() && !dir.mkdirs()) {
                return false;
            }
            // A full address is used as it is; a relative one such as voice/1.amr is put after
            // AppConfig.imageBaseUrl. Both streams close when the try block exits.
            try (InputStream in = new URL(address.contains("://") ? address : AppConfig.imageBaseUrl + address).openStream();
                 OutputStream out = new FileOutputStream(new File(dir, (String) params[1]))) {
                byte[] buf = new byte[8192];
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                return true;
            } catch (IOException e) {
                // Removes a partly written file so that playback never reads a broken copy at that
                // path.
                new File(dir, (String) params[1]).delete();
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean saved) {
            if (saved) {
                // onPostExecute runs on the main thread and run is called directly, so the player
                // is prepared there too. params[3] must be an Integer and params[4] a String, or
                // the casts fail.
                new VoicePlayTask(FileUtils.SDCardRoot + audioDir + params[1], (ImageView) params[2], (Integer) params[3], (String) params[4]).run();
            } else {
                ToastUtils.showShort(context, "语音下载失败");
            }
        }
    }

    /**
     * Plays one voice file; a voice already playing is stopped first.
     */
    class VoicePlayTask implements Runnable {
        final String path;
        final ImageView iv;
        final int position;
        final String seat;

        VoicePlayTask(String path, ImageView iv, int position, String seat) {
            this.path = path;
            this.iv = iv;
            this.position = position;
            this.seat = seat;
        }

        @Override
        public void run() {
            if (player != null) {
                player.release();
                player = null;
            }
            player = new MediaPlayer();
            try {
                player.setDataSource(path);
                player.setOnCompletionListener(new AudioCompletionListener(ChatListAdapter.this));
                // prepare is synchronous; an unreadable file throws IOException, which clears the
                // flag and shows a toast.
                player.prepare();
                player.start();
                setPlaying(true);
            } catch (IOException e) {
                setPlaying(false);
                ToastUtils.showShort(context, "语音播放失败");
            }
        }
    }
}
