// Stand-in for the video-list library's ItemsProvider (called under its obfuscated name).
package com.lormelio.videolist.a.c;

import com.lormelio.videolist.a.b.a_2;

public interface b_2 {
    /** The list item at position, or null. */
    a_2 ez(int position);

    /** Number of items. */
    int uG();
}
