/*
 * Holds STATUS and MSG strings and one OBJECT with sendUserId and amount; getOBJECT returns null
 * when the input lacks it.
 */
package com.ixlelin.miaoba.ui.model;

public class GrapRedModel {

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

    /** The grab: who sent the packet and how much was got. */
    public static class OBJECTBean {
        private String sendUserId;
        /**
         * Text, so a caller must parse it before any arithmetic.
         */
        private String amount;

        public String getSendUserId() {
            return sendUserId;
        }

        public String getAmount() {
            return amount;
        }
    }
}
