/*
 * Holds a response with a message, a status, a wildcard list and one OBJECTBean pairing an isLiked
 * string with a likedCount string.
 */
package com.ixlelin.miaoba.ui.model;

import java.util.List;

public class BookingCaseState {

    private String MSG;
    private OBJECTBean OBJECT;
    private String STATUS;
    /**
     * LIST is declared List<?>, so its elements can be read only as Object.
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

        /**
         * Both fields are strings, so isLiked is not a boolean and likedCount must be parsed
         * before any arithmetic. Each reads null until set.
         */
        private String isLiked;
        private String likedCount;

        public String getLikedCount() {
            return likedCount;
        }

        public void setLikedCount(String likedCount) {
            this.likedCount = likedCount;
        }

        public String getIsLiked() {
            return isLiked;
        }

        public void setIsLiked(String isLiked) {
            this.isLiked = isLiked;
        }
    }
}
