/*
 * Builds a confirm dialog that sends one group text message through the Hyphenate chat SDK when
 * the user presses send, then shows a success toast. The setters only store values. create() reads
 * bean for the title and the outside-touch flag, while send() reads every other field at the
 * moment the button is pressed. Setters called after create() but before sending therefore still
 * take effect. bean must be set before create(), because its group name and id are dereferenced
 * there. The cancel button carries no action of its own.
 */
package com.ixlelin.miaoba.widget.dialog;

import android.app.Dialog;
import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.model.LoginModel;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * Confirms sharing a card into a group chat and sends it: a group text message whose text is the
 * title, carrying the share type, title, description, link, image, ids and code as message
 * attributes (the keys of AppConfig), plus the sender's avatar and name.
 */
public class ShareGroupDialog {

    public static class Builder {
        private final Context context;
        private String title;
        private LoginModel.LISTBean bean;
        private String type;
        private String desc;
        private String url;
        private String img;
        private String caseId;
        private String goodsId;
        private String code;
        private String shareTitle;
        /**
         * Read once in create(). By default a touch outside the dialog closes it.
         */
        private boolean outSideCancel = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setBean(LoginModel.LISTBean bean) {
            this.bean = bean;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setImg(String img) {
            this.img = img;
            return this;
        }

        public Builder setCaseId(String caseId) {
            this.caseId = caseId;
            return this;
        }

        public Builder setGoodsId(String goodsId) {
            this.goodsId = goodsId;
            return this;
        }

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        public Builder setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
            return this;
        }

        public Builder setIsOutSideCancle(boolean cancel) {
            this.outSideCancel = cancel;
            return this;
        }

        public Dialog create() {
            // The send action is an anonymous class and can only capture effectively final locals.
            // The dialog exists only after DialogViews.build returns, so the action reaches it
            // through this one-element array instead.
            final Dialog[] dialog = new Dialog[1];
            dialog[0] = DialogViews.build(context, "发送给：" + bean.getGroupName(), title, null,
                    new DialogViews.Action("取消", null),
                    new DialogViews.Action("发送", new Runnable() {
                        @Override
                        public void run() {
                            send();
                            // The toast and the dismissal run right after send() returns, without
                            // waiting on any delivery result.
                            ToastUtils.showShort(context, "分享成功");
                            dialog[0].dismiss();
                        }
                    }));
            dialog[0].setCanceledOnTouchOutside(outSideCancel);
            return dialog[0];
        }

        private void send() {
            // The body is title, the same text the dialog shows, and the recipient is the group id
            // from bean. setChatType then marks it as a group message, not a one-to-one chat.
            EMMessage message = EMMessage.createTxtSendMessage(title, bean.getGroupId());
            message.setChatType(EMMessage.ChatType.GroupChat);
            message.setAttribute(AppConfig.SHARE_TYPE, type);
            message.setAttribute(AppConfig.shareTitleKey, shareTitle);
            message.setAttribute(AppConfig.shareDesKey, desc);
            message.setAttribute(AppConfig.shareUrlKey, url);
            message.setAttribute(AppConfig.shareImgKey, img);
            message.setAttribute(AppConfig.shareCaseIdKey, caseId);
            message.setAttribute(AppConfig.shareGoodsIdKey, goodsId);
            message.setAttribute(AppConfig.shareCodeKey, code);
            // Avatar and name are attached only when a login with a user object exists. The avatar
            // value is the image base URL joined with the stored avatar path.
            LoginModel login = MyApplication.getInstance().getLoginModel();
            if (login != null && login.getOBJECT() != null) {
                message.setAttribute("headImg", AppConfig.imageBaseUrl + login.getOBJECT().getUserAvatar());
                message.setAttribute("nickname", login.getOBJECT().getUserName());
            }
            EMClient.getInstance().chatManager().sendMessage(message);
        }
    }
}
