/*
 * Follows the launch as Start runs it. On a first run, the screen after the splash's ring is
 * GuideActivity with four pages, and paging through it reaches MainActivity and finishes the
 * guide. A second launch in the same test goes straight to MainActivity.
 */
package com.ixlelin.miaoba.start;

import static org.junit.Assert.*;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.ixlelin.miaoba.AppTest;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.activity.start.GuideActivity;

import org.junit.Test;

/** First run: splash, the four guide pages, main screen; later runs skip the guide. */
public class GuideTest extends AppTest {
    @Test
    public void firstRunGoesThroughTheGuideToTheMainScreen() {
        Activity screen = Start.afterRing(Start.launch());
        assertTrue(screen instanceof GuideActivity);
        assertEquals(4, ((ViewPager) screen.findViewById(R.id.guide_viewpager)).getAdapter().getCount());
        MainActivity main = Start.throughGuide((GuideActivity) screen);
        assertNotNull(main.findViewById(R.id.main_viewpager));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void laterRunGoesStraightToTheMainScreen() {
        Start.afterRing(Start.launch());
        // Only the second of two launches is checked; once one run is done, the splash opens
        // MainActivity.
        assertTrue(Start.afterRing(Start.launch()) instanceof MainActivity);
    }
}
