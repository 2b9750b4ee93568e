/*
 * Flat read-only holder of 23 String fields, each returned unchanged by its getter; the class does
 * no parsing, validation or defaulting, so any field can come back null.
 */
package com.ixlelin.miaoba.ui.model;

public class QuoDetailModel {

    private String achievementLP;
    private String beginTime;
    private String birthday;
    private String briefbiography;
    private String corporationNameCN;
    private String countryCN;
    private String endTime;
    private String firstName;
    /**
     * Four separate image fields, not a list; a caller wanting all of them reads getHeadimg1 to
     * getHeadimg4 in turn and must allow for any that are null.
     */
    private String headimg1;
    private String headimg2;
    private String headimg3;
    private String headimg4;
    private String history;
    private String lastName;
    /**
     * Times are kept as plain strings, so comparing beginTime, endTime and nowTime, or parsing
     * them, is left to the caller.
     */
    private String nowTime;
    private String performance;
    /**
     * Prices and the rate are strings as well; numeric use needs parsing by the caller, which
     * fails on null or non-numeric text.
     */
    private String preBuyPrice;
    private String preProfitRate;
    private String priceTime;
    private String receivingTime;
    private String sellPrice;
    private String starService;
    /**
     * Lowercase status with no MSG, unlike the STATUS/MSG pair carried by the other reply classes
     * in this package.
     */
    private String status;

    public String getAchievementLP() {
        return achievementLP;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBriefbiography() {
        return briefbiography;
    }

    public String getCorporationNameCN() {
        return corporationNameCN;
    }

    public String getCountryCN() {
        return countryCN;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getHeadimg1() {
        return headimg1;
    }

    public String getHeadimg2() {
        return headimg2;
    }

    public String getHeadimg3() {
        return headimg3;
    }

    public String getHeadimg4() {
        return headimg4;
    }

    public String getHistory() {
        return history;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNowTime() {
        return nowTime;
    }

    public String getPerformance() {
        return performance;
    }

    public String getPreBuyPrice() {
        return preBuyPrice;
    }

    public String getPreProfitRate() {
        return preProfitRate;
    }

    public String getPriceTime() {
        return priceTime;
    }

    public String getReceivingTime() {
        return receivingTime;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public String getStarService() {
        return starService;
    }

    public String getStatus() {
        return status;
    }
}
