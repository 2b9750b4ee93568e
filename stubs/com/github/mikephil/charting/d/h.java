// Stand-in for MPAndroidChart's y-axis value formatter (called under its obfuscated name).
package com.github.mikephil.charting.d;

import com.github.mikephil.charting.components.YAxis;

public interface h {
    /** The label text for a value on the axis. */
    String a(float value, YAxis yAxis);
}
