/*
 * Holds a response made of a message, a status string, an untyped object and a list of LISTBean
 * entries. Each entry carries text, image and video addresses plus integer settings. Both the
 * outer class and LISTBean implement Serializable, so the whole structure can go through Java
 * serialization as long as the value placed in OBJECT and the list implementation are serializable
 * too.
 */
package com.ixlelin.miaoba.ui.model;

import java.io.Serializable;
import java.util.List;

public class AdModle implements Serializable {

    private String MSG;
    /**
     * Typed as Object, so callers must cast it. A non-serializable value stored here makes Java
     * serialization of the whole model fail with NotSerializableException.
     */
    private Object OBJECT;
    private String STATUS;
    private List<com.ixlelin.miaoba.ui.model.AdModle.LISTBean> LIST;

    public String getMSG() {
        return MSG;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }

    public Object getOBJECT() {
        return OBJECT;
    }

    public void setOBJECT(Object OBJECT) {
        this.OBJECT = OBJECT;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public List<com.ixlelin.miaoba.ui.model.AdModle.LISTBean> getLIST() {
        return LIST;
    }

    public void setLIST(List<com.ixlelin.miaoba.ui.model.AdModle.LISTBean> LIST) {
        this.LIST = LIST;
    }

    /**
     * Static nested and Serializable, so list entries serialize without an enclosing AdModle
     * instance.
     */
    public static class LISTBean implements Serializable {
        private String ftpUrl;
        /**
         * The int fields in this class read as 0 until set, so an absent value and a real 0 look
         * the same.
         */
        private int activityId;
        private String content;
        private int freshType;
        private String imgUrl;
        private int maxTimes;
        private String title;
        private int useVedioType;
        private String vedioUrl;

        public String getFtpUrl() {
            return ftpUrl;
        }

        public void setFtpUrl(String ftpUrl) {
            this.ftpUrl = ftpUrl;
        }

        public int getActivityId() {
            return activityId;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getFreshType() {
            return freshType;
        }

        public void setFreshType(int freshType) {
            this.freshType = freshType;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getMaxTimes() {
            return maxTimes;
        }

        public void setMaxTimes(int maxTimes) {
            this.maxTimes = maxTimes;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getUseVedioType() {
            return useVedioType;
        }

        public void setUseVedioType(int useVedioType) {
            this.useVedioType = useVedioType;
        }

        public String getVedioUrl() {
            return vedioUrl;
        }

        public void setVedioUrl(String vedioUrl) {
            this.vedioUrl = vedioUrl;
        }
    }
}
