package com.ixlelin.miaoba.ui.model;

import java.util.ArrayList;
import java.util.List;

public class ReplayModel {

    private String STATUS;
    private String MSG;
    /** The comments, each with who wrote it, what and when. */
    private List<CommentModel.LISTBean> LIST = new ArrayList<>();

    public String getSTATUS() {
        return STATUS;
    }

    public String getMSG() {
        return MSG;
    }

    public List<CommentModel.LISTBean> getLIST() {
        return LIST;
    }
}
