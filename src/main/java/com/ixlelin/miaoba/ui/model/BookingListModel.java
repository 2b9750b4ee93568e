/*
 * Reply listing bookings: STATUS and MSG as text, and LIST with one LISTBean per booking. Each
 * LISTBean also carries investor avatar, name and work fields.
 */
package com.ixlelin.miaoba.ui.model;

import java.util.List;

public class BookingListModel {

    private String STATUS;
    private String MSG;
    /**
     * Null if the reply never set it; getLIST does not replace it with an empty list.
     */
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

    /**
     * Every field is a String, counts and times included, so any arithmetic or date handling needs
     * parsing first.
     */
    public static class LISTBean {
        private String bookingAuditingTime;
        private String bookingContent;
        private String bookingId;
        private String bookingInvestorsId;
        private String bookingNum;
        private String bookingOrderNo;
        private String bookingStatus;
        private String bookingTimesSecondsLong;
        private String investorsAvatar;
        private String investorsName;
        private String investorsWork;

        public String getBookingAuditingTime() {
            return bookingAuditingTime;
        }

        public String getBookingContent() {
            return bookingContent;
        }

        public String getBookingId() {
            return bookingId;
        }

        public String getBookingInvestorsId() {
            return bookingInvestorsId;
        }

        public String getBookingNum() {
            return bookingNum;
        }

        public String getBookingOrderNo() {
            return bookingOrderNo;
        }

        public String getBookingStatus() {
            return bookingStatus;
        }

        /**
         * Despite the Long in its name, this value is a String like the rest.
         */
        public String getBookingTimesSecondsLong() {
            return bookingTimesSecondsLong;
        }

        public String getInvestorsAvatar() {
            return investorsAvatar;
        }

        public String getInvestorsName() {
            return investorsName;
        }

        public String getInvestorsWork() {
            return investorsWork;
        }
    }
}
