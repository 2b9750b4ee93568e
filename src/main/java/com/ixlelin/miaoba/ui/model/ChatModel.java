/*
 * Reply for a chat list carrying two parts at once: OBJECT, a single summary with a time, a notice
 * title and a total unread count, and LIST, with one LISTBean per conversation. Either part stays
 * null if the reply never set it.
 */
package com.ixlelin.miaoba.ui.model;

import java.util.List;

public class ChatModel {

    private String STATUS;
    private String MSG;
    private OBJECTBean OBJECT;
    private List<LISTBean> LIST;

    public String getSTATUS() {
        return STATUS;
    }

    public String getMSG() {
        return MSG;
    }

    public OBJECTBean getOBJECT() {
        return OBJECT;
    }

    public List<LISTBean> getLIST() {
        return LIST;
    }

    public static class OBJECTBean {
        private String miaochatTime;
        private String noticeTitle;
        /**
         * The total unread count is a String, separate from each row's unreadNum; nothing here
         * keeps the two in step.
         */
        private String totalUnreadNum;

        public String getMiaochatTime() {
            return miaochatTime;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public String getTotalUnreadNum() {
            return totalUnreadNum;
        }
    }

    public static class LISTBean {
        private String investorsAvatar;
        private String investorsCode;
        private String investorsName;
        private String miaochatListAccepter;
        private String miaochatListId;
        /**
         * Read and top marks are Strings, so flag checks compare text rather than booleans.
         */
        private String miaochatListReadMark;
        private String miaochatListTopMark;
        /**
         * This per-row time is a separate field from OBJECTBean's miaochatTime of the same name.
         */
        private String miaochatTime;
        /**
         * msgType is plain text, and the row does not constrain its values.
         */
        private String msgType;
        private String unreadNum;

        public String getInvestorsAvatar() {
            return investorsAvatar;
        }

        public String getInvestorsCode() {
            return investorsCode;
        }

        public String getInvestorsName() {
            return investorsName;
        }

        public String getMiaochatListAccepter() {
            return miaochatListAccepter;
        }

        public String getMiaochatListId() {
            return miaochatListId;
        }

        public String getMiaochatListReadMark() {
            return miaochatListReadMark;
        }

        public String getMiaochatListTopMark() {
            return miaochatListTopMark;
        }

        public String getMiaochatTime() {
            return miaochatTime;
        }

        public String getMsgType() {
            return msgType;
        }

        public String getUnreadNum() {
            return unreadNum;
        }
    }
}
