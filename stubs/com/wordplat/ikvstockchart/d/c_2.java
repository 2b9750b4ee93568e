// Stand-in for the k-line chart library's colour settings (called under its obfuscated name): the average line colours.
package com.wordplat.ikvstockchart.d;

import android.graphics.Color;

public class c_2 {
    private int ma5Color = Color.rgb(0xF5, 0xA6, 0x23);
    private int ma10Color = Color.rgb(0x41, 0x8F, 0xE1);
    private int ma20Color = Color.rgb(0xD0, 0x02, 0x1B);

    /** MA5 line colour. */
    public int wn() {
        return ma5Color;
    }

    /** MA10 line colour. */
    public int wo() {
        return ma10Color;
    }

    /** MA20 line colour. */
    public int wp() {
        return ma20Color;
    }
}
