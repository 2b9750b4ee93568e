/*
 * Holds the server reply for the home page: a status and message, one OBJECT grouping the page's
 * sections, and a separate LIST of entries with a channel, image and title. The sections are the
 * carousel, a list of people, dated news titles, goods and videos, each a list of its own nested
 * type. Every value is read through a getter, and none has a setter. A field never filled keeps
 * the Java default, null, and its getter returns that null as it is rather than an empty list.
 */
package com.ixlelin.miaoba.ui.young.model;

import java.util.List;

public class YoungHomeModel {

    private String STATUS;
    private String MSG;
    /**
     * One object holding every section list of the page, beside the top-level LIST.
     */
    private OBJECTBean OBJECT;
    private List<LISTBean> LIST;

    public String getSTATUS() {
        return STATUS;
    }

    public String getMSG() {
        return MSG;
    }

    public OBJECTBean getOBJECT() {
        return OBJECT;
    }

    public List<LISTBean> getLIST() {
        return LIST;
    }

    /**
     * Groups the five section lists. Each getter returns its list as stored, so a caller must
     * handle null for a section that was never set.
     */
    public static class OBJECTBean {
        private List<CarouselBean> carousel;
        private List<YoungListBean> youngList;
        private List<YoungDynamicListBean> youngDynamicList;
        private List<YoungGoodsListBean> youngGoodsList;
        private List<YoungVideoListBean> youngVideoList;

        public List<CarouselBean> getCarousel() {
            return carousel;
        }

        public List<YoungListBean> getYoungList() {
            return youngList;
        }

        public List<YoungDynamicListBean> getYoungDynamicList() {
            return youngDynamicList;
        }

        public List<YoungGoodsListBean> getYoungGoodsList() {
            return youngGoodsList;
        }

        public List<YoungVideoListBean> getYoungVideoList() {
            return youngVideoList;
        }

        /**
         * A carousel slide: an image, title and name with a code and status, plus two further
         * addresses, ftpUrl and vedioUrl.
         */
        public static class CarouselBean {
            private String code;
            private String ftpUrl;
            private String imageUrl;
            private String name;
            private String status;
            private String title;
            private String vedioUrl;

            public String getCode() {
                return code;
            }

            public String getFtpUrl() {
                return ftpUrl;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getName() {
                return name;
            }

            public String getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public String getVedioUrl() {
                return vedioUrl;
            }
        }

        public static class YoungListBean {
            private String investorsAvatar;
            private String investorsCode;
            private String investorsName;

            public String getInvestorsAvatar() {
                return investorsAvatar;
            }

            public String getInvestorsCode() {
                return investorsCode;
            }

            public String getInvestorsName() {
                return investorsName;
            }
        }

        /**
         * A news line whose date is kept as text, not parsed into a date type.
         */
        public static class YoungDynamicListBean {
            private String dynamicDate;
            private String dynamicTitle;

            public String getDynamicDate() {
                return dynamicDate;
            }

            public String getDynamicTitle() {
                return dynamicTitle;
            }
        }

        /**
         * Has the same four fields as ShopModel.LISTBean but is a type of its own, so one can't be
         * passed where the other is expected without copying.
         */
        public static class YoungGoodsListBean {
            private String imageUrl;
            private String price;
            private String reservationId;
            private String title;

            public String getImageUrl() {
                return imageUrl;
            }

            public String getPrice() {
                return price;
            }

            public String getReservationId() {
                return reservationId;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * Unlike MoreVideoModel.LISTBean, it carries a video name but no publisher avatar, name,
         * introduction or upvote count.
         */
        public static class YoungVideoListBean {
            private String investorsCode;
            private String videoCover;
            private String videoName;
            private String videoUrl;

            public String getInvestorsCode() {
                return investorsCode;
            }

            public String getVideoCover() {
                return videoCover;
            }

            public String getVideoName() {
                return videoName;
            }

            public String getVideoUrl() {
                return videoUrl;
            }
        }
    }

    /**
     * A top-level entry with a channel besides an image, ftpUrl and title.
     */
    public static class LISTBean {
        private String channel;
        private String ftpUrl;
        private String imageUrl;
        private String title;

        public String getChannel() {
            return channel;
        }

        public String getFtpUrl() {
            return ftpUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }
    }
}
