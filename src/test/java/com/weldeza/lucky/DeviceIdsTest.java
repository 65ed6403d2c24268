/*
 * Starts the app against the local WalkServer and follows two device ids, the gaid kept in
 * DnGlobalVariableParams and the suuid from DnSuuid. It waits for the gaid, clears sdkInitSuccess
 * and runs SdkInitializer2.initialize again so an init request reaches this server. It then checks
 * that the same ids sit in AdConstants, in the GAID entry of PrefsCache, and in what the server
 * stored for the package and suuid.
 */
package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.obvadex.oversea.ad.global.DnGlobalVariableParams;
import com.obvadex.oversea.ad.mix.util.PrefsCache;
import com.obvadex.oversea.suuid.api.DnSuuid;
import com.weldeza.ads.AdConstants;
import com.weldeza.ads.SdkInitializer2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.walkserver.WalkServer;

/**
 * The device ids that the app's start obtains (MyApplication: the advertising id through DnGAIDUtils, the SUUID
 * through DnSuuid) and where they go: the ad SDK's init request that the replacement server answers.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdsTest {

    @After
    public void forgetApplication() {
        Backend.forgetApplication();
    }

    @Test
    public void idsOfTheAppsStartReachTheServerWithTheAdSdkInit() throws Exception {
        WalkServer server = Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        // The advertising id lookup of the app's start answers on a pool thread; the SDK's listener keeps the id.
        Backend.await(() -> !DnGlobalVariableParams.getInstance().gaid.isEmpty());
        // A new process has not started the ad SDK (an earlier test in this JVM may have); MyApplication's own init
        // went out before the backend was set, so ask again as the screens that need ads do.
        DnGlobalVariableParams.getInstance().sdkInitSuccess = false;
        SdkInitializer2.initialize(app);
        Backend.await(() -> DnGlobalVariableParams.getInstance().sdkInitSuccess);

        String suuid = DnSuuid.getInstance().getSuuid(app);
        String gaid = DnGlobalVariableParams.getInstance().gaid;
        // The suuid must be non-empty, so the matches below aren't just two empty strings.
        assertFalse(suuid.isEmpty());
        assertEquals(suuid, AdConstants.INSTANCE.getSuuid());
        assertEquals(gaid, PrefsCache.get(app, "GAID", ""));
        // The server keys its stored gaid by package name and suuid, so a match shows both ids
        // reached it in one init.
        assertEquals(gaid, server.store().sdkInitGaid(app.getPackageName(), suuid));
    }
}
