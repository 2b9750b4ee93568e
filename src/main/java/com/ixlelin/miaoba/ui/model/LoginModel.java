/*
 * Holds the result of a login: message and status text, an OBJECTBean of user account fields, and
 * a list of LISTBean group entries with a class, nickname, id, name and avatar list. The outer
 * class and both nested beans implement Serializable, so a whole model can be written and read
 * back through standard Java serialization, as long as the list implementations stored in it are
 * serializable too. Most values are Strings passed through unchanged; the avatar getter is the one
 * accessor that alters what it returns.
 */
package com.ixlelin.miaoba.ui.model;

import com.ixlelin.miaoba.net.AppConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LoginModel implements Serializable {

    private String MSG;
    private OBJECTBean OBJECT;
    private String STATUS;
    /**
     * Starts as an empty ArrayList, so getLIST returns an empty list rather than null until
     * setLIST replaces it; passing null to setLIST does bring null back.
     */
    private List<LISTBean> LIST = new ArrayList<>();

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

    public List<LISTBean> getLIST() {
        return LIST;
    }

    public void setLIST(List<LISTBean> LIST) {
        this.LIST = LIST;
    }

    public static class OBJECTBean implements Serializable {

        /**
         * Defaults to an empty string, so before any value is set getUserAvatar returns just
         * AppConfig.imageSuffix rather than text starting with "null".
         */
        private String userAvatar = "";
        private String userName;
        private String userTel;
        private String userId;
        private String newUserFlag;
        private String userFeeRate;
        private String userEasemobId;
        /**
         * Stored as plain text alongside the other fields and written out with the rest when the
         * model is serialized.
         */
        private String userEasemobPassword;
        private String issuerFlag;
        private String brokerRealName;
        /**
         * Has no accessor of its own name; getBrokerNo and setBrokerNo read and write this field.
         */
        private String brokerUserTel;
        private String mobileCountryCode;
        private String userPayStats;
        private String wxFeeLabelFlag;
        /**
         * These three start with set text values instead of null and keep them until their setters
         * run; apart from userAvatar, every other field in this bean starts null.
         */
        private String miaochatAlertFlag = "2";
        private String sessionId = "";
        private String passwordEmpty = "0";

        public String getPasswordEmpty() {
            return passwordEmpty;
        }

        public void setPasswordEmpty(String passwordEmpty) {
            this.passwordEmpty = passwordEmpty;
        }
        public String getSessionId() {
            return sessionId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }


        public String getWxFeeLabelFlag() {
            return wxFeeLabelFlag;
        }

        public void setWxFeeLabelFlag(String wxFeeLabelFlag) {
            this.wxFeeLabelFlag = wxFeeLabelFlag;
        }

        public String getMiaochatAlertFlag() {
            return miaochatAlertFlag;
        }

        public void setMiaochatAlertFlag(String miaochatAlertFlag) {
            this.miaochatAlertFlag = miaochatAlertFlag;
        }

        public String getNewUserFlag() {
            return newUserFlag;
        }

        public void setNewUserFlag(String newUserFlag) {
            this.newUserFlag = newUserFlag;
        }

        public String getUserFeeRate() {
            return userFeeRate;
        }

        public void setUserFeeRate(String userFeeRate) {
            this.userFeeRate = userFeeRate;
        }

        public String getUserEasemobId() {
            return userEasemobId;
        }

        public void setUserEasemobId(String userEasemobId) {
            this.userEasemobId = userEasemobId;
        }

        public String getUserEasemobPassword() {
            return userEasemobPassword;
        }

        public void setUserEasemobPassword(String userEasemobPassword) {
            this.userEasemobPassword = userEasemobPassword;
        }

        public String getIssuerFlag() {
            return issuerFlag;
        }

        public void setIssuerFlag(String issuerFlag) {
            this.issuerFlag = issuerFlag;
        }

        public String getBrokerRealName() {
            return brokerRealName;
        }

        public void setBrokerRealName(String brokerRealName) {
            this.brokerRealName = brokerRealName;
        }

        public String getBrokerNo() {
            return brokerUserTel;
        }

        public void setBrokerNo(String brokerNo) {
            this.brokerUserTel = brokerNo;
        }

        public String getMobileCountryCode() {
            return mobileCountryCode;
        }

        public void setMobileCountryCode(String mobileCountryCode) {
            this.mobileCountryCode = mobileCountryCode;
        }

        public String getUserPayStats() {
            return userPayStats;
        }

        public void setUserPayStats(String userPayStats) {
            this.userPayStats = userPayStats;
        }

        /**
         * Appends AppConfig.imageSuffix on every read, so what is set and what is read differ:
         * setting "a.png" reads back "a.png" plus the suffix, and feeding the read value back into
         * setUserAvatar adds the suffix a second time; a null avatar reads back as "null" followed
         * by the suffix.
         */
        public String getUserAvatar() {
            return userAvatar + AppConfig.imageSuffix;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserTel() {
            return userTel;
        }

        public void setUserTel(String userTel) {
            this.userTel = userTel;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

    }

    /**
     * One group entry; all fields are null until their setters run.
     */
    public static class LISTBean implements Serializable {

        private String groupClass;
        private String nickName;
        private String groupId;
        private String groupName;
        /**
         * Stored by reference and null until set; unlike the outer LIST it has no empty default.
         */
        private List<String> groupAvatar;


        public String getGroupClass() {
            return groupClass;
        }

        public void setGroupClass(String groupClass) {
            this.groupClass = groupClass;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public List<String> getGroupAvatar() {
            return groupAvatar;
        }

        public void setGroupAvatar(List<String> groupAvatar) {
            this.groupAvatar = groupAvatar;
        }

    }
}
