/*
 * Reply holder whose OBJECT carries one entry: investorsCode and investorsName, a title,
 * describeContent, and imageUrl and vedioUrl strings, each read through a getter.
 */
package com.ixlelin.miaoba.ui.model;

public class SelectExperience {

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
        private String investorsCode;
        private String investorsName;
        private String title;
        private String describeContent;
        private String imageUrl;
        /**
         * Neither URL is checked here; either may be null or empty, and a caller that loads them
         * must handle both cases.
         */
        private String vedioUrl;

        public String getInvestorsCode() {
            return investorsCode;
        }

        public String getInvestorsName() {
            return investorsName;
        }

        public String getTitle() {
            return title;
        }

        public String getDescribeContent() {
            return describeContent;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getVedioUrl() {
            return vedioUrl;
        }
    }
}
