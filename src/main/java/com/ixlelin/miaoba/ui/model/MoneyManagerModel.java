/*
 * Holds STATUS and MSG strings and one OBJECT of eight string fields, three of them named for a
 * bank card or bank: bankCard, bankCardType and bankId. All are text and never assigned inside the
 * class, so amounts must be parsed by the caller and any field may be null.
 */
package com.ixlelin.miaoba.ui.model;

public class MoneyManagerModel {

    private String STATUS;
    private String MSG;
    private OBJECTBean OBJECT;

    public String getSTATUS() {
        return STATUS;
    }

    public String getMSG() {
        return MSG;
    }

    public OBJECTBean getOBJECT() {
        return OBJECT;
    }

    public static class OBJECTBean {
        private String bankCard;
        private String bankCardType;
        private String bankId;
        private String positionPrice;
        private String userFreeCommityMondey;
        private String userPayStats;
        private String userPurse;
        /**
         * An amount held as text; parse it and handle null before any arithmetic.
         */
        private String withDrawMoney;

        public String getBankCard() {
            return bankCard;
        }

        public String getBankCardType() {
            return bankCardType;
        }

        public String getBankId() {
            return bankId;
        }

        public String getPositionPrice() {
            return positionPrice;
        }

        public String getUserFreeCommityMondey() {
            return userFreeCommityMondey;
        }

        public String getUserPayStats() {
            return userPayStats;
        }

        public String getUserPurse() {
            return userPurse;
        }

        public String getWithDrawMoney() {
            return withDrawMoney;
        }
    }
}
