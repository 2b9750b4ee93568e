/*
 * Holds a status, a message and one AppVersion record of string settings, with both the outer
 * class and AppVersion marked Serializable.
 */
package com.ixlelin.miaoba.ui.model;

import java.io.Serializable;

public class AppVersionCheck implements Serializable {

    /**
     * A fixed ID keeps serialized outer objects readable after compatible changes to this class.
     * AppVersion declares none, so its ID is computed from its structure.
     */
    private static final long serialVersionUID = 1L;

    private String                     STATUS;
    private String                     MSG;
    private AppVersion                 OBJECT;

    public String getSTATUS() { return STATUS; }
    public void setSTATUS(String sTATUS) {
        STATUS = sTATUS;
        }
    public String getMSG() {
        return MSG;
    }
    public void setMSG(String mSG) {
        MSG = mSG;
    }
    public AppVersion getOBJECT() {
        return OBJECT;
    }
    public void setOBJECT(AppVersion oBJECT) {
        OBJECT = oBJECT;
    }
    /**
     * A non-static inner class, so each AppVersion holds a reference to its enclosing
     * AppVersionCheck, and serializing it also writes that outer object.
     */
    public class AppVersion implements Serializable {
        private String stratery;
        private String version;
        private String ishidden;
        private String redirectlocation;
        private String upgradeDetails;

        public String getPayChannelState() {
            return payChannelState;
        }

        public void setPayChannelState(String payChannelState) {
            this.payChannelState = payChannelState;
        }

        /**
         * Declared after its accessors; field order has no effect on the getters or setters above.
         */
        private String payChannelState;

        public String getUpgradeDetails() {
            return upgradeDetails;
        }

        public void setUpgradeDetails(String upgradeDetails) {
            this.upgradeDetails = upgradeDetails;
        }

        public String getIshidden() {
            return ishidden;
        }

        public void setIshidden(String ishidden) {
            this.ishidden = ishidden;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getRedirectlocation() {
            return redirectlocation;
        }

        public void setRedirectlocation(String redirectlocation) {
            this.redirectlocation = redirectlocation;
        }

        /**
         * The accessor pair is spelled getSTRATERY/setSTRATERY while the field is stratery.
         * JavaBeans introspection keeps the property name STRATERY, because its first two letters
         * are upper case.
         */
        public String getSTRATERY() {
            return stratery;
        }

        public void setSTRATERY(String STRATERY) {
            this.stratery = STRATERY;
        }
    }

}
