/*
 * Checks the notice text when the dialog's save button is pressed. Text holding an emoji is
 * refused with a short toast (暂不支持表情); any other text goes to saveContent. The dialog closes in
 * both cases.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.content.DialogInterface;

import com.ixlelin.miaoba.utils.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class EmojiFilterSaveListener implements DialogInterface.OnClickListener {
    final GroupSetNotifyActivity activity;

    EmojiFilterSaveListener(GroupSetNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Pattern emojiPattern = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        Matcher emojiMatcher = emojiPattern.matcher(activity.content.toString());
        // One match anywhere in the text is enough to block saving.
        if (emojiMatcher.find()) {
            ToastUtils.showShort(activity.context, "暂不支持表情");
        } else {
            activity.saveContent(activity.content);
        }
        dialog.dismiss();
    }
}
