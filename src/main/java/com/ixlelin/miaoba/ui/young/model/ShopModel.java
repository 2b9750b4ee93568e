/*
 * Holds a server reply for a list of goods: a status, a message and entries with an image address,
 * price, reservation id and title. All values are Strings read through getters only, and the price
 * is text that is not parsed here.
 */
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
        private String imageUrl;
        private String price;
        private String reservationId;
        private String title;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getPrice() {
            return price;
        }

        public String getReservationId() {
            return reservationId;
        }

        public String getTitle() {
            return title;
        }
    }
}
