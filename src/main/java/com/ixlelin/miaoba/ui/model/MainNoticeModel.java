/*
 * Holds STATUS and MSG strings and a LIST of notice entries. Each entry is Serializable and keeps
 * a dataType string alongside investor, group and eva fields. isClick is the only field with a
 * setter, so it is the only per-entry state screen code changes after loading.
 */
package com.ixlelin.miaoba.ui.model;

import java.io.Serializable;
import java.util.List;

public class MainNoticeModel {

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

    /**
     * No serialVersionUID is declared, so changing the fields alters the derived one and breaks
     * reading earlier serialized entries. All fields are String or boolean, so the whole entry can
     * be serialized.
     */
    public static class LISTBean implements Serializable {
        private String dateStr;
        /** True until the user opens the notice from the list. */
        private boolean isClick;
        private String title;
        /** 1 a product, 2 a group chat, 3 a new person, 4 a comment. */
        private String dataType;
        private String investorsCode;
        private String investorsName;
        private String groupName;
        private String groupChatId;
        private String groupType;
        private String evaName;
        private String evaCode;
        private String evaId;

        public String getDateStr() {
            return dateStr;
        }

        public boolean getIsClick() {
            return isClick;
        }

        public void setIsClick(boolean isClick) {
            this.isClick = isClick;
        }

        public String getTitle() {
            return title;
        }

        public String getDataType() {
            return dataType;
        }

        public String getInvestorsCode() {
            return investorsCode;
        }

        public String getInvestorsName() {
            return investorsName;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getGroupChatId() {
            return groupChatId;
        }

        public String getGroupType() {
            return groupType;
        }

        public String getEvaName() {
            return evaName;
        }

        public String getEvaCode() {
            return evaCode;
        }

        public String getEvaId() {
            return evaId;
        }
    }
}
