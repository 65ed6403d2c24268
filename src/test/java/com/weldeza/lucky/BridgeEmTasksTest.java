/*
 * Calls WebViewBridge methods directly on pages made by WebPageManager.createPage. The tests check
 * the manager's page map, each WebView's shadow, and the trace events the SDK logs as JSON under
 * the tag ErrorReporter. WebPageManager, PageCache2 and ItemRegistry are process-wide, so teardown
 * closes every page, clears the saved page packages and resets the refresh flag before the shared
 * reset.
 */
package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.webkit.WebView;

import com.app.walk.core.common.WebContent;
import com.weldeza.ads.ItemRef;
import com.weldeza.ads.ItemRegistry;
import com.weldeza.ads.PageCache2;

import app.bridge.WebPageManager;
import app.bridge.WebViewBridge;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The em.* bridge's page, task, risk and readiness calls, made as a task-centre page makes them on a page that
 * WebPageManager creates (see BridgeEmTest). Answers to the page go through WebViewUtils.formatCall, whose format
 * string is hidden (it comes out empty), so the page never gets them: these tests check what the app does.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeEmTasksTest {

    @After
    public void forgetApplication() {
        // Values the app posted (LiveData.postValue) are delivered before the looper is reset.
        ShadowLooper.idleMainLooper();
        WebPageManager manager = WebPageManager.getInstance();
        // Iterates over a copy of the names, because closePage removes entries from the map.
        for (String name : new ArrayList<>(manager.pages.keySet())) {
            manager.closePage(name);
        }
        PageCache2.Holder.INSTANCE.pages.clear();
        // Reset by hand, because pageAsksForTasksAndARefresh leaves it set.
        ItemRegistry.taskQueue.refreshRequested.set(false);
        Backend.forgetApplication();
    }

    @Test
    public void newPageOpensAtItsAddressOrInItsPackageAndClosesItself() {
        WebPageManager manager = WebPageManager.getInstance();
        // Each test starts a task page named "task"; its bridge makes the calls.
        WebViewBridge bridge = page("task", "https://task.example/index.html");

        // An absolute path: the page is kept under its path and loads it.
        bridge.newWv("{\"path\":\"https://offer.example/wall.html\",\"event\":\"offerwall\",\"closeable\":true}");
        // The bridge posts its page work to the main looper, so the new page exists only after
        // idling.
        ShadowLooper.idleMainLooper();
        WebContent wall = manager.getPageView("https://offer.example/wall.html");
        // The page is kept under the path it was given and loads that same address.
        assertEquals("https://offer.example/wall.html", shadowOf(wall).getLastLoadedUrl());

        // A relative path is joined to the base address of the page package it names (kept by the page download),
        // and a package that isn't kept opens nothing.
        ItemRef pack = new ItemRef();
        pack.id = 7;
        pack.baseUrl = "https://pages.example/7/";
        // Saves package 7 with its base address, as the page download does.
        PageCache2.Holder.INSTANCE.savePage(pack);
        bridge.newWv("{\"path\":\"detail.html\",\"id\":7}");
        // Package 8 was never saved, so this call opens no page.
        bridge.newWv("{\"path\":\"missing.html\",\"id\":8}");
        ShadowLooper.idleMainLooper();
        // The page is kept under its relative path, while the address it loads is the base joined
        // with that path.
        WebContent detail = manager.getPageView("detail.html");
        assertEquals("https://pages.example/7/detail.html", shadowOf(detail).getLastLoadedUrl());
        assertNull(manager.getPageView("missing.html"));

        // The new page asks to be closed (closeWv): it leaves the manager and its view is destroyed.
        manager.pages.get("detail.html").bridge.closeWv("{}");
        ShadowLooper.idleMainLooper();
        // Only the page that asked is closed; the other page stays in the map.
        assertFalse(manager.pages.containsKey("detail.html"));
        assertTrue(manager.pages.containsKey("https://offer.example/wall.html"));
        // Only the closed page's view is destroyed.
        assertTrue(shadowOf((WebView) detail).wasDestroyCalled());
        assertFalse(shadowOf((WebView) wall).wasDestroyCalled());
    }

    @Test
    public void preparedPageIsKeptByItsAddressTintedAndLoaded() {
        WebPageManager manager = WebPageManager.getInstance();
        WebViewBridge bridge = page("task", "https://task.example/index.html");

        // An alpha of 0.5 tints the white background to an alpha of 127, as 0.5 × 255 = 127.5 cut
        // down to an int.
        bridge.prepareWv("{\"path\":\"https://offer.example/next.html\",\"alpha\":0.5}");
        ShadowLooper.idleMainLooper();
        WebContent next = manager.getPageView("https://offer.example/next.html");
        assertEquals("https://offer.example/next.html", shadowOf(next).getLastLoadedUrl());
        assertEquals(Color.argb(127, 255, 255, 255), shadowOf(next).getBackgroundColor());

        // Preparing it again keeps the same view and loads it again with the new tint.
        bridge.prepareWv("{\"path\":\"https://offer.example/next.html\",\"alpha\":1}");
        ShadowLooper.idleMainLooper();
        // The same WebContent instance is still kept under the path, so preparing it again made no
        // new view.
        assertTrue(next == manager.getPageView("https://offer.example/next.html"));
        assertEquals(Color.WHITE, shadowOf(next).getBackgroundColor());
        // One sdkLoadPage trace event per prepare for this page, so two in all.
        assertEquals(2, events("sdkLoadPage", "https://offer.example/next.html"));
    }

    @Test
    public void riskStateIsReportedAndARiskChangeReachesEveryPage() throws JSONException {
        WebPageManager manager = WebPageManager.getInstance();
        WebViewBridge bridge = page("task", "https://task.example/index.html");
        page("invite", "https://task.example/invite.html");

        // The page asks for the user's risk state: none has been set, so it is 0.
        bridge.getRiskState();
        // riskStates reads the value of each sdkGetRiskState event in log order; no risk has been
        // set yet, so the first value is "0".
        assertEquals(List.of("0"), riskStates());

        // The SDK's risk listener (WvRiskListener) hands the app its changes:
        // 3 is broadcast as risk state 2, 2 reloads every page.
        manager.onAppState(3);
        assertEquals(List.of("0", "2"), riskStates());
        manager.onAppState(2);
        // The reload is posted, so the looper runs before the reload counts are read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, shadowOf(manager.getPageView("task")).getReloadInvocations());
        assertEquals(1, shadowOf(manager.getPageView("invite")).getReloadInvocations());
        // Each reloaded page logs sdkReloadPageSuccess under its own name; the invite page logs it
        // once.
        assertEquals(1, events("sdkReloadPageSuccess", "invite"));
    }

    @Test
    public void pageAsksForTasksAndARefresh() {
        WebViewBridge bridge = page("task", "https://task.example/index.html");

        // Asking for the task list marks the page for task updates (WebPageManager.onTaskUpdated); a refresh asks
        // the task queue for a fresh list.
        bridge.getTasks("onTasks");
        bridge.refreshTask();
        // containsTask shows the page is now marked for the wv.TaskUpdate event.
        assertTrue(bridge.containsTask("wv.TaskUpdate"));
        assertTrue(ItemRegistry.taskQueue.refreshRequested.get());
    }

    private static WebViewBridge page(String name, String url) {
        WebPageManager manager = WebPageManager.getInstance();
        // createPage files the page under its name; the bridge is taken from that entry.
        manager.createPage(name, url);
        return manager.pages.get(name).bridge;
    }

    /** The SDK's trace events (ErrorReporter's log) of that name. */
    private static List<JSONObject> trace(String name) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("ErrorReporter")) {
            // Skips log lines that are not JSON objects, so plain messages under the same tag
            // raise no JSONException.
            if (!log.msg.startsWith("{")) {
                continue;
            }
            JSONObject event = new JSONObject(log.msg);
            // optString gives an empty string when there is no event field, so such events never
            // match a name.
            if (name.equals(event.optString("event"))) {
                found.add(event);
            }
        }
        return found;
    }

    private static List<String> riskStates() throws JSONException {
        List<String> states = new ArrayList<>();
        for (JSONObject event : trace("sdkGetRiskState")) {
            // An event missing params or its value throws JSONException, which fails the calling
            // test.
            states.add(event.getJSONObject("params").getString("value"));
        }
        return states;
    }

    private static int events(String name, String page) {
        try {
            int n = 0;
            for (JSONObject event : trace(name)) {
                // optString means an event with no page param is simply not counted.
                if (page.equals(event.getJSONObject("params").optString("page"))) {
                    n++;
                }
            }
            return n;
        } catch (JSONException e) {
            // Wrapped as an AssertionError, so callers can use this inside assertEquals without
            // declaring JSONException.
            throw new AssertionError(e);
        }
    }
}
