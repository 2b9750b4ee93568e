/*
 * Reply with pay setup states: STATUS and MSG as text, and a LIST of LISTBeans, each holding
 * activation, certification, bank card and password status strings.
 */
package com.ixlelin.miaoba.ui.model;

import java.util.List;

public class CheckModel {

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
        private String payActivationStatus;
        private String payCertificationStatus;
        /**
         * Two fields use underscores and two use camel case. Each getter follows its own field's
         * form, so getPay_bankcard_status and getPayActivationStatus sit side by side.
         */
        private String pay_bankcard_status;
        private String pay_password_status;

        public String getPayActivationStatus() {
            return payActivationStatus;
        }

        public String getPayCertificationStatus() {
            return payCertificationStatus;
        }

        public String getPay_bankcard_status() {
            return pay_bankcard_status;
        }

        public String getPay_password_status() {
            return pay_password_status;
        }
    }
}
