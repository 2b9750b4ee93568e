/*
 * Read-only reply holder: STATUS, MSG and a LIST of order rows, each with ten String fields that
 * their getters return unchanged.
 */
package com.ixlelin.miaoba.ui.model;

import java.util.List;

public class RevokeModel {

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
        private String actualNumber;
        /**
         * Ids, counts, dates and prices all arrive as strings; orderNum, actualNumber and
         * orderPrice need parsing before any arithmetic.
         */
        private String investorsCode;
        private String investorsName;
        private String orderDate;
        private String orderId;
        private String orderNum;
        private String orderPrice;
        /**
         * orderStatus, seckillStatus and type are raw strings; this class maps none of them to
         * meanings, so callers must compare them against the values they expect.
         */
        private String orderStatus;
        private String seckillStatus;
        private String type;

        public String getActualNumber() {
            return actualNumber;
        }

        public String getInvestorsCode() {
            return investorsCode;
        }

        public String getInvestorsName() {
            return investorsName;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getSeckillStatus() {
            return seckillStatus;
        }

        public String getType() {
            return type;
        }
    }
}
