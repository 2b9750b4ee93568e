/*
 * Holds STATUS and MSG strings and a LIST of entries, each with reservationId, reservationSecond
 * and reservationTitle strings.
 */
package com.ixlelin.miaoba.ui.model;

import java.util.List;

public class OrderTypeModel {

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
        private String reservationId;
        /**
         * Text, so a caller must parse it and handle null before using it as a number.
         */
        private String reservationSecond;
        private String reservationTitle;

        public String getReservationId() {
            return reservationId;
        }

        public String getReservationSecond() {
            return reservationSecond;
        }

        public String getReservationTitle() {
            return reservationTitle;
        }
    }
}
