/*
 * Holds a response with a message, a status, a wildcard list and one OBJECTBean carrying two
 * strings, brokerRealName and brokerUserTel, each returned exactly as set.
 */
package com.ixlelin.miaoba.ui.model;

import java.util.List;

public class BindPersonModel {

    private String MSG;
    private OBJECTBean OBJECT;
    private String STATUS;
    /**
     * List<?> lets elements be read only as Object; nothing but null can be added through it.
     */
    private List<?> LIST;

    public String getMSG() {
        return MSG;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }

    public OBJECTBean getOBJECT() {
        return OBJECT;
    }

    public void setOBJECT(OBJECTBean OBJECT) {
        this.OBJECT = OBJECT;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public List<?> getLIST() {
        return LIST;
    }

    public void setLIST(List<?> LIST) {
        this.LIST = LIST;
    }

    /**
     * Static nested, so it can be built without a BindPersonModel instance; both fields stay null
     * until set.
     */
    public static class OBJECTBean {

        private String brokerRealName;
        private String brokerUserTel;

        public String getBrokerRealName() {
            return brokerRealName;
        }

        public void setBrokerRealName(String brokerRealName) {
            this.brokerRealName = brokerRealName;
        }

        public String getBrokerUserTel() {
            return brokerUserTel;
        }

        public void setBrokerUserTel(String brokerUserTel) {
            this.brokerUserTel = brokerUserTel;
        }
    }
}
