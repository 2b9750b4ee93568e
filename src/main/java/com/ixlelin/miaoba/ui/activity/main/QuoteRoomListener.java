package com.ixlelin.miaoba.ui.activity.main;

import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.ixlelin.miaoba.ui.model.DetailModel;

import java.util.List;

/**
 * The live quote of a product that is trading: the server posts each update to the product's chat
 * room as a text message holding a DetailModel. The detail screen's listener hands it to
 * DetailsActivity.handler (what = displayMode) while that screen polls; the landscape screen's to
 * its handler (DETAIL_MESSAGE). The presenters keep only updates for their own code and room.
 */
class QuoteRoomListener implements EMMessageListener {
    private final Gson gson = new Gson();
    private final boolean landscape;

    QuoteRoomListener(boolean landscape) {
        this.landscape = landscape;
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            if (message.getChatType() != EMMessage.ChatType.ChatRoom || !(message.getBody() instanceof EMTextMessageBody)) {
                continue;
            }
            DetailModel model;
            try {
                model = gson.fromJson(((EMTextMessageBody) message.getBody()).getMessage(), DetailModel.class);
            } catch (JsonParseException e) {
                continue;
            }
            if (model == null || model.getOBJECT() == null || model.getOBJECT().getInvestors() == null) {
                continue;
            }
            Handler handler = landscape ? LandSpaceDetailActivity.handler : DetailsActivity.handler;
            if (handler != null && (landscape || DetailsActivity.isPolling)) {
                handler.obtainMessage(landscape ? LandSpaceDetailActivity.DETAIL_MESSAGE : DetailsActivity.displayMode, model).sendToTarget();
            }
        }
    }
}
