/*
 * Holds STATUS and MSG strings, one OBJECT of two strings and a LIST of entries. Each entry is
 * read-only text from the input except showBootom, the single field with a setter, which lets
 * screen code mark an entry after loading. No field is assigned inside the class, so anything
 * absent from the input stays null, or false for showBootom.
 */
package com.ixlelin.miaoba.ui.model;

import java.util.List;

public class DepositoryModel {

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

    public List<LISTBean> getLIST() {
        return LIST;
    }

    /**
     * Has the same positionPrice and userPurse names as MoneyManagerModel's OBJECTBean, and both
     * are held as text.
     */
    public static class OBJECTBean {
        private String positionPrice;
        private String userPurse;

        public String getPositionPrice() {
            return positionPrice;
        }

        public String getUserPurse() {
            return userPurse;
        }
    }

    public static class LISTBean {
        private String addPrice;
        private String buyerOrderNum;
        private String buyerOrderPrice;
        private String cancelFlag;
        private String investorsAvatar;
        private String investorsCode;
        private String investorsName;
        private String newOrderPrice;
        private String possessNum;
        private String singlePosition;
        private String uplowPrice;
        private String uplowStatus;
        /**
         * A primitive, so it is false rather than null until setShowBootom is called or the input
         * sets it; unlike the other fields it can change after loading.
         */
        private boolean showBootom;

        public String getAddPrice() {
            return addPrice;
        }

        public String getBuyerOrderNum() {
            return buyerOrderNum;
        }

        public String getBuyerOrderPrice() {
            return buyerOrderPrice;
        }

        public String getCancelFlag() {
            return cancelFlag;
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

        public String getNewOrderPrice() {
            return newOrderPrice;
        }

        public String getPossessNum() {
            return possessNum;
        }

        public String getSinglePosition() {
            return singlePosition;
        }

        public String getUplowPrice() {
            return uplowPrice;
        }

        public String getUplowStatus() {
            return uplowStatus;
        }

        public boolean isShowBootom() {
            return showBootom;
        }

        /**
         * Changes this entry in place, so any other holder of the same list sees the new value.
         */
        public void setShowBootom(boolean showBootom) {
            this.showBootom = showBootom;
        }
    }
}
