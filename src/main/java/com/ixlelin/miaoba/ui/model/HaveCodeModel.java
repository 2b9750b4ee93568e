/*
 * Holds one holdings response: a message text, a status text, an untyped object and a list of
 * LISTBean rows, each row describing one held code with its investor fields and a price. Every
 * field is a String or a list reference with no default, so each reads as null until its setter
 * runs, and nothing checks or converts the values. Callers that need the price as a number must
 * parse it themselves.
 */
package com.ixlelin.miaoba.ui.model;

import java.util.List;

/**
 * 持仓记录
 */
public class HaveCodeModel {

    private String MSG;
    /**
     * Typed as Object, so whatever is stored comes back uncast; callers must check its runtime
     * type before using it.
     */
    private Object OBJECT;
    private String STATUS;

    /**
     * Stored and returned as the same reference, so changes a caller makes to the list show up
     * here; null until setLIST is called.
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
        private String investorsSaidStatus;
        private String investorsUserId;
        private String investorsAvatar;
        private String investorsCode;
        private String investorsName;
        private String investorsWork;
        private String investorsStatus;
        /**
         * Held as text, like every other row field; an empty or non-numeric value stays exactly as
         * it was set.
         */
        private String price;

        public String getInvestorsSaidStatus() {
            return investorsSaidStatus;
        }

        public void setInvestorsSaidStatus(String investorsSaidStatus) {
            this.investorsSaidStatus = investorsSaidStatus;
        }

        public String getInvestorsUserId() {
            return investorsUserId;
        }

        public void setInvestorsUserId(String investorsUserId) {
            this.investorsUserId = investorsUserId;
        }

        public String getInvestorsAvatar() {
            return investorsAvatar;
        }

        public void setInvestorsAvatar(String investorsAvatar) {
            this.investorsAvatar = investorsAvatar;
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

        public String getInvestorsWork() {
            return investorsWork;
        }

        public void setInvestorsWork(String investorsWork) {
            this.investorsWork = investorsWork;
        }

        public String getInvestorsStatus() {
            return investorsStatus;
        }

        public void setInvestorsStatus(String investorsStatus) {
            this.investorsStatus = investorsStatus;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
