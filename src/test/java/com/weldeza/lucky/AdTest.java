package com.weldeza.lucky;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.obvadex.oversea.ad.global.DnGlobalConfigParams;
import com.obvadex.oversea.ad.global.DnGlobalVariableParams;
import com.weldeza.ads.SdkInitializer2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.walkserver.WalkServer;

/** The ad SDK as MyApplication starts it: its encrypted init reaches the replacement server and succeeds. */
@RunWith(RobolectricTestRunner.class)
public class AdTest {

    @After
    public void forgetApplication() {
        Backend.forgetApplication();
    }

    @Test
    public void sdkInitSucceedsAgainstTheServer() throws Exception {
        WalkServer server = Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        // MyApplication's init may have gone out before the backend was set; screens that need ads ask again.
        SdkInitializer2.initialize(app);
        Backend.await(() -> DnGlobalVariableParams.getInstance().sdkInitSuccess);

        assertTrue(server.store().sdkInitCount(app.getPackageName()) > 0);
        assertTrue(DnGlobalConfigParams.getInstance().isEncrypt);
    }
}
