/*
 * Holds a group's member list and group-level details: MSG and STATUS strings, an OBJECTBean with
 * notice and owner values, and a list of LISTBean members. The outer type and both nested types
 * implement Serializable, so a whole instance can go through Java serialization as long as the
 * list stored in LIST is serializable. Accessors store and return values unchanged, except the
 * avatar getter.
 */
package com.ixlelin.miaoba.ui.model;

import com.ixlelin.miaoba.net.AppConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupMemberModel implements Serializable {

    private String MSG;
    private OBJECTBean OBJECT;
    private String STATUS;
    /**
     * Starts as an empty ArrayList, so getLIST on a fresh object returns a list ready to iterate.
     * setLIST(null) undoes that.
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

        private String nickName;
        private String groupNotice;
        /**
         * Defaults to the empty string, so getNoticeTime returns non-null until a caller stores
         * null.
         */
        private String noticeTime = "";
        /**
         * An int, so an unset value reads 0. Each LISTBean has its own isOwner, and nothing here
         * keeps the two in step.
         */
        private int isOwner;

        public int getIsOwner() {
            return isOwner;
        }

        public void setIsOwner(int isOwner) {
            this.isOwner = isOwner;
        }

        public String getNoticeTime() {
            return noticeTime;
        }

        public void setNoticeTime(String noticeTime) {
            this.noticeTime = noticeTime;
        }

        public String getGroupNotice() {
            return groupNotice;
        }

        public void setGroupNotice(String groupNotice) {
            this.groupNotice = groupNotice;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }

    public static class LISTBean implements Serializable {

        private int isOwner;
        private String sortLetters;
        private String nickName;
        private String groupMemberLevel;
        /**
         * Starts empty, so on a fresh object getGroupMemberAvatar returns only
         * AppConfig.imageSuffix.
         */
        private String groupMemberAvatar = "";
        private String userEasemobId;

        public String getUserEasemobId() {
            return userEasemobId;
        }

        public void setUserEasemobId(String userEasemobId) {
            this.userEasemobId = userEasemobId;
        }

        public int getIsOwner() {
            return isOwner;
        }

        public void setIsOwner(int isOwner) {
            this.isOwner = isOwner;
        }

        public String getSortLetters() {
            return sortLetters;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getGroupMemberLevel() {
            return groupMemberLevel;
        }

        public void setGroupMemberLevel(String groupMemberLevel) {
            this.groupMemberLevel = groupMemberLevel;
        }

        /**
         * Appends AppConfig.imageSuffix, read on every call, to the stored value. Storing "a"
         * returns "a" followed by the suffix, and a stored null yields "null" followed by the
         * suffix. Passing the result back into setGroupMemberAvatar makes the next call append the
         * suffix twice.
         */
        public String getGroupMemberAvatar() {
            return groupMemberAvatar + AppConfig.imageSuffix;
        }

        public void setGroupMemberAvatar(String groupMemberAvatar) {
            this.groupMemberAvatar = groupMemberAvatar;
        }
    }
}
