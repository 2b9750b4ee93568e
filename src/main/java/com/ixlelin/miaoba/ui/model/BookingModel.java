/*
 * Reply to a booking action: STATUS and MSG as text, and an OBJECT whose single field is the
 * booking id as a String.
 */
package com.ixlelin.miaoba.ui.model;

public class BookingModel {

    private String STATUS;
    private String MSG;
    private OBJECTBean OBJECT;

    public String getSTATUS() {
        return STATUS;
    }

    public String getMSG() {
        return MSG;
    }

    public OBJECTBean getOBJECT() {
        return OBJECT;
    }

    public static class OBJECTBean {
        private String bookingId;

        public String getBookingId() {
            return bookingId;
        }
    }
}
