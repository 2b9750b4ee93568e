// Stand-in for the k-line chart library's Entry (called under its obfuscated name): one candle with its moving averages.
package com.wordplat.ikvstockchart.d;

public class a_2 {
    final float open, high, low, close;
    final int volume;
    final String date;
    /** Close averages over 5, 10, 20 entries and volume averages over 5, 10, set by b_2.vF(). */
    float ma5, ma10, ma20, volumeMa5, volumeMa10;

    public a_2(float open, float high, float low, float close, int volume, String date) {
        this.open = open;
        this.high = high;
        this.low = low;
        this.close = close;
        this.volume = volume;
        this.date = date;
    }

    /** MA5 of the close. */
    public float vf() {
        return ma5;
    }

    /** MA10 of the close. */
    public float vg() {
        return ma10;
    }

    /** MA20 of the close. */
    public float vh() {
        return ma20;
    }

    /** MA5 of the volume. */
    public float vi() {
        return volumeMa5;
    }

    /** MA10 of the volume. */
    public float vj() {
        return volumeMa10;
    }
}
