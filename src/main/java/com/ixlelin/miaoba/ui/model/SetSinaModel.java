/*
 * Reply holder whose OBJECT has three strings, bonus, result and seconds; none is parsed here, so
 * numeric use of bonus or seconds needs the caller to convert it.
 */
package com.ixlelin.miaoba.ui.model;

public class SetSinaModel {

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
        private String bonus;
        private String result;
        private String seconds;

        public String getBonus() {
            return bonus;
        }

        public String getResult() {
            return result;
        }

        public String getSeconds() {
            return seconds;
        }
    }
}
