/*
 * Holds a response with message and status text and an SmsEntity object carrying a single
 * userPassword string.
 */
package com.ixlelin.miaoba.ui.model;

public class MessageModel {
    private String MSG;
    private String STATUS;
    private SmsEntity OBJECT;
    public String getMSG() {
        return MSG;
    }
    public void setMSG(String MSG) {
        this.MSG = MSG;
    }
    public String getSTATUS() {
        return STATUS;
    }
    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }
    public SmsEntity getOBJECT() {
        return OBJECT;
    }
    public void setOBJECT(SmsEntity OBJECT) {
        this.OBJECT = OBJECT;
    }
    /**
     * A non-static inner class, so every SmsEntity instance is tied to an enclosing MessageModel
     * and cannot be created without one.
     */
    public class SmsEntity{
        private String userPassword;
        public String getUserPassword() {
            return userPassword;
        }

        public void setUserPassword(String userPassword) {
            this.userPassword = userPassword;
        }
    }
}
