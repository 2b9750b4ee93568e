/*
 * Reply holder whose OBJECT carries a single envelopId string, read through
 * getOBJECT().getEnvelopId(); a null OBJECT must be checked before that chained call.
 */
package com.ixlelin.miaoba.ui.model;

public class SetRedModel {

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

    /** The packet just published. */
    public static class OBJECTBean {
        private String envelopId;

        public String getEnvelopId() {
            return envelopId;
        }
    }
}
