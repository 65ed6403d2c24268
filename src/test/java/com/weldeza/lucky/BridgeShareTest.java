package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import app.bridge.WebPageManager;
import app.bridge.WebViewBridge;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Sharing from a task-centre page (the em.* bridge's share and getShareAppList), called as the page calls them on a
 * page that WebPageManager creates. The page's answers go back through a hidden call format, so the tests look at
 * what the app does: the intents it starts and the share events it reports.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeShareTest {

    @After
    public void forgetApplication() {
        WebPageManager.getInstance().pages.clear();
        Backend.forgetApplication();
    }

    /**
     * app/bridge/ShareHandler shares only when the share module is registered with BTModuleManager under the name it
     * keeps; BTModuleManager registers its modules under hidden names (emptied arrays), so with an app that takes the
     * share installed and an activity in front, nothing is started and no share result (success or failure) is
     * reported: the share stops at that check, before ShareDispatcher.
     */
    @Test
    public void pageShareToAnInstalledAppStopsAtTheShareModuleCheck() {
        Application app = RuntimeEnvironment.getApplication();
        installShareTarget(app, "com.whatsapp", "com.whatsapp.ContactPicker");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewBridge bridge = page("task", "https://task.example/index.html");

        bridge.getShareAppList();
        bridge.share("{\"type\":0,\"content\":\"Walk with me\",\"link\":\"https://walk.example/i/42\",\"imgUrl\":\"\"}");

        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(shareEvents().isEmpty());
    }

    /** A share request without its type is refused before any app is asked, and reported as a failed share. */
    @Test
    public void pageShareWithoutATypeIsReportedAsFailed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WebViewBridge bridge = page("task", "https://task.example/index.html");
        String request = "{\"content\":\"Walk with me\",\"link\":\"https://walk.example/i/42\"}";

        bridge.share(request);

        List<JSONObject> events = shareEvents();
        assertEquals(1, events.size());
        assertEquals("emsdk_share_failed", events.get(0).getString("event"));
        assertEquals("param invalid", events.get(0).getJSONObject("params").getString("error"));
        assertEquals(request, events.get(0).getJSONObject("params").getString("content"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private static WebViewBridge page(String name, String url) {
        WebPageManager manager = WebPageManager.getInstance();
        manager.createPage(name, url);
        WebViewBridge bridge = manager.pages.get(name).bridge;
        assertNotNull(bridge);
        return bridge;
    }

    /** The share events (emsdk_share_*) the app reported through ErrorReporter. */
    private static List<JSONObject> shareEvents() {
        return ShadowLog.getLogsForTag("ErrorReporter").stream()
                .map(log -> {
                    try {
                        return new JSONObject(log.msg);
                    } catch (Exception e) {
                        return new JSONObject();
                    }
                })
                .filter(event -> event.optString("event").startsWith("emsdk_share_"))
                .collect(Collectors.toList());
    }

    /** An installed app with an activity that takes text shares (ACTION_SEND, text/plain). */
    private static void installShareTarget(Application app, String packageName, String activity) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName component = new ComponentName(packageName, activity);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        try {
            IntentFilter filter = new IntentFilter(Intent.ACTION_SEND, "text/plain");
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
