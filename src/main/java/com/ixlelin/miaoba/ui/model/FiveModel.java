/*
 * Holds a smaller record in the same outer shape as the detail model: MSG and STATUS strings, an
 * OBJECTBean with one price string and two row lists, and an untyped LIST. Getters return exactly
 * what the setters stored, with lists shared rather than copied.
 */
package com.ixlelin.miaoba.ui.model;

import java.util.List;

public class FiveModel {
    private String MSG;
    private OBJECTBean OBJECT;
    private String STATUS;
    /**
     * Declared as List<?>, so elements can only be read as Object, and nothing but null can be
     * added through this reference.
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
         * The field is openPrice, but its only accessors are named BuyerOrderPrice. Code going by
         * accessor names sees buyerOrderPrice, while code going by field names sees openPrice.
         */
        private String openPrice;
        private List<BuyFiverListBean> buyFiverList;
        private List<SellFiverListBean> sellFiverList;

        public String getBuyerOrderPrice() {
            return openPrice;
        }

        public void setBuyerOrderPrice(String buyerOrderPrice) {
            this.openPrice = buyerOrderPrice;
        }

        public List<BuyFiverListBean> getBuyFiverList() {
            return buyFiverList;
        }

        public void setBuyFiverList(List<BuyFiverListBean> buyFiverList) {
            this.buyFiverList = buyFiverList;
        }

        public List<SellFiverListBean> getSellFiverList() {
            return sellFiverList;
        }

        public void setSellFiverList(List<SellFiverListBean> sellFiverList) {
            this.sellFiverList = sellFiverList;
        }

        /**
         * These row types are distinct from DetailModel's look-alike classes, so rows must be
         * copied field by field to move between the two models.
         */
        public static class BuyFiverListBean {

            private String num;
            private String price;

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }

        public static class SellFiverListBean {

            private String num;
            private String price;

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
