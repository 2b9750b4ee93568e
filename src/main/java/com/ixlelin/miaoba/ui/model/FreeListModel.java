/*
 * Holds a list of LISTBean rows beside MSG and STATUS strings and an OBJECT typed only as Object.
 * Any use of OBJECT therefore needs a cast that the caller checks. Getters return the stored
 * values and list unchanged.
 */
package com.ixlelin.miaoba.ui.model;

import java.util.List;

public class FreeListModel {

    private String MSG;
    private Object OBJECT;
    private String STATUS;

    /**
     * Starts null, not empty, so callers must check before iterating.
     */
    private List<LISTBean> LIST;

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

    public List<LISTBean> getLIST() {
        return LIST;
    }

    public void setLIST(List<LISTBean> LIST) {
        this.LIST = LIST;
    }

    public static class LISTBean {
        /**
         * couponMoney is a String, so any totals need parsing by the caller.
         */
        private String couponMoney;
        private String couponName;
        private String expiryDate;
        private String packetId;
        /**
         * packetType and packetValue have getters but no setters. They stay null unless something
         * writes the fields directly.
         */
        private String packetType;
        private String packetValue;
        /**
         * A String, not a boolean, so selection checks are string comparisons, and a null value is
         * possible.
         */
        private String isSelect;

        public String getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(String isSelect) {
            this.isSelect = isSelect;
        }

        public String getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(String couponMoney) {
            this.couponMoney = couponMoney;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public String getPacketId() {
            return packetId;
        }

        public void setPacketId(String packetId) {
            this.packetId = packetId;
        }

        public String getPacketType() {
            return packetType;
        }

        public String getPacketValue() {
            return packetValue;
        }
    }
}
