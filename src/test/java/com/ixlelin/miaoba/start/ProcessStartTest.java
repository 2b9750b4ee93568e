/*
 * Checks what MyApplication.onCreate has already set up by the time a test runs. This covers the
 * image loader, the "local" channel, the analytics key and channel, and a channel line in the log.
 * It then calls onCreate a second time and reads the chat client's private connectionListeners
 * list by reflection, to check that repeating setup leaves a single listener.
 */
package com.ixlelin.miaoba.start;

import static org.junit.Assert.*;

import com.c.a.b_2;
import com.hyphenate.chat.EMClient;
import com.ixlelin.miaoba.AppTest;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.net.AppConfig;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;

/** MyApplication.onCreate, as the manifest creates it for the main process. */
public class ProcessStartTest extends AppTest {
    @Test
    public void onCreateSetsUpLoggerImageLoadersAnalyticsAndChatClientOnce() throws Exception {
        MyApplication app = MyApplication.getInstance();
        assertNotNull(app);
        assertTrue(ImageLoader.getInstance().isInited());
        assertEquals("local", app.getChannel());
        assertEquals(AppConfig.analyticsAppId, b_2.config().appKey);
        assertEquals("local", b_2.config().channel);
        // The log is searched for the exact channel line under the MiaoBaApplication tag.
        assertTrue(ShadowLog.getLogsForTag("MiaoBaApplication").stream().anyMatch(l -> l.msg.equals("║ 渠道:local")));

        app.onCreate();
        // One entry after two onCreate calls means the second call added no second listener.
        assertEquals(1, connectionListeners().size());
    }

    private static List<?> connectionListeners() throws Exception {
        // The field is private, so it is opened by reflection; if the name differs in EMClient,
        // getDeclaredField throws and the test fails.
        Field field = EMClient.class.getDeclaredField("connectionListeners");
        field.setAccessible(true);
        return (List<?>) field.get(EMClient.getInstance());
    }
}
