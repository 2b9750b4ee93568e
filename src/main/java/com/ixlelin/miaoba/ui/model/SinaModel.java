/*
 * Reply holder whose OBJECT carries bookingId, evaId, roomId and a result string, each returned
 * unchanged; OBJECT itself stays null unless it is filled from outside the class.
 */
package com.ixlelin.miaoba.ui.model;

public class SinaModel {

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
        private String evaId;
        private String result;
        private String roomId;

        public String getBookingId() {
            return bookingId;
        }

        public String getEvaId() {
            return evaId;
        }

        public String getResult() {
            return result;
        }

        public String getRoomId() {
            return roomId;
        }
    }
}
