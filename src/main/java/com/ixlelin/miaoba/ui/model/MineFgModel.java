/*
 * Holds STATUS and MSG strings and one OBJECT of string fields plus a nested tUserGrowth object
 * with two level strings. No field has a setter or is assigned in the class, so values come only
 * from the input, and any getter, gettUserGrowth included, may return null.
 */
package com.ixlelin.miaoba.ui.model;

public class MineFgModel {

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
        private String brokerNo;
        private String brokerRealName;
        private String investmentNumber;
        /**
         * Has the same name as positionPrice in DepositoryModel and MoneyManagerModel, but each is
         * a separate string in its own model.
         */
        private String positionPrice;
        private String totalRechargeMoney;
        private String totalWithdrawMoney;
        private String totalWorth;
        private String userAvatar;
        private String userName;
        /**
         * The only nested object here. gettUserGrowth returns it directly and it is null when the
         * input omits it, so read its level fields only after a null check.
         */
        private TUserGrowthBean tUserGrowth;

        public String getBrokerNo() {
            return brokerNo;
        }

        public String getBrokerRealName() {
            return brokerRealName;
        }

        public String getInvestmentNumber() {
            return investmentNumber;
        }

        public String getPositionPrice() {
            return positionPrice;
        }

        public String getTotalRechargeMoney() {
            return totalRechargeMoney;
        }

        public String getTotalWithdrawMoney() {
            return totalWithdrawMoney;
        }

        public String getTotalWorth() {
            return totalWorth;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserName() {
            return userName;
        }

        public TUserGrowthBean gettUserGrowth() {
            return tUserGrowth;
        }

        public static class TUserGrowthBean {
            private String userLevel;
            private String userLevelValue;

            public String getUserLevel() {
                return userLevel;
            }

            public String getUserLevelValue() {
                return userLevelValue;
            }
        }
    }
}
