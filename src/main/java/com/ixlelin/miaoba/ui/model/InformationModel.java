/*
 * Holds STATUS and MSG strings and a LIST of entries, each made of four strings: channel, imgurl,
 * title and url.
 */
package com.ixlelin.miaoba.ui.model;

import java.util.List;

public class InformationModel {

    private String STATUS;
    private String MSG;
    private List<LISTBean> LIST;

    public String getSTATUS() {
        return STATUS;
    }

    public String getMSG() {
        return MSG;
    }

    /**
     * Returns the list itself, or null when the input has no LIST.
     */
    public List<LISTBean> getLIST() {
        return LIST;
    }

    public static class LISTBean {
        private String channel;
        private String imgurl;
        private String title;
        private String url;

        public String getChannel() {
            return channel;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
