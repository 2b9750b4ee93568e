/*
 * Holds the data behind one user home page: message and status text, an untyped list, and an
 * OBJECTBean that groups three parts. Those parts are a BaseInformationBean of summary values, a
 * list of MinitePriceListBean points each with a time, price, buyAndSell text and a float radio,
 * and a list of TInvestHisListBean rows of per-date open, close, high, low, totals and uplow
 * values. Nearly every value is a String kept exactly as set; only radio and uplowFlag are floats,
 * and chatRoomId and uplowFlag are the only fields given a starting value. Nothing is computed or
 * cross-checked between the parts.
 */
package com.ixlelin.miaoba.ui.model;

import java.util.List;

/**
 * 用户首页
 */
public class IndexModel {

    private String MSG;
    /**
     * Null until setOBJECT runs, so callers should check it before reaching into baseInformation
     * or either list.
     */
    private OBJECTBean OBJECT;
    private String STATUS;
    /**
     * Wildcard-typed: elements read back only as Object, and only null can be added through this
     * reference.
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
         * Single summary record, null until set, so each getter on it needs a null check on this
         * field first.
         */
        private BaseInformationBean baseInformation;
        /**
         * Ordered as the caller supplied it; the model neither sorts it by time nor copies it, so
         * later changes to the passed list are visible here.
         */
        private List<MinitePriceListBean> minitePriceList;
        /**
         * Like the other list, stored by reference and null until set; each row describes one
         * investorsDate.
         */
        private List<TInvestHisListBean> tInvestHisList;

        public BaseInformationBean getBaseInformation() {
            return baseInformation;
        }

        public void setBaseInformation(BaseInformationBean baseInformation) {
            this.baseInformation = baseInformation;
        }

        public List<MinitePriceListBean> getMinitePriceList() {
            return minitePriceList;
        }

        public void setMinitePriceList(List<MinitePriceListBean> minitePriceList) {
            this.minitePriceList = minitePriceList;
        }

        /**
         * The accessors capitalize the T of the field tInvestHisList; this pair reads and writes
         * that one field.
         */
        public List<TInvestHisListBean> getTInvestHisList() {
            return tInvestHisList;
        }

        public void setTInvestHisList(List<TInvestHisListBean> tInvestHisList) {
            this.tInvestHisList = tInvestHisList;
        }

        public static class BaseInformationBean {

            /**
             * Every price-like value below is text, and comparing two of them as strings orders
             * them by characters, so parse before comparing: "9.5" sorts after "10.2" as text
             * though it is the smaller number.
             */
            private String addPrice;
            private String averagePrice;
            private String changPoint;
            private String changeMoney;
            private String circulatingTime;
            private String closePrice;
            private String higestPrice;
            /**
             * Kept as text, so leading zeros such as those in "007" survive unchanged.
             */
            private String indexCode;
            private String lowestPrice;
            private String openPrice;
            private String price;
            private String turnoverNum;
            /**
             * Stored on its own like changPoint and changeMoney; none of these is derived from
             * price and closePrice here.
             */
            private String uplowPrice;
            /**
             * Starts as an empty string rather than null, so getChatRoomId returns "" until a
             * value is set; setChatRoomId(null) replaces that default with null.
             */
            private String chatRoomId = "";
            /**
             * Starts at 10 rather than the float default of 0, so a model whose flag was never set
             * reads back 10.
             */
            private float uplowFlag = 10;

            public float getUplowFlag() {
                return uplowFlag;
            }

            public void setUplowFlag(float uplowFlag) {
                this.uplowFlag = uplowFlag;
            }
            public String getChatRoomId() {
                return chatRoomId;
            }

            public void setChatRoomId(String chatRoomId) {
                this.chatRoomId = chatRoomId;
            }

            public String getAddPrice() {
                return addPrice;
            }

            public void setAddPrice(String addPrice) {
                this.addPrice = addPrice;
            }

            public String getAveragePrice() {
                return averagePrice;
            }

            public void setAveragePrice(String averagePrice) {
                this.averagePrice = averagePrice;
            }

            public String getChangPoint() {
                return changPoint;
            }

            public void setChangPoint(String changPoint) {
                this.changPoint = changPoint;
            }

            public String getChangeMoney() {
                return changeMoney;
            }

            public void setChangeMoney(String changeMoney) {
                this.changeMoney = changeMoney;
            }

            public String getCirculatingTime() {
                return circulatingTime;
            }

            public void setCirculatingTime(String circulatingTime) {
                this.circulatingTime = circulatingTime;
            }

            public String getClosePrice() {
                return closePrice;
            }

