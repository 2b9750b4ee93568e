/*
 * Opens the image pager on the tapped image: the clicked message's remote URL is looked up in the
 * adapter's messageIds, and its index is passed along with the full URL list. A received message
 * not yet acked then gets a read ack, and a failure there is only logged.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.content.Intent;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.ixlelin.miaoba.widget.photoview.ImagePagerActivity;

class ImageMessageClickListener implements View.OnClickListener {

    final GroupChatAdapter host;
    final EMMessage message;

    ImageMessageClickListener(GroupChatAdapter adapter, EMMessage eMMessage) {
        this.host = adapter;
        this.message = eMMessage;
    }

    @Override
    public void onClick(View view) {
        int index;
        // Defaults to the last image when the clicked one is not in the list
        int currentPosition = this.host.messageIds.size() - 1;
        if (this.message != null) {
            EMImageMessageBody imgBody = (EMImageMessageBody) this.message.getBody();
            if (imgBody != null) {
                index = 0;
                // With messageIds [a, b, c] and a click on b the index is 1; a URL not in the list
                // keeps 2, and an empty list keeps -1.
                while (index < this.host.messageIds.size()) {
                    if (imgBody.getRemoteUrl().equals(this.host.messageIds.get(index))) {
                        currentPosition = index;
                        break;
                    } else
                        index++;
                }
            }
        }
        index = currentPosition;
        Intent intent = new Intent(this.host.activity, ImagePagerActivity.class);
        intent.putExtra("image_urls", this.host.messageIds);
        intent.putExtra("image_index", index);
        intent.putExtra("flag", "1");
        this.host.activity.startActivity(intent);
        // Sent after the pager is started, so a failed ack does not stop the viewing.
        if (this.message != null && message.direct() == EMMessage.Direct.RECEIVE && !this.message.isAcked()) {
            try {
                EMClient.getInstance().chatManager().ackMessageRead(this.message.getFrom(), this.message.getMsgId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
