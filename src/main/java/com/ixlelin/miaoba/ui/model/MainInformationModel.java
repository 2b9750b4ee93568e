/*
 * Holds STATUS and MSG strings, one OBJECT bundling several lists and two nested objects, and a
 * LIST of entries with channel, ftpurl, imageUrl and title. The OBJECT defines one entry type per
 * list, each a set of string fields. The class assigns none of them, so all arrive by reflection
 * and any list or nested object may be null. PreListBean's isFavor is the only field with a
 * setter, and PotentialBean is the only entry type marked Serializable.
 */
package com.ixlelin.miaoba.ui.model;

import java.io.Serializable;
import java.util.List;

public class MainInformationModel {

    private String STATUS;
    private String MSG;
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
     * Each list here stands alone, and nothing links an entry in one list to another, though
     * several entry types share investorsCode and investorsName fields.
     */
    public static class OBJECTBean {
        private String headLabel;
        private List<CarouselBean> carousel;
        private List<PreListBean> preList;
        private List<BuyUseListBean> buyUseList;
        private List<NewYoungListBean> newYoungList;
        private List<BookingCaseBean> bookingCaseList;
        private List<PotentialBean> potentials;
        private List<CouponsBean> coupons;
        private GiftBean gift;
        private YoungHomeBean youngHome;

        public String getHeadLabel() {
            return headLabel;
        }

        public List<CarouselBean> getCarousel() {
            return carousel;
        }

        public List<PreListBean> getPreList() {
            return preList;
        }

        public List<BuyUseListBean> getBuyUseList() {
            return buyUseList;
        }

        public List<NewYoungListBean> getNewYoungList() {
            return newYoungList;
        }

        public List<BookingCaseBean> getBookingCaseList() {
            return bookingCaseList;
        }

        public List<PotentialBean> getPotentials() {
            return potentials;
        }

        public List<CouponsBean> getCoupons() {
            return coupons;
        }

        public GiftBean getGift() {
            return gift;
        }

        public YoungHomeBean getYoungHome() {
            return youngHome;
        }

        /**
         * Has ftpurl, imageUrl and vedioUrl, so a caller must pick which address to use; nothing
         * here says which one is set.
         */
        public static class CarouselBean {
            private String code;
            private String ftpurl;
            private String imageUrl;
            private String name;
            private String status;
            private String title;
            private String vedioUrl;

            public String getCode() {
                return code;
            }

            public String getFtpurl() {
                return ftpurl;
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

        /**
         * Entries here have an isFavor value that screen code can overwrite after loading, unlike
         * the other lists' entries.
         */
        public static class PreListBean {
            private String inAWord;
            private String investorsCode;
            private String investorsName;
            /**
             * Stored as text, not a boolean, so checks must compare strings and handle null.
             */
            private String isFavor;
            /** When the presale opens, in milliseconds; "" when it has no countdown. */
            private String investorsPresellDate;

            public String getInvestorsPresellDate() {
                return investorsPresellDate;
            }

            public String getInAWord() {
                return inAWord;
            }

            public String getInvestorsCode() {
                return investorsCode;
            }

            public String getInvestorsName() {
                return investorsName;
            }

            public String getIsFavor() {
                return isFavor;
            }

            /**
             * Changes this entry in place, so anything holding the same list sees the new value.
             */
            public void setIsFavor(String isFavor) {
                this.isFavor = isFavor;
            }
        }

        /**
         * id and seconds are both text, and seconds must be parsed before it is used as a number.
         */
        public static class BuyUseListBean {
            private String id;
            private String investorsCode;
            private String investorsName;
            private String seconds;

            public String getId() {
                return id;
            }

            public String getInvestorsCode() {
                return investorsCode;
            }

            public String getInvestorsName() {
                return investorsName;
            }

            public String getSeconds() {
                return seconds;
            }
        }

        /**
         * The smallest entry type here, with only investorsCode and investorsName.
         */
        public static class NewYoungListBean {
            private String investorsCode;
            private String investorsName;

            public String getInvestorsCode() {
                return investorsCode;
            }

            public String getInvestorsName() {
                return investorsName;
            }
        }

        /**
         * The getters come in a different order from the fields, but each returns the field of the
         * same name.
         */
        public static class BookingCaseBean {
            private String id;
            private String imageUrl;
            private String title;

            public String getImageUrl() {
                return imageUrl;
            }

            public String getTitle() {
                return title;
            }

            public String getId() {
                return id;
            }
        }

        /**
         * No serialVersionUID is declared, so the Java runtime derives one from the class shape.
         * Adding, removing or renaming a field changes it and makes previously serialized entries
         * unreadable.
         */
        public static class PotentialBean implements Serializable {
            private String imageUrl;
            private String investorsCode;
            private String investorsName;
            private String opus;
            /**
             * Text, like every price field in these models, so parse it before any arithmetic.
             */
            private String price;

            public String getImageUrl() {
                return imageUrl;
            }

            public String getInvestorsCode() {
                return investorsCode;
            }

            public String getInvestorsName() {
                return investorsName;
            }

            public String getOpus() {
                return opus;
            }

            public String getPrice() {
                return price;
            }
        }

        /**
         * Declares no fields, so an entry carries no data; only the size of the coupons list and
         * whether it is null can be read.
         */
        public static class CouponsBean {

        }

        /**
         * Has the same fields as the top-level LISTBean apart from channel, and like CarouselBean
         * it offers both ftpurl and imageUrl.
         */
        public static class GiftBean {
            private String ftpurl;
            private String imageUrl;
            private String title;

            public String getFtpurl() {
                return ftpurl;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * Declares no fields either, so getYoungHome can only tell whether the object is null.
         */
        public static class YoungHomeBean {

        }
    }

    /**
     * Entries of the top-level LIST, separate from every list inside OBJECT.
     */
    public static class LISTBean {
        private String channel;
        private String ftpurl;
        private String imageUrl;
        private String title;

        public String getChannel() {
            return channel;
        }

        public String getFtpurl() {
            return ftpurl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }
    }
}
