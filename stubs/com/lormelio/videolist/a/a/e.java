// Stand-in for the video-list library's single active item calculator (called under its obfuscated name): makes the most visible item the active one.
package com.lormelio.videolist.a.a;

import android.view.View;

import com.lormelio.videolist.a.b.a_2;
import com.lormelio.videolist.a.c.b_2;
import com.lormelio.videolist.a.c.c_2;

public class e {
    private final b_2 itemsProvider;
    private final c_2 positionGetter;
    private int activePosition = -1;

    public e(b_2 itemsProvider, c_2 positionGetter) {
        this.itemsProvider = itemsProvider;
        this.positionGetter = positionGetter;
    }

    /** Scrolling stopped: the most visible item becomes the active one. */
    public void uH() {
        calculateActiveItem();
    }

    /**
     * The list scrolled or was laid out (also while idle, as on opening): the active item changes
     * once another one shows more.
     */
    public void eA(int scrollState) {
        calculateActiveItem();
    }

    public int getActivePosition() {
        return activePosition;
    }

    private void calculateActiveItem() {
        int first = positionGetter.getFirstVisiblePosition();
        int last = positionGetter.getLastVisiblePosition();
        if (first < 0 || itemsProvider.uG() == 0) return;
        int best = -1;
        int bestPercent = -1;
        for (int p = first; p <= last && p < itemsProvider.uG(); p++) {
            View view = positionGetter.getViewAt(p);
            int percent = view == null ? 0 : positionGetter.visiblePercent(view);
            // The active item keeps its place on a tie.
            if (percent > bestPercent || (percent == bestPercent && p == activePosition)) {
                best = p;
                bestPercent = percent;
            }
        }
        if (best < 0 || best == activePosition) return;
        a_2 item = itemsProvider.ez(best);
        if (item == null) return;
        if (activePosition >= 0) {
            a_2 old = itemsProvider.ez(activePosition);
            if (old != null) old.deactivate(positionGetter.getViewAt(activePosition), activePosition);
        }
        activePosition = best;
        item.setActive(positionGetter.getViewAt(best), best);
    }
}
