/*
 * Reply holder whose OBJECT pairs an id string with a password string, both read through getters;
 * OBJECT stays null unless it is filled from outside the class.
 */
package com.ixlelin.miaoba.ui.model;

public class RegistDexHxModel {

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
        private String chatroomsEasemobId;
        private String chatroomsEasemobPassword;

        public String getChatroomsEasemobId() {
            return chatroomsEasemobId;
        }

        public String getChatroomsEasemobPassword() {
            return chatroomsEasemobPassword;
        }
    }
}
