/*
 * Holds one detail record as a tree of plain mutable holders: the outer type carries MSG and
 * STATUS strings, one OBJECTBean and a LIST of LISTBean rows, and OBJECTBean in turn groups a
 * BaseInformationBean, an InvestorsBean and five lists of small row types. No method computes
 * anything. Every getter returns exactly what its setter last stored, or the starting value, so
 * lists are shared with callers rather than copied. Fields start as null except the primitives,
 * which start at zero, and two InvestorsBean strings that start empty. Field names are kept
 * exactly as spelled, so any code that fills or reads these objects by name depends on those
 * spellings.
 */
package com.ixlelin.miaoba.ui.model;

import java.io.Serializable;
import java.util.List;

public class DetailModel {

    /**
     * Paired with STATUS at the top level. It is null until setMSG runs, and nothing in this class
     * ties its value to STATUS.
     */
    private String MSG;

    /**
     * The single nested payload. Nothing here creates it, so callers must null-check it before
     * reaching baseInformation, investors or any of its lists.
     */
    private OBJECTBean OBJECT;
    /**
     * Kept as a String, so checking a status is a string comparison. It may also be null until
     * setSTATUS runs.
     */
    private String STATUS;

    /**
     * Top-level rows, separate from the lists inside OBJECT. It starts null rather than empty, so
     * a caller must check for null before iterating, and only that check tells a missing list from
     * an empty one.
     */
    private List<LISTBean> LIST;

    public String getMSG() {
        return MSG;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }

    public OBJECTBean getOBJECT() {
        return OBJECT;
    }

