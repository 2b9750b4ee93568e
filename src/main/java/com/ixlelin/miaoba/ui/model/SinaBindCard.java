/*
 * Reply holder whose OBJECT gives two strings, bankAccountNo and bankCode; the class does no
 * formatting or masking and returns each exactly as stored.
 */
package com.ixlelin.miaoba.ui.model;

public class SinaBindCard {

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
        private String bankAccountNo;
        private String bankCode;

        public String getBankAccountNo() {
            return bankAccountNo;
        }

        public String getBankCode() {
            return bankCode;
        }
    }
}
