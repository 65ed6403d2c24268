/*
 * Checks the main screen's automatic update check against the server's release record. The test
 * raises that record to one above the installed version code, builds the main screen and polls its
 * started activities for the update screen. It then builds a second main screen the same day and
 * expects none. The check time is stored in MMKV under upgrade_up_check_time, and teardown
 * restores the version code read in setup.
 */
package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obvadex.common.bean.AppUpdateBean;
import com.obvadex.common.updatedialog.UpdateActivityDialog;
import com.obvadex.walk.MainActivity;
import com.weldeza.ads.DeviceInfo3;
import com.weldeza.ads.MmkvHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.walkserver.WalkServer;

/** The main screen's automatic update check: it asks the server once a day and opens the update screen for a newer release. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private WalkServer server;
    /**
     * The release's version code before the test changed it, restored in teardown.
     */
    private int releaseBefore;

    @Before
    public void backend() throws Exception {
        server = Backend.startFresh();
        releaseBefore = server.store().release.versionCode;
    }

    @After
    public void forgetApplication() {
        server.store().release.versionCode = releaseBefore;
        Backend.forgetApplication();
    }

    /** The update screen if the main screen opened it, once the server's answers had time to come. */
    private static Intent updateScreenStarted(MainActivity main) throws InterruptedException {
        // A fixed 1.5-second window, so a null result means nothing opened within it.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            // Each 20 ms sleep gives the server's replies time to arrive; idling the main looper
            // then runs the callbacks they posted.
            ShadowLooper.idleMainLooper();
            // Drains every started intent and skips those for other components, until one names
            // UpdateActivityDialog.
            for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
                // Intents without a component are skipped instead of dereferenced.
                if (started.getComponent() != null
                        && UpdateActivityDialog.class.getName().equals(started.getComponent().getClassName())) {
                    return started;
                }
            }
        }
        return null;
    }

    @Test
    public void newerReleaseOpensTheUpdateScreenOnceADay() throws Exception {
        Backend.login();
        // One above the installed version code makes the release newer; for example, installed 5
        // gives a release of 6.
        server.store().release.versionCode = DeviceInfo3.INSTANCE.getAppVersionCode() + 1;

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent update = updateScreenStarted(main);
        assertNotNull(update);
        // The update screen receives the release as a serializable extra named update_entity.
        AppUpdateBean offered = (AppUpdateBean) update.getSerializableExtra("update_entity");
        assertEquals(server.store().release.versionCode, offered.getVersionCode());
        // A non-zero stored check time shows that the check ran and recorded when.
        assertNotEquals(0L, MmkvHolder.mmkv.decodeLong("upgrade_up_check_time", 0L));

        // A later start the same day does not ask again.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(updateScreenStarted(again));
    }
}
