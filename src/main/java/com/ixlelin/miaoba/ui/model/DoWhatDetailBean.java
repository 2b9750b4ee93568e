/*
 * Holds STATUS and MSG strings and one OBJECT describing a single item through text fields, image
 * and video addresses, stock values and a nested list of further entries. The class assigns no
 * field, so everything comes from the input by reflection, and any getter may return null. stock
 * and surplusStock are separate strings, and nothing here keeps them consistent.
 */
package com.ixlelin.miaoba.ui.model;

import java.util.List;

public class DoWhatDetailBean {

    private String STATUS;
    private String MSG;
    private OBJECTBean OBJECT;

    public String getSTATUS() {
        return STATUS;
    }

    public String getMSG() {
        return MSG;
    }

    public OBJECTBean getOBJECT() {
        return OBJECT;
    }

    public static class OBJECTBean {
        private String describeContent;
        private String id;
        private String imageUrl;
        private String investorsAvatar;
        private String investorsCode;
        private String investorsName;
        private String price;
        private String reservationId;
        private String seconds;
        private String stock;
        private String subtitle;
        /**
         * Kept apart from stock; both are text, so comparing them means parsing each and handling
         * null.
         */
        private String surplusStock;
        private String title;
        private String vedioUrl;
        /**
         * Null when the input has no such array; getMore hands back this list itself, not a copy.
         */
        private List<MoreBean> more;

        public String getDescribeContent() {
            return describeContent;
        }

        public String getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getInvestorsAvatar() {
            return investorsAvatar;
        }

        public String getInvestorsCode() {
            return investorsCode;
        }

        public String getInvestorsName() {
            return investorsName;
        }

        public String getPrice() {
            return price;
        }

        public String getReservationId() {
            return reservationId;
        }

        public String getSeconds() {
            return seconds;
        }

        public String getStock() {
            return stock;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getSurplusStock() {
            return surplusStock;
        }

        public String getTitle() {
            return title;
        }

        public String getVedioUrl() {
            return vedioUrl;
        }

        public List<MoreBean> getMore() {
            return more;
        }

        /**
         * Each entry carries its own id, seconds and title as text, separate from the outer
         * object's fields of the same names.
         */
        public static class MoreBean {
            private String id;
            private String seconds;
            private String title;

            public String getId() {
                return id;
            }

            public String getSeconds() {
                return seconds;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
