/*
 * Holds a response with a message, a status, an untyped wildcard list and one OBJECTBean
 * describing a boot image. That bean has image, area, title, info and link strings, two date
 * strings, and integer id, validity and status values. Nothing is computed: each getter returns
 * the field as last set, and the dates stay as text with no parsing here.
 */
package com.ixlelin.miaoba.ui.model;

import java.util.List;

public class AppStartImageEntity {

    private String MSG;
    private OBJECTBean OBJECT;
    private String STATUS;
    /**
     * Declared List<?>, so elements can only be read as Object and nothing but null can be added
     * through this reference.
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
     * Static nested, so it can be created without an AppStartImageEntity instance.
     */
    public static class OBJECTBean {
        private String bootImage;
        private String bootImageArea;
        private String bootImageCreateDate;
        /**
         * bootImageId, bootImageIsValid and bootImageStatus are ints that read 0 until set, so a
         * missing value cannot be told apart from an explicit 0.
         */
        private int bootImageId;
        private String bootImageInfo;
        private int bootImageIsValid;
        private int bootImageStatus;
        private String bootImageTitle;
        private String bootImageUrl;
        /**
         * Stored as an unparsed string, so any date comparison needs parsing outside this class.
         */
        private String bootImageValidDate;

        public String getBootImage() {
            return bootImage;
        }

        public void setBootImage(String bootImage) {
            this.bootImage = bootImage;
        }

        public String getBootImageArea() {
            return bootImageArea;
        }

        public void setBootImageArea(String bootImageArea) {
            this.bootImageArea = bootImageArea;
        }

        public String getBootImageCreateDate() {
            return bootImageCreateDate;
        }

        public void setBootImageCreateDate(String bootImageCreateDate) {
            this.bootImageCreateDate = bootImageCreateDate;
        }

        public int getBootImageId() {
            return bootImageId;
        }

        public void setBootImageId(int bootImageId) {
            this.bootImageId = bootImageId;
        }

        public String getBootImageInfo() {
            return bootImageInfo;
        }

        public void setBootImageInfo(String bootImageInfo) {
            this.bootImageInfo = bootImageInfo;
        }

        public int getBootImageIsValid() {
            return bootImageIsValid;
        }

        public void setBootImageIsValid(int bootImageIsValid) {
            this.bootImageIsValid = bootImageIsValid;
        }

        public int getBootImageStatus() {
            return bootImageStatus;
        }

        public void setBootImageStatus(int bootImageStatus) {
            this.bootImageStatus = bootImageStatus;
        }

        public String getBootImageTitle() {
            return bootImageTitle;
        }

        public void setBootImageTitle(String bootImageTitle) {
            this.bootImageTitle = bootImageTitle;
        }

        /**
         * Returns bootImageUrl, a field separate from bootImage; the two are set independently.
         */
        public String getBootImageUrl() {
            return bootImageUrl;
        }

        public void setBootImageUrl(String bootImageUrl) {
            this.bootImageUrl = bootImageUrl;
        }

        public String getBootImageValidDate() {
            return bootImageValidDate;
        }

        public void setBootImageValidDate(String bootImageValidDate) {
            this.bootImageValidDate = bootImageValidDate;
        }
    }
}
