/*
 * Reply listing posts with their comments: STATUS and MSG as text, and LIST with one LISTBean per
 * post, each holding its own nested list of UserCommentListBean replies. Posts expose setters for
 * four fields (commentNum, isLiked, isShowAll and likeNum), so these can be changed on the object
 * after loading while the rest stay as read.
 */
package com.ixlelin.miaoba.ui.model;

import java.util.List;

public class CommentModel {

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
         * Counts such as commentNum and likeNum are Strings, so changing one through its setter
         * means writing the new number as text.
         */
        private String commentNum;
        private String content;
        private String hasInvestorsTag;
        private String headURL;
        private String id;
        private String ifIsSelf;
        /**
         * images is a single String, while likedPeople below is a list.
         */
        private String images;
        private String isLiked;
        /**
         * isShowAll and isLiked are Strings, so their on and off states are whatever text the
         * setters are given.
         */
        private String isShowAll;
        private String likeNum;
        private List<String> likedPeople;
        private String postTime;
        private String userName;
        /**
         * Null if the reply never set it; getUserCommentList returns the list as is.
         */
        private List<UserCommentListBean> userCommentList;

        public String getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(String commentNum) {
            this.commentNum = commentNum;
        }

        public String getContent() {
            return content;
        }

        public String getHasInvestorsTag() {
            return hasInvestorsTag;
        }

        public String getHeadURL() {
            return headURL;
        }

        public String getId() {
            return id;
        }

        public String getIfIsSelf() {
            return ifIsSelf;
        }

        public String getImages() {
            return images;
        }

        public String getIsLiked() {
            return isLiked;
        }

        public void setIsLiked(String isLiked) {
            this.isLiked = isLiked;
        }

        public String getIsShowAll() {
            return isShowAll;
        }

        public void setIsShowAll(String isShowAll) {
            this.isShowAll = isShowAll;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }

        public List<String> getLikedPeople() {
            return likedPeople;
        }

        public String getPostTime() {
            return postTime;
        }

        public String getUserName() {
            return userName;
        }

        public List<UserCommentListBean> getUserCommentList() {
            return userCommentList;
        }

        /**
         * One reply in a post's userCommentList: evaId, parentEvaId and userId as Strings, plus
         * userName and content, with getters only and no setters.
         */
        public static class UserCommentListBean {
            private String evaId;
            private String parentEvaId;
            private String userId;
            private String userName;
            private String content;

            public String getContent() {
                return content;
            }

            public String getEvaId() {
                return evaId;
            }

            public String getParentEvaId() {
                return parentEvaId;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }
        }
    }
}
