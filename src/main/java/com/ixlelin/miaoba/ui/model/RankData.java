/*
 * Holds no state of its own and only groups ProductListBean, which has five String fields that its
 * getters return unchanged.
 */
package com.ixlelin.miaoba.ui.model;

public class RankData {

    public static class ProductListBean {
        private String addPrice;
        private String newOrderPrice;
        private String pCode;
        private String pName;
        private String uplowPrice;

        public String getAddPrice() {
            return addPrice;
        }

        public String getNewOrderPrice() {
            return newOrderPrice;
        }

        /**
         * The getter names capitalise the letter after the leading p, so pCode and pName are read
         * through getPCode and getPName.
         */
        public String getPCode() {
            return pCode;
        }

        public String getPName() {
            return pName;
        }

        public String getUplowPrice() {
            return uplowPrice;
        }
    }
}
