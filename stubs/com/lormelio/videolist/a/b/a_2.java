// Stand-in for the video-list library's ListItem (called under its obfuscated name): an item that can be made the active one.
package com.lormelio.videolist.a.b;

import android.view.View;

public interface a_2 {
    /** This item, shown in view at position, becomes the active one. */
    void setActive(View view, int position);

    /** This item, shown in view at position, stops being the active one. */
    void deactivate(View view, int position);
}
