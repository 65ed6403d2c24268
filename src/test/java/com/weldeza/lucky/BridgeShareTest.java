/*
 * Checks a page's share call by the events the app logs under the ErrorReporter tag, which
 * Robolectric's ShadowLog collects and the test parses as JSON. page() creates the page through
 * WebPageManager and takes its bridge field, failing early if the page has none. The @After method
 * empties the manager's pages and forgets Backend's application, so each test starts with no page
 * and no earlier share events in play.
 */
package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import app.bridge.WebPageManager;
import app.bridge.WebViewBridge;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Sharing from a task-centre page (the em.* bridge's share and getShareAppList), called as the page calls them on a
 * page that WebPageManager creates. The page's answers go back through a hidden call format, so the test looks at
 * what the app reports. A share with its type stops at ShareHandler's module check (BTModuleManager registers its
 * modules under hidden names), a known limit.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeShareTest {

    @After
    public void forgetApplication() {
        WebPageManager.getInstance().pages.clear();
        Backend.forgetApplication();
    }

    /** A share request without its type is refused before any app is asked, and reported as a failed share. */
    @Test
    public void pageShareWithoutATypeIsReportedAsFailed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WebViewBridge bridge = page("task", "https://task.example/index.html");
        // The request has content and link but no type field, which is what makes it invalid.
        String request = "{\"content\":\"Walk with me\",\"link\":\"https://walk.example/i/42\"}";

        bridge.share(request);

        List<JSONObject> events = shareEvents();
        // Exactly one share event is logged for the single call, so no success event follows the
        // failure.
        assertEquals(1, events.size());
        assertEquals("emsdk_share_failed", events.get(0).getString("event"));
        assertEquals("param invalid", events.get(0).getJSONObject("params").getString("error"));
        // The failure event echoes the page's raw request string as its content parameter.
        assertEquals(request, events.get(0).getJSONObject("params").getString("content"));
        // Refused before any app is asked, so no activity was started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private static WebViewBridge page(String name, String url) {
        WebPageManager manager = WebPageManager.getInstance();
        manager.createPage(name, url);
        WebViewBridge bridge = manager.pages.get(name).bridge;
        // Fails here, not later with a NullPointerException, when the created page has no bridge.
        assertNotNull(bridge);
        return bridge;
    }

    /** The share events (emsdk_share_*) the app reported through ErrorReporter. */
    private static List<JSONObject> shareEvents() {
        // Log messages that aren't JSON become empty objects, whose optString("event") is "", so
        // the startsWith filter drops them.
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
}
