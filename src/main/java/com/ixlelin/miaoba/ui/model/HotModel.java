/*
 * Holds a list of investor rows, each with a code, name, avatar, description and money value,
 * wrapped in message and status text and an untyped object. Values pass through the setters and
 * getters unchanged.
 */
package com.ixlelin.miaoba.ui.model;

import java.util.List;

/**
 * 热门投资者
 */
public class HotModel {

    private String MSG;
    private Object OBJECT;
    private String STATUS;

    /**
     * Same reference in and out with no copy; null until setLIST runs, so an unset model has no
     * list at all rather than an empty one.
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
         * May be null or empty when unset; no default is supplied.
         */
        private String describe;
        private String investorsCode;
        private String investorsName;
        /**
         * Returned as stored; unlike the avatar getter in LoginModel, no suffix is appended here.
         */
        private String investorsAvatar;
        /**
         * Money is text; any number formatting or parsing is left to the caller.
         */
        private String money;

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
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

        public String getInvestorsAvatar() {
            return investorsAvatar;
        }

        public void setInvestorsAvatar(String investorsAvatar) {
            this.investorsAvatar = investorsAvatar;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
