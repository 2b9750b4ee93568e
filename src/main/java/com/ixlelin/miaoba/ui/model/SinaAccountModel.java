/*
 * Holds only a STATUS and a MSG string, each behind a getter.
 */
package com.ixlelin.miaoba.ui.model;

public class SinaAccountModel {

    private String STATUS;
    private String MSG;

    public String getSTATUS() {
        return STATUS;
    }

    public String getMSG() {
        return MSG;
    }
}
