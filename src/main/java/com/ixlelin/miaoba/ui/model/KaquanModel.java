/*
 * Holds STATUS and MSG strings and a LIST of entries whose nine string fields start with coupon or
 * hold a user coupon id. Only couponStatus has a setter, so it is the one field screen code can
 * change after the input is read; the rest stay as loaded.
 */
package com.ixlelin.miaoba.ui.model;

import java.util.List;

public class KaquanModel {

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
        private String couponConditionStr;
        /**
         * Start and end times are text, so any ordering or expiry check needs parsing and must
         * handle null.
         */
        private String couponEndTime;
        private String couponName;
        private String couponNo;
        private String couponRule;
        private String couponStartTime;
        private String couponStatus;
        private String couponType;
        private String userCouponId;

        public String getCouponConditionStr() {
            return couponConditionStr;
        }

        public String getCouponEndTime() {
            return couponEndTime;
        }

        public String getCouponName() {
            return couponName;
        }

        public String getCouponNo() {
            return couponNo;
        }

        public String getCouponRule() {
            return couponRule;
        }

        public String getCouponStartTime() {
            return couponStartTime;
        }

        public String getCouponStatus() {
            return couponStatus;
        }

        /**
         * Overwrites the loaded status in place, so every holder of this entry sees the new value.
         */
        public void setCouponStatus(String couponStatus) {
            this.couponStatus = couponStatus;
        }

        public String getCouponType() {
            return couponType;
        }

        public String getUserCouponId() {
            return userCouponId;
        }
    }
}
