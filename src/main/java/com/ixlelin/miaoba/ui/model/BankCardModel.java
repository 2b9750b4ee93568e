/*
 * Reply holding a list of bank cards: STATUS and MSG as text, and LIST with one LISTBean per card.
 * There are no setters or constructors, so the fields are set only by code that writes private
 * fields directly.
 */
package com.ixlelin.miaoba.ui.model;

import java.util.List;

public class BankCardModel {

    private String STATUS;
    private String MSG;
    /**
     * Stays null if the reply never set it.
     */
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
        private String bankCard;
        private String bankCardType;
        private String bankId;
        private String bankIsDefault;
        private String bankOwner;

        public String getBankCard() {
            return bankCard;
        }

        public String getBankCardType() {
            return bankCardType;
        }

        public String getBankId() {
            return bankId;
        }

        public String getBankIsDefault() {
            return bankIsDefault;
        }

        public String getBankOwner() {
            return bankOwner;
        }
    }
}
