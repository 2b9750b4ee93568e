/*
 * Holds a response whose object part carries one image URL, alongside message and status text and
 * an untyped list; every field stays null until set.
 */
package com.ixlelin.miaoba.ui.model;

import java.util.List;

public class HeadImgModel {

    private String MSG;
    private OBJECTBean OBJECT;
    private String STATUS;
    /**
     * Declared with a wildcard, so elements can only be read as Object and nothing but null can be
     * added through it.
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

    public static class OBJECTBean {

        private String imageURL;

        public String getImageURL() {
            return imageURL;
        }

        public void setImageURL(String imageURL) {
            this.imageURL = imageURL;
        }
    }
}
