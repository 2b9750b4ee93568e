/*
 * Holds a reply whose OBJECT is a Product snapshot: price strings plus three lists of rows.
 * isSuccess is the only method with logic; every other member returns or stores a field unchanged.
 * Only the three nested row classes have setters, so their entries can be edited after loading,
 * while Product and the outer fields cannot be changed through this class.
 */
package com.ixlelin.miaoba.ui.model;

import java.util.List;

public class RefreshPriceModel {

    private String STATUS;
    private String MSG;
    private Product OBJECT;

    public String getSTATUS() {
        return STATUS;
    }

    public String getMSG() {
        return MSG;
    }

    /**
     * Calls "0".equals rather than STATUS.equals, so a null STATUS gives false instead of
     * throwing; "0" gives true and "1" gives false.
     */
    public boolean isSuccess() {
        return "0".equals(STATUS);
    }

    /**
     * May be null; callers should check it before reading Product fields, and isSuccess says
     * nothing about whether OBJECT was filled.
     */
    public Product getOBJECT() {
        return OBJECT;
    }

    public static class Product {
        private String addPrice;
        private String investorsClosePrice;
        private String investorsFixPrice;
        private String isPresell;
        private String limitDownPrice;
        private String limitUpPrice;
        /**
         * All prices and limits are strings; comparing newOrderPrice with limitUpPrice or
         * limitDownPrice means parsing both first.
         */
        private String newOrderPrice;
        private String uplowPrice;
        private String uplowStatus;
        /**
         * Each list getter returns the same object held here, so changing a returned list changes
         * this Product; any of the three may be null.
         */
        private List<BuyFiverListBean> buyFiverList;
        private List<SellFiverListBean> sellFiverList;
        private List<BuyAndSellerListBean> buyAndSellerList;

        public String getAddPrice() {
            return addPrice;
        }

        public String getInvestorsClosePrice() {
            return investorsClosePrice;
        }

        public String getInvestorsFixPrice() {
            return investorsFixPrice;
        }

        public String getIsPresell() {
            return isPresell;
        }

        public String getLimitDownPrice() {
            return limitDownPrice;
        }

        public String getLimitUpPrice() {
            return limitUpPrice;
        }

        public String getNewOrderPrice() {
            return newOrderPrice;
        }

        public String getUplowPrice() {
            return uplowPrice;
        }

        public String getUplowStatus() {
            return uplowStatus;
        }

        public List<BuyFiverListBean> getBuyFiverList() {
            return buyFiverList;
        }

        public List<SellFiverListBean> getSellFiverList() {
            return sellFiverList;
        }

        public List<BuyAndSellerListBean> getBuyAndSellerList() {
            return buyAndSellerList;
        }

        /**
         * Buy and sell rows share the num/price shape but are separate classes, so a list of one
         * cannot be passed where the other is expected.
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

        /**
         * num, price and time have setters, but type can only be read, so it keeps whatever value
         * the object was given.
         */
        public static class BuyAndSellerListBean {
            private String num;
            private String price;
            private String time;
            private String type;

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

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getType() {
                return type;
            }
        }
    }
}
