/*
 * Holds STATUS and MSG strings and a LIST of entries, each with deviceName, deviceDescription and
 * infoId strings.
 */
package com.ixlelin.miaoba.ui.model;

import java.util.List;

public class MoreDeviceModel {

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
        private String deviceDescription;
        private String deviceName;
        /**
         * The only identifier in an entry; it is held as text and is null if absent.
         */
        private String infoId;

        public String getDeviceDescription() {
            return deviceDescription;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getInfoId() {
            return infoId;
        }
    }
}
