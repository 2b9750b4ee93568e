// Stand-in for the k-line chart library's EntrySet (called under its obfuscated name): the candles and their averages.
package com.wordplat.ikvstockchart.d;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    private final List<a_2> entries = new ArrayList<>();

    /** The entries, in order. */
    public List<a_2> vw() {
        return entries;
    }

    /** Appends an entry. */
    public void a(a_2 entry) {
        entries.add(entry);
    }

    /** Works out each entry's moving averages (over the entries so far while fewer than n exist). */
    public void vF() {
        for (int i = 0; i < entries.size(); i++) {
            a_2 e = entries.get(i);
            e.ma5 = average(i, 5, false);
            e.ma10 = average(i, 10, false);
            e.ma20 = average(i, 20, false);
            e.volumeMa5 = average(i, 5, true);
            e.volumeMa10 = average(i, 10, true);
        }
    }

    private float average(int end, int n, boolean volume) {
        int start = Math.max(0, end - n + 1);
        float sum = 0;
        for (int i = start; i <= end; i++) {
            sum += volume ? entries.get(i).volume : entries.get(i).close;
        }
        return sum / (end - start + 1);
    }
}
