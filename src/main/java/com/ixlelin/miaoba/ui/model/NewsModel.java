/*
 * Holds STATUS and MSG strings and a LIST of entries, each with date, html, title and url strings.
 */
package com.ixlelin.miaoba.ui.model;

import java.util.List;

public class NewsModel {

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
        private String date;
        /**
         * Carries markup as one string next to url, so an entry may have inline content, a link or
         * both; nothing here requires either.
         */
        private String html;
        private String title;
        private String url;

        public String getDate() {
            return date;
        }

        public String getHtml() {
            return html;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
