/*
 * Holds STATUS and MSG strings and one OBJECT with a code, a seconds value and a nested head
 * object carrying a user name and avatar.
 */
package com.ixlelin.miaoba.ui.model;

public class OpenRedModel {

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
        private String code;
        private String seconds;
        /**
         * May be null even when the OBJECT around it is present, so check both before reading the
         * name or avatar.
         */
        private HeadBean head;

        public String getCode() {
            return code;
        }

        public String getSeconds() {
            return seconds;
        }

        public HeadBean getHead() {
            return head;
        }

        public static class HeadBean {
            private String userAvatar;
            private String userName;

            public String getUserAvatar() {
                return userAvatar;
            }

            public String getUserName() {
                return userName;
            }
        }
    }
}
