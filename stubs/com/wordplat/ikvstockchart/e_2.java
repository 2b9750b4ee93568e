// Stand-in for the k-line chart library's KLineHandler (called under its obfuscated name): callbacks of the k-line view.
package com.wordplat.ikvstockchart;

import android.view.MotionEvent;

import com.wordplat.ikvstockchart.d.a_2;

public interface e_2 {
    /** A candle is highlighted (long press). */
    void a(a_2 entry, int entryIndex, float x, float y);

    /** The highlight is cancelled. */
    void ud();

    /** Pulled past the left end. */
    void ue();

    /** Pulled past the right end. */
    void uf();

    /** Single tap. */
    void a(MotionEvent e, float x, float y);

    /** Double tap. */
    void b(MotionEvent e, float x, float y);
}
