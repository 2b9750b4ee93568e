/*
 * Holds STATUS and MSG strings and a LIST of group entries, each with an id, a name, a class
 * string and a list of avatar strings.
 */
package com.ixlelin.miaoba.ui.model;

import java.util.List;

public class GroupListHeadModel {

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
        /**
         * A list per entry rather than a single string; it may be null or empty, so code showing
         * avatars must check both.
         */
        private List<String> groupAvatar;
        private String groupClass;
        private String groupId;
        private String groupName;

        public List<String> getGroupAvatar() {
            return groupAvatar;
        }

        public String getGroupClass() {
            return groupClass;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }
    }
}