            public void setClosePrice(String closePrice) {
                this.closePrice = closePrice;
            }

            public String getHigestPrice() {
                return higestPrice;
            }

            public void setHigestPrice(String higestPrice) {
                this.higestPrice = higestPrice;
            }

            public String getIndexCode() {
                return indexCode;
            }

            public void setIndexCode(String indexCode) {
                this.indexCode = indexCode;
            }

            public String getLowestPrice() {
                return lowestPrice;
            }

            public void setLowestPrice(String lowestPrice) {
                this.lowestPrice = lowestPrice;
            }

            public String getOpenPrice() {
                return openPrice;
            }

            public void setOpenPrice(String openPrice) {
                this.openPrice = openPrice;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getTurnoverNum() {
                return turnoverNum;
            }

            public void setTurnoverNum(String turnoverNum) {
                this.turnoverNum = turnoverNum;
            }

            public String getUplowPrice() {
                return uplowPrice;
            }

            public void setUplowPrice(String uplowPrice) {
                this.uplowPrice = uplowPrice;
            }
        }

        /**
         * One point of the price list; time and price are strings while radio is a float.
         */
        public static class MinitePriceListBean {

            /**
             * A primitive float, so it reads 0.0 rather than null when never set; callers cannot
             * tell an unset radio from a real zero.
             */
            private float radio;

            /**
             * Plain text with no allowed values enforced here.
             */
            private String buyAndSell;
            private String price;
            /**
             * Held as text, so list order is whatever the caller set; nothing here sorts points by
             * this value.
             */
            private String time;

            public float getRadio() {
                return radio;
            }

            public void setRadio(float radio) {
                this.radio = radio;
            }

            public String getBuyAndSell() {
                return buyAndSell;
            }

            public void setBuyAndSell(String buyAndSell) {
                this.buyAndSell = buyAndSell;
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
        }

        /**
         * One dated history row with open, close, high, low, today-close and total values, all
         * strings.
         */
        public static class TInvestHisListBean {

            private String investorsAllMoney;
            private String investorsAllNum;
            /**
             * investorsClosePrice and investorsTodayClosePrice are two independent strings; the
             * model keeps both and relates neither to the other.
             */
            private String investorsClosePrice;
            private String investorsDate;
            private String investorsHighestPrice;
            private String investorsLowestPrice;
            private String investorsOpenPrice;
            private String investorsTodayClosePrice;
            /**
             * uplow and uplowPrice are stored separately; neither is derived from the open or
             * close values of the same row.
             */
            private String uplow;
            private String uplowPrice;

            public String getInvestorsAllMoney() {
                return investorsAllMoney;
            }

            public void setInvestorsAllMoney(String investorsAllMoney) {
                this.investorsAllMoney = investorsAllMoney;
            }

            public String getInvestorsAllNum() {
                return investorsAllNum;
            }

            public void setInvestorsAllNum(String investorsAllNum) {
                this.investorsAllNum = investorsAllNum;
            }

            public String getInvestorsClosePrice() {
                return investorsClosePrice;
            }

            public void setInvestorsClosePrice(String investorsClosePrice) {
                this.investorsClosePrice = investorsClosePrice;
            }

            public String getInvestorsDate() {
                return investorsDate;
            }

            public void setInvestorsDate(String investorsDate) {
                this.investorsDate = investorsDate;
            }

            public String getInvestorsHighestPrice() {
                return investorsHighestPrice;
            }

            public void setInvestorsHighestPrice(String investorsHighestPrice) {
                this.investorsHighestPrice = investorsHighestPrice;
            }

            public String getInvestorsLowestPrice() {
                return investorsLowestPrice;
            }

            public void setInvestorsLowestPrice(String investorsLowestPrice) {
                this.investorsLowestPrice = investorsLowestPrice;
            }

            public String getInvestorsOpenPrice() {
                return investorsOpenPrice;
            }

            public void setInvestorsOpenPrice(String investorsOpenPrice) {
                this.investorsOpenPrice = investorsOpenPrice;
            }

            public String getInvestorsTodayClosePrice() {
                return investorsTodayClosePrice;
            }

            public void setInvestorsTodayClosePrice(String investorsTodayClosePrice) {
                this.investorsTodayClosePrice = investorsTodayClosePrice;
            }

            public String getUplow() {
                return uplow;
            }

            public void setUplow(String uplow) {
                this.uplow = uplow;
            }

            public String getUplowPrice() {
                return uplowPrice;
            }

            public void setUplowPrice(String uplowPrice) {
                this.uplowPrice = uplowPrice;
            }
        }
    }
}
