/*
 * Holds STATUS and MSG strings and one OBJECT with an image, a label, a price and a contentList of
 * typed entries.
 */
package com.ixlelin.miaoba.ui.model;

import java.util.List;

public class PotentialDetailModel {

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
        private String imageUrl;
        private String labelContent;
        private String price;
        private List<ContentListBean> contentList;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLabelContent() {
            return labelContent;
        }

        public String getPrice() {
            return price;
        }

        public List<ContentListBean> getContentList() {
            return contentList;
        }

        /**
         * Each entry pairs a content string with a type string. The type is text, so code that
         * chooses how to show the content must compare strings and handle null.
         */
        public static class ContentListBean {
            private String content;
            private String type;

            public String getContent() {
                return content;
            }

            public String getType() {
                return type;
            }
        }
    }
}
