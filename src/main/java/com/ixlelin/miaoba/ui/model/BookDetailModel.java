/*
 * Holds a response with a message, a status, a wildcard list and one OBJECTBean with twenty-four
 * booking fields. These cover ids, times, status, content, place, indemnity, user and investor
 * details, and comments. Every field is a String, including the ids, counts and time values, so
 * numeric or date use requires parsing outside this class. Each getter returns its field unchanged
 * except getInvestorsAvatar, which appends AppConfig.imageSuffix to the stored value.
 */
package com.ixlelin.miaoba.ui.model;

import com.ixlelin.miaoba.net.AppConfig;

import java.util.List;

public class BookDetailModel {

    private String MSG;
    private OBJECTBean OBJECT;
    private String STATUS;
    /**
     * Wildcard list: elements can only be read as Object, and nothing but null can be added
     * through it.
     */
    private List<?> LIST;

    public String getMSG() {
        return MSG;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }

    public OBJECTBean getOBJECT() {
        return OBJECT;
    }

    public void setOBJECT(OBJECTBean OBJECT) {
        this.OBJECT = OBJECT;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public List<?> getLIST() {
        return LIST;
    }

    public void setLIST(List<?> LIST) {
        this.LIST = LIST;
    }

    /**
     * Static nested, so it can be created without a BookDetailModel instance; all twenty-four
     * fields start null.
     */
    public static class OBJECTBean {

        /**
         * Booking date and time fields are all kept as text, for example bookingArrangeDate,
         * bookingTime, bookingLastModifyTime and bookingAuditingTime, so their format is whatever
         * was stored.
         */
        private String bookingArrangeDate;
        private String bookingContent;
        /**
         * bookingId, bookingInvestorsId, bookingUserId and bookingOrderNo are strings, so equality
         * checks must use equals rather than ==.
         */
        private String bookingId;
        private String bookingInvestorsId;
        private String bookingLastModifyTime;
        private String bookingMarker;
        private String bookingOrderNo;
        /**
         * bookingStatus is a String, so comparing it against a constant needs equals, and calling
         * equals on the field itself fails when it is null.
         */
        private String bookingStatus;
        private String bookingTime;
        private String bookingTimeValue;
        /**
         * Held as a String. Converting it with Long.parseLong throws NumberFormatException for
         * null or non-numeric text, so callers need to handle that case.
         */
        private String bookingTimesSecondsLong;
        private String bookingUserId;
        private String investorsAvatar;
        private String investorsName;
        private String investorsWork;
        private String userName;
        private String userTel;
        private String bookingImage;
        private String bookingUserComments;
        private String bookingInvestorsAnswer;
        private String bookingIndemnity;
        /**
         * bookingNum is text too, so treating it as a count requires parsing first.
         */
        private String bookingNum;
        private String bookingPlace;
        private String bookingAuditingTime;

        /**
         * The accessors for the last seven fields come first, in reverse order of their
         * declarations; this placement has no effect on behavior.
         */
        public String getBookingAuditingTime() {
            return bookingAuditingTime;
        }

        public void setBookingAuditingTime(String bookingAuditingTime) {
            this.bookingAuditingTime = bookingAuditingTime;
        }

        public String getBookingPlace() {
            return bookingPlace;
        }

        public void setBookingPlace(String bookingPlace) {
            this.bookingPlace = bookingPlace;
        }

        public String getBookingNum() {
            return bookingNum;
        }

        public void setBookingNum(String bookingNum) {
            this.bookingNum = bookingNum;
        }

        public String getBookingIndemnity() {
            return bookingIndemnity;
        }

        public void setBookingIndemnity(String bookingIndemnity) {
            this.bookingIndemnity = bookingIndemnity;
        }

        public String getBookingInvestorsAnswer() {
            return bookingInvestorsAnswer;
        }

        public void setBookingInvestorsAnswer(String bookingInvestorsAnswer) {
            this.bookingInvestorsAnswer = bookingInvestorsAnswer;
        }

        public String getBookingUserComments() {
            return bookingUserComments;
        }

        public void setBookingUserComments(String bookingUserComments) {
            this.bookingUserComments = bookingUserComments;
        }

        public String getBookingImage() {
            return bookingImage;
        }

        public void setBookingImage(String bookingImage) {
            this.bookingImage = bookingImage;
        }

        public String getBookingArrangeDate() {
            return bookingArrangeDate;
        }

        public void setBookingArrangeDate(String bookingArrangeDate) {
            this.bookingArrangeDate = bookingArrangeDate;
        }

        public String getBookingContent() {
            return bookingContent;
        }

        public void setBookingContent(String bookingContent) {
            this.bookingContent = bookingContent;
        }

        public String getBookingId() {
            return bookingId;
        }

        /**
         * Setters throughout store values as given, with no validation, so empty strings and nulls
         * pass through unchanged.
         */
        public void setBookingId(String bookingId) {
            this.bookingId = bookingId;
        }

        public String getBookingInvestorsId() {
            return bookingInvestorsId;
        }

        public void setBookingInvestorsId(String bookingInvestorsId) {
            this.bookingInvestorsId = bookingInvestorsId;
        }

        public String getBookingLastModifyTime() {
            return bookingLastModifyTime;
        }

        public void setBookingLastModifyTime(String bookingLastModifyTime) {
            this.bookingLastModifyTime = bookingLastModifyTime;
        }

        public String getBookingMarker() {
            return bookingMarker;
        }

        public void setBookingMarker(String bookingMarker) {
            this.bookingMarker = bookingMarker;
        }

        public String getBookingOrderNo() {
            return bookingOrderNo;
        }

        public void setBookingOrderNo(String bookingOrderNo) {
            this.bookingOrderNo = bookingOrderNo;
        }

        public String getBookingStatus() {
            return bookingStatus;
        }

        public void setBookingStatus(String bookingStatus) {
            this.bookingStatus = bookingStatus;
        }

        public String getBookingTime() {
            return bookingTime;
        }

        public void setBookingTime(String bookingTime) {
            this.bookingTime = bookingTime;
        }

        /**
         * bookingTimeValue is a separate string from bookingTime; each is set and read on its own.
         */
        public String getBookingTimeValue() {
            return bookingTimeValue;
        }

        public void setBookingTimeValue(String bookingTimeValue) {
            this.bookingTimeValue = bookingTimeValue;
        }

        public String getBookingTimesSecondsLong() {
            return bookingTimesSecondsLong;
        }

        public void setBookingTimesSecondsLong(String bookingTimesSecondsLong) {
            this.bookingTimesSecondsLong = bookingTimesSecondsLong;
        }

        public String getBookingUserId() {
            return bookingUserId;
        }

        public void setBookingUserId(String bookingUserId) {
            this.bookingUserId = bookingUserId;
        }

        /**
         * Appends AppConfig.imageSuffix on each read, so the result differs from what was set. A
         * null field yields "null" plus the suffix, and storing this result back with
         * setInvestorsAvatar would double the suffix on the next read.
         */
        public String getInvestorsAvatar() {
            return investorsAvatar + AppConfig.imageSuffix;
        }

        public void setInvestorsAvatar(String investorsAvatar) {
            this.investorsAvatar = investorsAvatar;
        }

        public String getInvestorsName() {
            return investorsName;
        }

        public void setInvestorsName(String investorsName) {
            this.investorsName = investorsName;
        }

        public String getInvestorsWork() {
            return investorsWork;
        }

        public void setInvestorsWork(String investorsWork) {
            this.investorsWork = investorsWork;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * userTel and userName are returned unchanged, with no formatting or checks.
         */
        public String getUserTel() {
            return userTel;
        }

        public void setUserTel(String userTel) {
            this.userTel = userTel;
        }
    }
}
