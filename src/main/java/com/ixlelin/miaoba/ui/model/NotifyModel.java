/*
 * Holds STATUS and MSG strings and a LIST of entries, each with a time, a title, a content and an
 * avatar string.
 */
package com.ixlelin.miaoba.ui.model;

import java.util.List;

public class NotifyModel {

    private String STATUS;
    private String MSG;
    private List<LISTBean> LIST;

    public String getSTATUS() {
        return STATUS;
    }

    public String getMSG() {
        return MSG;
    }

    public List<LISTBean> getLIST() {
        return LIST;
    }

    public static class LISTBean {
        /**
         * Held as text as received, so any sorting or formatting by time needs parsing first.
         */
        private String miaochatTime;
        private String noticeContent;
        private String noticeTitle;
        private String notifyAvatar;

        public String getMiaochatTime() {
            return miaochatTime;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public String getNotifyAvatar() {
            return notifyAvatar;
        }
    }
}
