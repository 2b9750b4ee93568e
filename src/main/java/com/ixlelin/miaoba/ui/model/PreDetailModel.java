/*
 * Holds STATUS and MSG strings and one OBJECT of thirteen string fields: birthday, description,
 * ethnicity, main achievements, name, nationality, school and work, plus an image, a presale date,
 * a time scope, a price and a video address. None has a setter, so all come from the input and any
 * may be null.
 */
package com.ixlelin.miaoba.ui.model;

public class PreDetailModel {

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
        private String investorsBirthday;
        private String investorsDescription;
        private String investorsEthnicity;
        private String investorsMainAchievements;
        private String investorsName;
        private String investorsNationality;
        private String investorsPcImg;
        /**
         * Has the same field name as PreListBean's in MainInformationModel and is held as text; a
         * countdown built from it must parse it and handle an empty or null value.
         */
        private String investorsPresellDate;
        private String investorsSchool;
        /**
         * Held as one string; any range it holds is not split here.
         */
        private String investorsTimeScope;
        private String investorsWork;
        private String price;
        private String videoUrl;

        public String getInvestorsBirthday() {
            return investorsBirthday;
        }

        public String getInvestorsDescription() {
            return investorsDescription;
        }

        public String getInvestorsEthnicity() {
            return investorsEthnicity;
        }

        public String getInvestorsMainAchievements() {
            return investorsMainAchievements;
        }

        public String getInvestorsName() {
            return investorsName;
        }

        public String getInvestorsNationality() {
            return investorsNationality;
        }

        public String getInvestorsPcImg() {
            return investorsPcImg;
        }

        public String getInvestorsPresellDate() {
            return investorsPresellDate;
        }

        public String getInvestorsSchool() {
            return investorsSchool;
        }

        public String getInvestorsTimeScope() {
            return investorsTimeScope;
        }

        public String getInvestorsWork() {
            return investorsWork;
        }

        public String getPrice() {
            return price;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}
