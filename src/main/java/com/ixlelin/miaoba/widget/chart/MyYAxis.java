/*
 * Holds the extra values and label string that MyYAxisRenderer reads when it builds the y-axis
 * labels. The class adds no logic beyond plain getters and setters, apart from setShowMaxAndUnit,
 * which also switches the axis to min/max-only entries.
 */
package com.ixlelin.miaoba.widget.chart;

import com.github.mikephil.charting.components.YAxis;

public class MyYAxis extends YAxis {

    /**
     * Read by the renderer as the text for label index 3.
     */
    private float mMiddlePrice;
    /**
     * Read by the renderer as the text for label index 0.
     */
    private float mLowprice;
    /**
     * Read by the renderer as the text for label index 1.
     */
    private float mMiddlePrice1;
    private float mLowprice1;
    private String minValue;
    /**
     * Read by the renderer as the text for label index 2. It stays 0 until setBaseValue is called.
     */
    private float baseValue = 0f;
    /**
     * Read by the renderer as the text for label index 4.
     */
    private float mTenPrice;
    private float mTenPrice1;

    public MyYAxis(AxisDependency position) {
        super(position);
    }

    public MyYAxis() {

    }

    public float getMiddlePrice() {
        return mMiddlePrice;
    }

    public void setMiddlePrice(float mHighprice) {
        this.mMiddlePrice = mHighprice;
    }

    public float getMiddlePrice1() {
        return mMiddlePrice1;
    }

    public void setMiddlePrice1(float mHighprice1) {
        this.mMiddlePrice1 = mHighprice1;
    }

    public float getLowprice1() {
        return mLowprice1;
    }

    public void setLowprice1(float mLowprice1) {
        this.mLowprice1 = mLowprice1;
    }

    public float getTenPrice() {
        return mTenPrice;
    }

    public void setTenPrice(float mTenPrice) {
        this.mTenPrice = mTenPrice;
    }

    public float getTenPrice1() {
        return mTenPrice1;
    }

    public void setTenPrice1(float mTenPrice1) {
        this.mTenPrice1 = mTenPrice1;
    }


    /**
     * Enables min/max-only entries and stores the string. A non-empty string makes the renderer
     * draw only the top value and a fixed unit label.
     */
    public void setShowMaxAndUnit(String data) {
        setShowOnlyMinMax(true);
        this.minValue = data;
    }

    public float getBaseValue() {
        return baseValue;
    }

    public String getMinValue() {
        return minValue;
    }

    public void setBaseValue(float baseValue) {
        this.baseValue = baseValue;
    }

    public float getLowprice() {
        return mLowprice;
    }

    public void setLowprice(float mLowprice) {
        this.mLowprice = mLowprice;
    }
}
