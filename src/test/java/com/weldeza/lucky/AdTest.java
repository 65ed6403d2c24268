/*
 * Starts the ad SDK through SdkInitializer2 against the shared backend, then checks that its init
 * succeeds and that a banner loads, counts a click and has its events recorded. Each test uses
 * Backend.start rather than startFresh and waits for DnGlobalVariableParams' sdkInitSuccess before
 * using the SDK.
 */
package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import com.obvadex.oversea.ad.api.ObvaDexAdManagerHolder;
import com.obvadex.oversea.ad.api.ObvaDexAdNative;
import com.obvadex.oversea.ad.bean.ObvaDexAD;

import com.obvadex.oversea.ad.global.DnGlobalConfigParams;
import com.obvadex.oversea.ad.global.DnGlobalVariableParams;
import com.weldeza.ads.SdkInitializer2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        // start reuses the one server in the JVM and sets the backend property, so the init below
        // is sent to it.
        WalkServer server = Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        // MyApplication's init may have gone out before the backend was set; screens that need ads ask again.
        SdkInitializer2.initialize(app);
        Backend.await(() -> DnGlobalVariableParams.getInstance().sdkInitSuccess);

        // The server counts init requests by package name; more than zero means at least one init
        // reached it and was answered.
        assertTrue(server.store().sdkInitCount(app.getPackageName()) > 0);
        // The SDK's config has encryption on, so the init that succeeded was sent encrypted.
        assertTrue(DnGlobalConfigParams.getInstance().isEncrypt);
    }

    @Test
    public void bannerLoadsOnItsStandInAndIsReported() throws Exception {
        WalkServer server = Backend.start();
        SdkInitializer2.initialize(RuntimeEnvironment.getApplication());
        Backend.await(() -> DnGlobalVariableParams.getInstance().sdkInitSuccess);

        // A plain Activity is enough to host the banner; no app screen is needed.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // One-element arrays let the anonymous listener record the loaded view and the clicks.
        View[] loaded = {null};
        int[] clicks = {0};
        // The position banner_test is what the server files this banner's events under.
        ObvaDexAD ad = new ObvaDexAD.Builder().setPositionId("banner_test").setAdAspectRatioType(1).build();
        ObvaDexAdManagerHolder.get().createObvaDexAdNative().loadAndShowBanner(activity, ad,
                new ObvaDexAdNative.ObvaDexBannerADListener() {
                    @Override public void onAdLoad(View view) { loaded[0] = view; container.addView(view); }
                    @Override public void onAdClosed() { }
                    // An SDK error raises an AssertionError with the SDK's message.
                    @Override public void onAdError(int code, String message) { throw new AssertionError(message); }
                    @Override public void onAdExposure() { }
                    @Override public void onAdClicked() { clicks[0]++; }
                    @Override public void onAdShow() { }
                    @Override public void onAdStatus(int type, Object data) { }
                });
        // The banner answers through the SDK's network path, so the load is polled for.
        Backend.await(() -> loaded[0] != null);
        loaded[0].performClick();
        // performClick calls the click listener at once, so exactly one click is counted, with no
        // looper run needed.
        assertEquals(1, clicks[0]);

        // Waits until at least four events have been recorded for the position, then requires that
        // one of them is an IMPRESS event from the YoWin platform.
        Backend.await(() -> server.store().adEvents("banner_test").size() >= 4);
        assertNotNull(server.store().adEvents("banner_test").stream()
                .filter(e -> e.eventType.equals("IMPRESS") && e.platform.equals("YoWin")).findFirst().orElse(null));
    }
}
