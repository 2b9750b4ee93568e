/*
 * Reply holder with STATUS, MSG and a LIST of rows of four String fields; unlike the outer class,
 * each row has setters.
 */
package com.ixlelin.miaoba.ui.model;

import java.util.List;

public class SerachModel {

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

    /**
     * Every field has a setter, so callers can change rows after loading, and the change is seen
     * by anyone holding the same row object.
     */
    public static class LISTBean {
        private String flag;
        private String investorsCode;
        private String investorsName;
        private String isYoung;

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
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

        public String getIsYoung() {
            return isYoung;
        }

        public void setIsYoung(String isYoung) {
            this.isYoung = isYoung;
        }
    }
}
