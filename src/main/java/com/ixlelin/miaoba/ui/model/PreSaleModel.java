/*
 * Holds STATUS and MSG strings, one OBJECT of nine string fields (among them minSell, maxSell,
 * seckilled and total), and a LIST of entries, each with reservationSecond and reservationTitle.
 * Every field is text set from the input, so numbers and times need parsing and any field may be
 * null.
 */
package com.ixlelin.miaoba.ui.model;

import java.util.List;

public class PreSaleModel {

    private String STATUS;
    private String MSG;
    private OBJECTBean OBJECT;
    private List<LISTBean> LIST;

    public String getSTATUS() {
        return STATUS;
    }

    public String getMSG() {
        return MSG;
    }

    public OBJECTBean getOBJECT() {
        return OBJECT;
    }

    public List<LISTBean> getLIST() {
        return LIST;
    }

    public static class OBJECTBean {
        private String investorSeckillEndTime;
        private String investorSeckillPrice;
        private String investorsAvatar;
        private String investorsPcImg;
        private String investorsVideoUrl;
        private String maxSell;
        /**
         * minSell and maxSell are separate strings, and nothing here checks that the minimum is
         * not above the maximum, so compare them only after parsing both.
         */
        private String minSell;
        private String seckilled;
        private String total;

        public String getInvestorSeckillEndTime() {
            return investorSeckillEndTime;
        }

        public String getInvestorSeckillPrice() {
            return investorSeckillPrice;
        }

        public String getInvestorsAvatar() {
            return investorsAvatar;
        }

        public String getInvestorsPcImg() {
            return investorsPcImg;
        }

        public String getInvestorsVideoUrl() {
            return investorsVideoUrl;
        }

        public String getMaxSell() {
            return maxSell;
        }

        public String getMinSell() {
            return minSell;
        }

        public String getSeckilled() {
            return seckilled;
        }

        public String getTotal() {
            return total;
        }
    }

    /**
     * Has the same reservationSecond and reservationTitle fields as OrderTypeModel's entries, but
     * no reservationId.
     */
    public static class LISTBean {
        private String reservationSecond;
        private String reservationTitle;

        public String getReservationSecond() {
            return reservationSecond;
        }

        public String getReservationTitle() {
            return reservationTitle;
        }
    }
}
