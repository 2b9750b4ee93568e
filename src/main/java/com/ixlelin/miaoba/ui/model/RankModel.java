/*
 * Read-only reply holder with STATUS, MSG and a LIST of per-user rows; there are no setters, so
 * callers reach the values only through the getters.
 */
package com.ixlelin.miaoba.ui.model;

import java.util.List;

public class RankModel {

    private String STATUS;
    private String MSG;
    private List<LISTBean> LIST;

    public String getSTATUS() {
        return STATUS;
    }

    public String getMSG() {
        return MSG;
    }

    public List<LISTBean> getLIST() {
        return LIST;
    }

    public static class LISTBean {
        /**
         * positionMarketValue and possessNum are strings, so any sorting or arithmetic on them
         * needs parsing first.
         */
        private String positionMarketValue;
        private String possessNum;
        private String userAvatar;
        private String userName;

        public String getPositionMarketValue() {
            return positionMarketValue;
        }

        public String getPossessNum() {
            return possessNum;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserName() {
            return userName;
        }
    }
}
