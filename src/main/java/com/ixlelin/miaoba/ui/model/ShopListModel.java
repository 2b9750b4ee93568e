/*
 * Read-only reply holder: STATUS, MSG and a LIST of rows, each with goodsId, image, seconds and
 * title strings returned unchanged.
 */
package com.ixlelin.miaoba.ui.model;

import java.util.List;

public class ShopListModel {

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
        private String goodsId;
        private String image;
        /**
         * seconds is text; any countdown built from it must parse it and handle null or
         * non-numeric values.
         */
        private String seconds;
        private String title;

        public String getGoodsId() {
            return goodsId;
        }

        public String getImage() {
            return image;
        }

        public String getSeconds() {
            return seconds;
        }

        public String getTitle() {
            return title;
        }
    }
}
