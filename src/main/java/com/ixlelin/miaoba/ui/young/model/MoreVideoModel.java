/*
 * Holds a server reply for a list of videos: a status, a message and the video entries. Each entry
 * has its publisher's avatar, code and name, and the video's cover, introduction, upvote count and
 * address. Every value is kept as a String and read through getters only; nothing in the class
 * sets or checks them.
 */
package com.ixlelin.miaoba.ui.young.model;

import java.util.List;

public class MoreVideoModel {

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
        private String investorsAvatar;
        private String investorsCode;
        private String investorsName;
        private String videoCover;
        private String videoIntroduction;
        /**
         * Kept as text, so nothing here checks that the count is a number.
         */
        private String videoUpvoteNum;
        private String videoUrl;

        public String getInvestorsAvatar() {
            return investorsAvatar;
        }

        public String getInvestorsCode() {
            return investorsCode;
        }

        public String getInvestorsName() {
            return investorsName;
        }

        public String getVideoCover() {
            return videoCover;
        }

        public String getVideoIntroduction() {
            return videoIntroduction;
        }

        public String getVideoUpvoteNum() {
            return videoUpvoteNum;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}
