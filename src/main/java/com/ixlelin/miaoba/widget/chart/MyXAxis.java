package com.ixlelin.miaoba.widget.chart;

import android.util.SparseArray;

import com.github.mikephil.charting.components.XAxis;

/**
 * X axis whose labels stand only at chosen x indices (key: x index, value: label text), drawn by
 * MyXAxisRenderer.
 */
public class MyXAxis extends XAxis {
    private SparseArray<String> labels = new SparseArray<>();

    public SparseArray<String> getXLabels() {
        return labels;
    }

    public void setXLabels(SparseArray<String> labels) {
        this.labels = labels;
    }
}
