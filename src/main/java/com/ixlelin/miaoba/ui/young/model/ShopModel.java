package com.ixlelin.miaoba.ui.young.model;

import java.util.List;

public class ShopModel {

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

        public String getReservationId() {
            return reservationId;
        }
    }
}
