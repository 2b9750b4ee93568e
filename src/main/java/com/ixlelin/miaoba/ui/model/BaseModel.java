/*
 * Holds a generic response of message, status, an untyped OBJECT and a wildcard list. Callers must
 * cast OBJECT and can read LIST elements only as Object.
 */
package com.ixlelin.miaoba.ui.model;

import java.util.List;

public class BaseModel {
    private String MSG;
    private Object OBJECT;
    private String STATUS;
    private List<?> LIST;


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

    public List<?> getLIST() {
        return LIST;
    }

    public void setLIST(List<?> LIST) {
        this.LIST = LIST;
    }
}