    /**
     * Replaces the whole payload. Nested parts of a previous OBJECT are dropped, not merged into
     * the new one.
     */
    public void setOBJECT(OBJECTBean OBJECT) {
        this.OBJECT = OBJECT;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * model's state too.
     */
    public List<LISTBean> getLIST() {
        return LIST;
    }

    /**
     * Stores the caller's list without copying, so later changes the caller makes to that list
     * show through getLIST.
     */
    public void setLIST(List<LISTBean> LIST) {
        this.LIST = LIST;
    }

    /**
     * Groups the nested parts of the record. Each part is set on its own and any of them may be
     * null, since no setter fills one part from another.
     */
    public static class OBJECTBean {

        /**
         * Scalar summary values. This is null until setBaseInformation runs.
         */
        private BaseInformationBean baseInformation;

        /**
         * The field starts with a lower t, but its accessors are named TInvestHisList. Code that
         * goes by field name and code that goes by accessor name therefore see different
         * spellings, and renaming one side alone splits them further.
         */
        private List<TInvestHisListBean> tInvestHisList;

        /**
         * Rows holding num, price, time and type as strings. Order is whatever was stored, since
         * nothing here sorts or filters.
         */
        private List<BuyAndSellerListBean> buyAndSellerList;
        /**
         * BuyFiverListBean and SellFilverListBean share a shape but are distinct types. A list of
         * one cannot be assigned where the other is expected without copying each row.
         */
        private List<BuyFiverListBean> buyFiverList;
        /**
         * Rows mixing string time and price with a float radio. The stored order is kept as is.
         */
        private List<MinitePriceListBean> minitePriceList;
        private List<SellFilverListBean> sellFilverList;

        /**
         * A single InvestorsBean rather than a list. It is null until setInvestors runs, so
         * getInvestors must be null-checked.
         */
        private InvestorsBean investors;

        public BaseInformationBean getBaseInformation() {
            return baseInformation;
        }

        public void setBaseInformation(BaseInformationBean baseInformation) {
            this.baseInformation = baseInformation;
        }

        public InvestorsBean getInvestors() {
            return investors;
        }

        public void setInvestors(InvestorsBean investors) {
            this.investors = investors;
        }

        public List<BuyAndSellerListBean> getBuyAndSellerList() {
            return buyAndSellerList;
        }

        public void setBuyAndSellerList(List<BuyAndSellerListBean> buyAndSellerList) {
            this.buyAndSellerList = buyAndSellerList;
        }

        public List<BuyFiverListBean> getBuyFiverList() {
            return buyFiverList;
        }

        public void setBuyFiverList(List<BuyFiverListBean> buyFiverList) {
            this.buyFiverList = buyFiverList;
        }

        public List<MinitePriceListBean> getMinitePriceList() {
            return minitePriceList;
        }

        public void setMinitePriceList(List<MinitePriceListBean> minitePriceList) {
            this.minitePriceList = minitePriceList;
        }

        public List<SellFilverListBean> getSellFilverList() {
            return sellFilverList;
        }

        public void setSellFilverList(List<SellFilverListBean> sellFilverList) {
            this.sellFilverList = sellFilverList;
        }

        public List<TInvestHisListBean> getTInvestHisList() {
            return tInvestHisList;
        }

        public void setTInvestHisList(List<TInvestHisListBean> tInvestHisList) {
            this.tInvestHisList = tInvestHisList;
        }

        /**
         * Every value here is a String except uplowFlag. Any arithmetic or numeric comparison on
         * these prices needs parsing by the caller, including handling null or non-numeric text.
         */
        public static class BaseInformationBean {
            private String changPoint;
            private String lowestPrice;
            private String higestPrice;
            private String addPrice;
            private String changeMoney;
            private String closePrice;
            private String averagePrice;
            private String price;
            /**
             * InvestorsBean also has an investorsPrice field. The two are separate, and nothing
             * here keeps them in step.
             */
            private String investorsPrice;
            private String turnoverNum;
            /**
             * The only primitive in this bean. It reads 0.0f when never set, which a caller cannot
             * tell apart from an explicit zero.
             */
            private float uplowFlag;
            /**
             * InvestorsBean also has an openPrice field. Each bean keeps its own value.
             */
            private String openPrice;
            private String circulatingTime;
            private String stats;

            public String getCirculatingTime() {
                return circulatingTime;
            }

            public void setCirculatingTime(String circulatingTime) {
                this.circulatingTime = circulatingTime;
            }

            public String getInvestorsPrice() {
                return investorsPrice;
            }

            public void setInvestorsPrice(String investorsPrice) {
                this.investorsPrice = investorsPrice;
            }

            public String getTurnoverNum() {
                return turnoverNum;
            }

            public void setTurnoverNum(String turnoverNum) {
                this.turnoverNum = turnoverNum;
            }

            public float getUplowFlag() {
                return uplowFlag;
            }

            public void setUplowFlag(float uplowFlag) {
                this.uplowFlag = uplowFlag;
            }

            public String getClosePrice() {
                return closePrice;
            }

            public void setClosePrice(String closePrice) {
                this.closePrice = closePrice;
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

            public String getHigestPrice() {
                return higestPrice;
            }

            public void setHigestPrice(String higestPrice) {
                this.higestPrice = higestPrice;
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

            public String getChangeMoney() {
                return changeMoney;
            }

            public void setChangeMoney(String changeMoney) {
                this.changeMoney = changeMoney;
            }


            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }

        /**
         * One historical row. Its prices, date and amounts are strings that are not parsed or
         * checked here.
         */
        public static class TInvestHisListBean {
            private String investorsAllMoney;
            private String investorsAllNum;
            private String investorsClosePrice;
            /**
             * An int here, while InvestorsBean and LISTBean hold investorsCode as a String.
             * Matching rows across those types needs a conversion; for example, an int 7 equals
             * the String "7" only after String.valueOf(7) or Integer.parseInt("7").
             */
            private int investorsCode;
            private String investorsDate;
            private String investorsHighestPrice;
            private String investorsLowestPrice;
            private String investorsOpenPrice;
            private String investorsTodayClosePrice;
            /**
             * uplowPrice and uplow are two independent strings. Neither is derived from the price
             * fields in this class.
             */
            private String uplowPrice;
            private String uplow;

            public String getUplow() {
                return uplow;
            }

            public void setUplow(String uplow) {
                this.uplow = uplow;
            }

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

            public int getInvestorsCode() {
                return investorsCode;
            }

            public void setInvestorsCode(int investorsCode) {
                this.investorsCode = investorsCode;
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

            public String getUplowPrice() {
                return uplowPrice;
            }

            public void setUplowPrice(String uplowPrice) {
                this.uplowPrice = uplowPrice;
            }
        }

        /**
         * All four values are strings, so ordering by time or comparing prices needs parsing by
         * the caller. type is stored as given, with no fixed set of values enforced here.
         */
        public static class BuyAndSellerListBean {
            private String num;
            private String price;
            private String time;
            private String type;

            public String getNum() {
                return num;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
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
        }

        /**
         * Has the same two fields as SellFilverListBean and as FiveModel's BuyFiverListBean, yet
         * each is its own type. Moving rows between them means copying num and price one row at a
         * time.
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

        /**
         * Holds time and price as unparsed strings next to a float radio, and buyAndSell as a
         * String with no values enforced.
         */
        public static class MinitePriceListBean {
            private String buyAndSell;
            private String price;
            private String time;
            /**
             * A primitive float, so a row whose radio was never set reports 0.0f.
             */
            private float radio;

            public String getBuyAndSell() {
                return buyAndSell;
            }

            public void setBuyAndSell(String buyAndSell) {
                this.buyAndSell = buyAndSell;
            }

            public float getRadio() {
                return radio;
            }

            public void setRadio(float radio) {
                this.radio = radio;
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
         * Spelled Filver here, unlike FiveModel's SellFiverListBean. The spelling is part of
         * getSellFilverList and setSellFilverList, so renaming the class or field means changing
         * those accessors too.
         */
        public static class SellFilverListBean {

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
         * A static nested class, so it carries no reference to OBJECTBean or DetailModel, and
         * every field is a String. An instance can therefore go through Java serialization on its
         * own, even though its enclosing types do not implement Serializable.
         */
        public static class InvestorsBean implements Serializable {
            private String investorsAvatar;
            private String investorsBirthday;
            private String investorsCityOfBirth;
            /**
             * A String here, unlike the int investorsCode in TInvestHisListBean.
             */
            private String investorsCode;
            private String investorsCreateDate;
            private String investorsDescription;
            private String investorsEthnicity;
            private String investorsFixPrice;
            private String investorsId;
            private String investorsMainAchievements;
            private String investorsName;
            private String investorsNationality;
            private String investorsSchool;
            private String investorsTotalNum;
            private String investorsWork;
            /**
             * Duplicates a name used on BaseInformationBean. Setting one does not change the
             * other.
             */
            private String openPrice;
            private String investorsPcImg;
            private String investorsPrice;
            private String investorsTop3;
            private String investorsTimeScope;
            private String investorsStatus;

            /**
             * These accessors sit above inAWord's declaration, which Java allows. The field still
             * starts null.
             */
            public String getInAWord() {
                return inAWord;
            }

            public void setInAWord(String inAWord) {
                this.inAWord = inAWord;
            }

            private String inAWord;

            public String getChatRoomId() {
                return chatRoomId;
            }

            public void setChatRoomId(String chatRoomId) {
                this.chatRoomId = chatRoomId;
            }

            /**
             * Starts as the empty string rather than null, so getVideoUrl returns "" on a fresh
             * object. setVideoUrl(null) still stores null, so callers cannot count on a non-null
             * result.
             */
            private String investorsVideoUrl="";
            /**
             * Same empty-string start as investorsVideoUrl, so getChatRoomId returns "" until a
             * setter runs.
             */
            private String chatRoomId="";

            /**
             * The accessor pair is named VideoUrl while the field is investorsVideoUrl. The name
             * seen through the getter and setter differs from the field name.
             */
            public String getVideoUrl() {
                return investorsVideoUrl;
            }

            public void setVideoUrl(String investorsVideoUrl) {
                this.investorsVideoUrl = investorsVideoUrl;
            }

            public String getInvestorsPrice() {
                return investorsPrice;
            }

            public void setInvestorsPrice(String investorsPrice) {
                this.investorsPrice = investorsPrice;
            }
            public String getInvestorsTop3() {
                return investorsTop3;
            }

            public void setInvestorsTop3(String investorsTop3) {
                this.investorsTop3 = investorsTop3;
            }

            public String getInvestorsTimeScope() {
                return investorsTimeScope;
            }

            public void setInvestorsTimeScope(String investorsTimeScope) {
                this.investorsTimeScope = investorsTimeScope;
            }

            public String getInvestorsStatus() {
                return investorsStatus;
            }

            public void setInvestorsStatus(String investorsStatus) {
                this.investorsStatus = investorsStatus;
            }

            public String getInvestorsPcImg() {
                return investorsPcImg;
            }

            public void setInvestorsPcImg(String investorsPcImg) {
                this.investorsPcImg = investorsPcImg;
            }

            public String getInvestorsAvatar() {
                return investorsAvatar;
            }

            public void setInvestorsAvatar(String investorsAvatar) {
                this.investorsAvatar = investorsAvatar;
            }

            public String getInvestorsBirthday() {
                return investorsBirthday;
            }

            public void setInvestorsBirthday(String investorsBirthday) {
                this.investorsBirthday = investorsBirthday;
            }

            public String getInvestorsCityOfBirth() {
                return investorsCityOfBirth;
            }

            public void setInvestorsCityOfBirth(String investorsCityOfBirth) {
                this.investorsCityOfBirth = investorsCityOfBirth;
            }

            public String getInvestorsCode() {
                return investorsCode;
            }

            public void setInvestorsCode(String investorsCode) {
                this.investorsCode = investorsCode;
            }

            public String getInvestorsCreateDate() {
                return investorsCreateDate;
            }

            public void setInvestorsCreateDate(String investorsCreateDate) {
                this.investorsCreateDate = investorsCreateDate;
            }

            public String getInvestorsDescription() {
                return investorsDescription;
            }

            public void setInvestorsDescription(String investorsDescription) {
                this.investorsDescription = investorsDescription;
            }

            public String getInvestorsEthnicity() {
                return investorsEthnicity;
            }

            public void setInvestorsEthnicity(String investorsEthnicity) {
                this.investorsEthnicity = investorsEthnicity;
            }

            public String getInvestorsFixPrice() {
                return investorsFixPrice;
            }

            public void setInvestorsFixPrice(String investorsFixPrice) {
                this.investorsFixPrice = investorsFixPrice;
            }

            public String getInvestorsId() {
                return investorsId;
            }

            public void setInvestorsId(String investorsId) {
                this.investorsId = investorsId;
            }

            public String getInvestorsMainAchievements() {
                return investorsMainAchievements;
            }

            public void setInvestorsMainAchievements(String investorsMainAchievements) {
                this.investorsMainAchievements = investorsMainAchievements;
            }

            public String getInvestorsName() {
                return investorsName;
            }

            public void setInvestorsName(String investorsName) {
                this.investorsName = investorsName;
            }

            public String getInvestorsNationality() {
                return investorsNationality;
            }

            public void setInvestorsNationality(String investorsNationality) {
                this.investorsNationality = investorsNationality;
            }

            public String getInvestorsSchool() {
                return investorsSchool;
            }

            public void setInvestorsSchool(String investorsSchool) {
                this.investorsSchool = investorsSchool;
            }

            public String getInvestorsTotalNum() {
                return investorsTotalNum;
            }

            public void setInvestorsTotalNum(String investorsTotalNum) {
                this.investorsTotalNum = investorsTotalNum;
            }

            public String getInvestorsWork() {
                return investorsWork;
            }

            public void setInvestorsWork(String investorsWork) {
                this.investorsWork = investorsWork;
            }

            public String getOpenPrice() {
                return openPrice;
            }

            public void setOpenPrice(String openPrice) {
                this.openPrice = openPrice;
            }
        }
    }

    /**
     * Top-level row type, separate from the lists inside OBJECT. All six values are strings.
     */
    public static class LISTBean {
        private String dynamicCover;
        private String dynamicDate;
        private String dynamicDetails;
        private String dynamicId;
        private String dynamicTitle;
        /**
         * A String here, as on InvestorsBean, so it compares directly with that bean's
         * investorsCode but not with the int in TInvestHisListBean.
         */
        private String investorsCode;

        public String getDynamicCover() {
            return dynamicCover;
        }

        public void setDynamicCover(String dynamicCover) {
            this.dynamicCover = dynamicCover;
        }

        public String getDynamicDate() {
            return dynamicDate;
        }

        public void setDynamicDate(String dynamicDate) {
            this.dynamicDate = dynamicDate;
        }

        public String getDynamicDetails() {
            return dynamicDetails;
        }

        public void setDynamicDetails(String dynamicDetails) {
            this.dynamicDetails = dynamicDetails;
        }

        public String getDynamicId() {
            return dynamicId;
        }

        public void setDynamicId(String dynamicId) {
            this.dynamicId = dynamicId;
        }

        public String getDynamicTitle() {
            return dynamicTitle;
        }

        public void setDynamicTitle(String dynamicTitle) {
            this.dynamicTitle = dynamicTitle;
        }

        public String getInvestorsCode() {
            return investorsCode;
        }

        public void setInvestorsCode(String investorsCode) {
            this.investorsCode = investorsCode;
        }
    }
}
