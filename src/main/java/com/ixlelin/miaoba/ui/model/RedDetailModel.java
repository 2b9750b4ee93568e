/*
 * Read-only reply holder: STATUS, MSG and a LIST of rows, each row holding seven String fields
 * that getters return unchanged.
 */
package com.ixlelin.miaoba.ui.model;

import java.util.List;

public class RedDetailModel {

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
        /**
         * amount is text, not a number; totalling rows means parsing each one, and the caller must
         * handle a null amount.
         */
        private String amount;
        private String envelopId;
        /**
         * isBest is a String rather than a boolean, so testing it means comparing against a
         * specific value; this class interprets nothing.
         */
        private String isBest;
        private String state;
        private String stateTime;
        private String userAvatar;
        private String userName;

        public String getAmount() {
            return amount;
        }

        public String getEnvelopId() {
            return envelopId;
        }

        public String getIsBest() {
            return isBest;
        }

        public String getState() {
            return state;
        }

        public String getStateTime() {
            return stateTime;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserName() {
            return userName;
        }
    }
}
