/*
 * Holds one goods answer: STATUS and MSG, an OBJECT with one item's full details, and a LIST of
 * short rows. LISTBean has only imageUrl, price, reservationId and title, which covers what
 * RemenGoodsAdapter reads to fill a row. OBJECTBean repeats those four and adds investor, stock,
 * seat, payment and media fields. Every leaf field is a String, including prices, stock counts and
 * seconds, so a caller must parse any number before doing arithmetic. With no setters, each field
 * defaults to null until filled from outside.
 */
package com.ixlelin.miaoba.ui.young.model;

import java.util.List;

public class GoodsModel {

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

    /**
     * May be null, so a reader should check it before iterating.
     */
    public List<LISTBean> getLIST() {
        return LIST;
    }

    /**
     * One item's details. money, price, stock, surplusStock and seconds are all strings here.
     */
    public static class OBJECTBean {
        private String childType;
        private String concertSeat;
        private String describeContent;
        private String imageUrl;
        private String investorsAvatar;
        private String investorsCode;
        private String investorsName;
        private String meetingType;
        private String money;
        private String payType;
        private String price;
        private String reservationId;
        private String seconds;
        private String stock;
        private String subtitle;
        private String surplusStock;
        private String title;
        private String vedioUrl;

        public String getChildType() {
            return childType;
        }

        public String getConcertSeat() {
            return concertSeat;
        }

        public String getDescribeContent() {
            return describeContent;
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

        public String getMeetingType() {
            return meetingType;
        }

        public String getMoney() {
            return money;
        }

        public String getPayType() {
            return payType;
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
    }

    /**
     * A short row of the list. Its imageUrl goes through ShopGoodsAdapter.firstImage, which keeps
     * the address before the first comma.
     */
    public static class LISTBean {
        private String imageUrl;
        private String price;
        private String reservationId;
        private String title;

        public String getImageUrl() {
            return imageUrl;
        }

        /**
         * Shown unformatted in the row's num view.
         */
        public String getPrice() {
            return price;
        }

        public String getReservationId() {
            return reservationId;
        }

        /**
         * Shown in the row's name view.
         */
        public String getTitle() {
            return title;
        }
    }
}
