/*
 * Holds a response with a message, a status, one OBJECTBean summary of an index and a list of
 * Product entries. Every price and status value is kept as a String, so any arithmetic or
 * comparison needs parsing by the caller. Product also carries a boolean selection flag that
 * starts false. Its avatar getter builds its result by appending AppConfig.imageSuffix to the
 * stored value rather than returning it as set.
 */
package com.ixlelin.miaoba.ui.model;

import com.ixlelin.miaoba.net.AppConfig;

import java.util.List;

public class AllProductModel {

    private String MSG;
    private OBJECTBean OBJECT;
    private String STATUS;
    private List<Product> LIST;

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

    public List<Product> getLIST() {
        return LIST;
    }

    public void setLIST(List<Product> LIST) {
        this.LIST = LIST;
    }

    /**
     * Summary entry held in OBJECT. All six fields are strings, including the price fields, and
     * are returned exactly as stored.
     */
    public static class OBJECTBean {

        private String indexAvatar;
        private String indexCode;
        private String indexName;
        private String indexNewPrice;
        /**
         * The same uplowPrice and uplowStatus pair also appears in Product, held separately in
         * each class.
         */
        private String uplowPrice;
        private String uplowStatus;

        public String getIndexAvatar() {
            return indexAvatar;
        }

        public void setIndexAvatar(String indexAvatar) {
            this.indexAvatar = indexAvatar;
        }

        public String getIndexCode() {
            return indexCode;
        }

        public void setIndexCode(String indexCode) {
            this.indexCode = indexCode;
        }

        public String getIndexName() {
            return indexName;
        }

        public void setIndexName(String indexName) {
            this.indexName = indexName;
        }

        public String getIndexNewPrice() {
            return indexNewPrice;
        }

        public void setIndexNewPrice(String indexNewPrice) {
            this.indexNewPrice = indexNewPrice;
        }

        public String getUplowPrice() {
            return uplowPrice;
        }

        public void setUplowPrice(String uplowPrice) {
            this.uplowPrice = uplowPrice;
        }

        public String getUplowStatus() {
            return uplowStatus;
        }

        public void setUplowStatus(String uplowStatus) {
            this.uplowStatus = uplowStatus;
        }
    }

    /**
     * One entry of LIST. Unlike OBJECTBean, it changes a value on read, in getInvestorsAvatar.
     */
    public static class Product {

        private String investorsAvatar;
        private String investorsCode;
        private String investorsName;
        private String investorsStatus;
        private String newOrderPrice;
        private String uplowPrice;
        private String uplowStatus;
        /**
         * num and isYoung are also plain strings returned unchanged.
         */
        private String num;
        private String isYoung;
        /**
         * The only field with an explicit initializer, so a new Product reads as not selected
         * until setSelected(true) is called.
         */
        private boolean isSelected = false;

        public String getIsYoung() {
            return isYoung;
        }

        public void setIsYoung(String isYoung) {
            this.isYoung = isYoung;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public boolean isSelected() {
            return isSelected;
        }

        /**
         * The accessor pair is named isSelected/setSelected, following the boolean property
         * convention rather than getIsSelected.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getInvestorsStatus() {
            return investorsStatus;
        }

        public void setInvestorsStatus(String investorsStatus) {
            this.investorsStatus = investorsStatus;
        }

        /**
         * Concatenates the stored value with AppConfig.imageSuffix on every call. A null avatar
         * yields the text "null" followed by the suffix. Passing this result back to
         * setInvestorsAvatar makes the next read carry the suffix twice: if the suffix were "_s",
         * a stored "a" reads as "a_s", and after storing that back it reads as "a_s_s".
         */
        public String getInvestorsAvatar() {
            return investorsAvatar + AppConfig.imageSuffix;
        }

        public void setInvestorsAvatar(String investorsAvatar) {
            this.investorsAvatar = investorsAvatar;
        }

        public String getInvestorsCode() {
            return investorsCode;
        }

        public void setInvestorsCode(String investorsCode) {
            this.investorsCode = investorsCode;
        }

        public String getInvestorsName() {
            return investorsName;
        }

        public void setInvestorsName(String investorsName) {
            this.investorsName = investorsName;
        }

        public String getNewOrderPrice() {
            return newOrderPrice;
        }

        public void setNewOrderPrice(String newOrderPrice) {
            this.newOrderPrice = newOrderPrice;
        }

        public String getUplowPrice() {
            return uplowPrice;
        }

        public void setUplowPrice(String uplowPrice) {
            this.uplowPrice = uplowPrice;
        }

        public String getUplowStatus() {
            return uplowStatus;
        }

        public void setUplowStatus(String uplowStatus) {
            this.uplowStatus = uplowStatus;
        }
    }
}
