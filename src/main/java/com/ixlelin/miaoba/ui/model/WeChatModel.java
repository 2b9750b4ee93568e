/*
 * Reply holder whose OBJECT bundles seven strings returned unchanged: appid, mch_id, noncestr,
 * packages, prepay_id, sign and timeStamp.
 */
package com.ixlelin.miaoba.ui.model;

public class WeChatModel {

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
        private String appid;
        /**
         * The names mix underscore and camel case, and each getter follows its field name exactly,
         * as in getMch_id and getPrepay_id.
         */
        private String mch_id;
        private String noncestr;
        private String packages;
        private String prepay_id;
        private String sign;
        /**
         * timeStamp is a String, not a number, and is returned as stored without conversion.
         */
        private String timeStamp;

        public String getAppid() {
            return appid;
        }

        public String getMch_id() {
            return mch_id;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getPackages() {
            return packages;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public String getSign() {
            return sign;
        }

        public String getTimeStamp() {
            return timeStamp;
        }
    }
}
