/*
 * Holds a status, a message and an AlipayRecharge pair of trade number and pay-info string, all
 * exposed through plain getters and setters.
 */
package com.ixlelin.miaoba.ui.model;

public class AliPayModel {

    private String STATUS;
    private String MSG;
    private AlipayRecharge OBJECT;

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getMSG() {
        return MSG;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }

    public AlipayRecharge getOBJECT() {
        return OBJECT;
    }

    public void setOBJECT(AlipayRecharge OBJECT) {
        this.OBJECT = OBJECT;
    }

    /**
     * A non-static inner class: each instance keeps a reference to an enclosing AliPayModel, and
     * code outside must create it as outer.new AlipayRecharge().
     */
    public class AlipayRecharge {

        private String outTradeNo;
        private String payInfo;

        public String getPayInfo() {
            return payInfo;
        }

        public void setPayInfo(String payInfo) {
            this.payInfo = payInfo;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }
    }
}
