/*
 * Reply listing chat entries: STATUS and MSG as text, and LIST whose LISTBeans each carry content,
 * id and seat as Strings.
 */
package com.ixlelin.miaoba.ui.model;

import java.util.List;

public class ChatListModel {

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
        private String miaochatContent;
        private String miaochatId;
        /**
         * miaochatSeat is kept as text like the other two fields; nothing here parses it.
         */
        private String miaochatSeat;

        public String getMiaochatContent() {
            return miaochatContent;
        }

        public String getMiaochatId() {
            return miaochatId;
        }

        public String getMiaochatSeat() {
            return miaochatSeat;
        }
    }
}
