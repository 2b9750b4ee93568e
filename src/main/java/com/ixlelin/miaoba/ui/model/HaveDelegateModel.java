/*
 * Holds one response listing trade records: message and status text, an untyped object, and
 * LISTBean rows that each carry an investor code and name with a time, date, number, price, total
 * money and type. All values are kept as Strings exactly as set, with no parsing or checks, and
 * each is null until its setter is called.
 */
package com.ixlelin.miaoba.ui.model;

import java.util.List;

public class HaveDelegateModel {

    private String MSG;
    private Object OBJECT;
    private String STATUS;

    /**
     * Kept as the exact list reference passed to setLIST, not a copy; it stays null when never
     * set, so callers should check before iterating.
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
        private String actualTime;
        private String actualNumber;
        private String actualDate;
        private String investorsCode;
        private String investorsName;
        /**
         * Price, number and total money are separate strings; nothing here ties the total to price
         * times number, so the three can disagree.
         */
        private String actualPrice;
        private String actualTotalMoney;
        /**
         * Free text with no set of allowed values checked here; callers compare it against
         * whatever codes they expect.
         */
        private String type;

        public String getActualTime() {
            return actualTime;
        }

        public void setActualTime(String actualTime) {
            this.actualTime = actualTime;
        }

        public String getActualNumber() {
            return actualNumber;
        }

        public void setActualNumber(String actualNumber) {
            this.actualNumber = actualNumber;
        }

        public String getActualDate() {
            return actualDate;
        }

        public void setActualDate(String actualDate) {
            this.actualDate = actualDate;
        }

        public String getInvestorsCode() {
            return investorsCode;
        }

        public void setInvestorsCode(String investorsCode) {
            this.investorsCode = investorsCode;
        }

        public String getInvestorsName() {
            return investorsName;
        }

        public void setInvestorsName(String investorsName) {
            this.investorsName = investorsName;
        }

        public String getActualPrice() {
            return actualPrice;
        }

        public void setActualPrice(String actualPrice) {
            this.actualPrice = actualPrice;
        }

        public String getActualTotalMoney() {
            return actualTotalMoney;
        }

        public void setActualTotalMoney(String actualTotalMoney) {
            this.actualTotalMoney = actualTotalMoney;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
